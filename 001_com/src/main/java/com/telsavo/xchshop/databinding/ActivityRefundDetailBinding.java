/*
 * Gives typed access to ten views of the activity_refund_detail layout: nine text views and one
 * list. The inflate overloads inflate the layout, attach it only on request, and delegate to bind.
 * bind looks each view up by id in a fixed order and calls the private constructor only once every
 * lookup has returned a view. A missing view becomes a NullPointerException naming its id, so no
 * instance ever has a null field. getRoot hands back the root LinearLayout, under which every
 * field's view was found.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createtimeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as TextView, so its text is set by code rather than typed by the user in this layout;
   * another binding reads a view with the same id name as an EditText in its own layout.
   */
  @NonNull
  public final TextView refundContent;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refuseContent;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView typeText;

  /**
   * Private and only called from bind with non-null views. Nine parameters are TextView, so the
   * argument order must match the call in bind exactly, because a mismatch would still compile.
   */
  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createtimeText, @NonNull TextView infoText, @NonNull TextView reasonText,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundContent,
      @NonNull TextView refundMoney, @NonNull TextView refuseContent, @NonNull TextView stateText,
      @NonNull TextView tvSubmit, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.createtimeText = createtimeText;
    this.infoText = infoText;
    this.reasonText = reasonText;
    this.recyclerView = recyclerView;
    this.refundContent = refundContent;
    this.refundMoney = refundMoney;
    this.refuseContent = refuseContent;
    this.stateText = stateText;
    this.tvSubmit = tvSubmit;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot stays false so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    // Requires a non-null parent; with a null parent, this branch throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. Because id is set before each findViewById, it always holds
    // the id of the view that failed.
    missingId: {
      id = R.id.createtime_text;
      TextView createtimeText = rootView.findViewById(R.id.createtime_text);
      if (createtimeText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(R.id.reason_text);
      if (reasonText == null) {
        break missingId;
      }

      // Looked up only inside this root's subtree, so other layouts that use the same recyclerView
      // id name do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund_content;
      TextView refundContent = rootView.findViewById(R.id.refund_content);
      if (refundContent == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = rootView.findViewById(R.id.refund_money);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refuse_content;
      TextView refuseContent = rootView.findViewById(R.id.refuse_content);
      if (refuseContent == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(R.id.state_text);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(R.id.type_text);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, createtimeText, infoText,
          reasonText, recyclerView, refundContent, refundMoney, refuseContent, stateText, tvSubmit,
          typeText);
    }
    // Only one name is reported: for example, if both state_text and type_text are absent, only
    // state_text appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
