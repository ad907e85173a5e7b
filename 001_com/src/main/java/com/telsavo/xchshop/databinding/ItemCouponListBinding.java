/*
 * Binds the item_coupon_list layout to five TextView fields under a CardView root. inflate creates
 * the view tree and passes it to bind, which finds before, order_no, tvNum, tvTime and tvTitle by
 * ID and returns a binding only when all five exist. The field set matches the consumer coupon
 * item binding, but this class inflates item_coupon_list.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot, while the child views are public fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView before;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponListBinding(@NonNull CardView rootView, @NonNull TextView before,
      @NonNull TextView orderNo, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.before = before;
    this.orderNo = orderNo;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the caller must add the root
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The checks run in the order the IDs are listed; for instance, a missing tvNum is reported
    // even if tvTime and tvTitle are also absent.
    missingId: {
      id = R.id.before;
      TextView before = rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCouponListBinding((CardView) rootView, before, orderNo, tvNum, tvTime,
          tvTitle);
    }
    // getResourceName can throw Resources.NotFoundException if the ID has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
