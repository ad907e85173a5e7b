/*
 * Binds item_refund_detail_list_layout, a LinearLayout row with a circular product image and five
 * text views for title, colour, amount, count and actual payment. inflate builds the view tree and
 * passes it to bind. bind walks the six ids in a fixed order, keeps the latest one in id so a
 * failure names it, and calls the private constructor only when every lookup succeeded. Callers
 * read the final public fields and getRoot() and cannot change what they refer to.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ItemRefundDetailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id actual_payment; the field name differs from the resource id's
   * spelling.
   */
  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvTitle;

  private ItemRefundDetailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayment, @NonNull YLCircleImageView ivIndexImg,
      @NonNull TextView money, @NonNull TextView number, @NonNull TextView tvGoodColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.ivIndexImg = ivIndexImg;
    this.money = money;
    this.number = number;
    this.tvGoodColor = tvGoodColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied; use the three-argument form
    // when the row goes into a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the container size the root while leaving attachment to
    // the explicit addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_refund_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // actual_payment is checked first, so if it and tvTitle are both absent only actual_payment
      // appears in the message.
      id = R.id.actual_payment;
      TextView actualPayment = rootView.findViewById(id);
      if (actualPayment == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = rootView.findViewById(id);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ItemRefundDetailListLayoutBinding((LinearLayout) rootView, actualPayment,
          ivIndexImg, money, number, tvGoodColor, tvTitle);
    }
    // Reached only through break missingId, when id holds the failed lookup, so the message names
    // one view, such as package:id/tv_good_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
