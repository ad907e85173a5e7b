/*
 * Gives typed access to eight views of the activity_reapply_refund layout, among them a list, a
 * multi-line input and several text views. The caller gets a binding either from inflate, which
 * inflates and may attach the layout before calling bind, or from bind on a tree it already has.
 * bind finds each view in declaration order and creates the binding only after all are found;
 * otherwise it throws with the name of the first missing id. Fields are final and public, so views
 * can be read but not swapped out.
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

public final class ActivityReapplyRefundBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout by bind's cast and returned unchanged by getRoot.
   */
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

  /**
   * Typed EditText here, while the refund detail binding reads a view with the same id name as a
   * plain TextView. Each binding relies on the class that its own layout declares.
   */
  @NonNull
  public final EditText refundContent;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, with bind as its only caller. Most parameters are TextView, so an argument mismatch
   * in bind would compile and wire the wrong views.
   */
  private ActivityReapplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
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
  public static ActivityReapplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReapplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call. Attaching is done explicitly below, which
    // keeps the returned tree rooted at the layout and not the parent.
    View root = inflater.inflate(R.layout.activity_reapply_refund, parent, false);
    // parent must be non-null when this is true; the null case is allowed only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReapplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out and skips the rest. Example: if refund_content is absent,
    // id holds R.id.refund_content, and refundMoney, select and tvSubmit are never looked up.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.clickType;
      LinearLayout clickType = rootView.findViewById(R.id.clickType);
      if (clickType == null) {
        break missingId;
      }

      id = R.id.moneyType;
      TextView moneyType = rootView.findViewById(R.id.moneyType);
      if (moneyType == null) {
        break missingId;
      }

      // findViewById searches only the tree below rootView, so the same id name used in other
      // layouts does not conflict.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_content;
      EditText refundContent = rootView.findViewById(R.id.refund_content);
      if (refundContent == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = rootView.findViewById(R.id.refundMoney);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(R.id.select);
      if (select == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast here and throws ClassCastException if it is
      // not a LinearLayout.
      return new ActivityReapplyRefundBinding((LinearLayout) rootView, account, clickType,
          moneyType, recyclerView, refundContent, refundMoney, select, tvSubmit);
    }
    // The failing id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
