/*
 * Gives typed access to the five TextViews of the item_consumer_coupon_list layout under a
 * CardView root. inflate creates the tree and delegates to bind, which checks each child by ID and
 * only then calls the private constructor, so a returned binding never holds a null field.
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

public final class ItemConsumerCouponListBinding implements ViewBinding {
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

  /**
   * Each argument is stored as is; the fields are final, so the views a binding points at cannot
   * be swapped later.
   */
  private ItemConsumerCouponListBinding(@NonNull CardView rootView, @NonNull TextView before,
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
  public static ItemConsumerCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumerCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is created without attachment and added to parent afterwards only if
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_consumer_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumerCouponListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If order_no is absent, for example, the break leaves before found but unused, and id still
    // holds R.id.order_no for the message below.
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

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new ItemConsumerCouponListBinding((CardView) rootView, before, orderNo, tvNum, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
