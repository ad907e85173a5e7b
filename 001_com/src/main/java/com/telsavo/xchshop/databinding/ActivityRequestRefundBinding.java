/*
 * Wraps the refund request layout, giving typed access to its eight child views: five TextViews,
 * the LinearLayout clickType, a RecyclerView and an EditText. Both inflate methods funnel into
 * bind, which looks up every id under the given root and builds the binding only when none is
 * missing; otherwise it throws with the name of the first absent id. The LinearLayout root is kept
 * privately and handed back by getRoot.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityRequestRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout clickType;

  @NonNull
  public final TextView moneyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText refundContent;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after each view has been found, so the final fields are never null.
   */
  private ActivityRequestRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout clickType, @NonNull TextView moneyType,
      @NonNull RecyclerView recyclerView, @NonNull EditText refundContent,
      @NonNull TextView refundMoney, @NonNull TextView select, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.account = account;
    this.clickType = clickType;
    this.moneyType = moneyType;
    this.recyclerView = recyclerView;
    this.refundContent = refundContent;
    this.refundMoney = refundMoney;
    this.select = select;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the new root itself; with attachToParent true
    // the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checks follow the field order, so when several ids are absent only the first one, starting
      // with account, is reported.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.clickType;
      LinearLayout clickType = rootView.findViewById(id);
      if (clickType == null) {
        break missingId;
      }

      id = R.id.moneyType;
      TextView moneyType = rootView.findViewById(id);
      if (moneyType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is also used by the other layouts here; the search is confined to this
      // root, so a view with the same id outside it is never picked up.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_content;
      EditText refundContent = rootView.findViewById(id);
      if (refundContent == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = rootView.findViewById(id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRequestRefundBinding((LinearLayout) rootView, account, clickType, moneyType,
          recyclerView, refundContent, refundMoney, select, tvSubmit);
    }
    // For example, if refund_content is missing, id still holds R.id.refund_content and the
    // message ends with its resource name, id/refund_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
