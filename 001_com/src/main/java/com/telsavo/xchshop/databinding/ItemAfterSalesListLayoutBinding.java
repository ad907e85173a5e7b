/*
 * Holds typed views for the item_after_sales_list_layout row, whose root LinearLayout is also the
 * llClick field. An instance comes from inflate, which inflates the layout and hands it to bind,
 * or from calling bind on an existing root. bind looks up the image and four TextViews by id,
 * reuses the root for llClick without a lookup, and throws naming the first missing id.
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

public final class ItemAfterSalesListLayoutBinding implements ViewBinding {
  /**
   * Same object as llClick, so a listener or state set through either field applies to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvTitle;

  private ItemAfterSalesListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llClick, @NonNull TextView money,
      @NonNull TextView number, @NonNull TextView refund, @NonNull TextView tvGoodColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.money = money;
    this.number = number;
    this.refund = refund;
    this.tvGoodColor = tvGoodColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only provides layout params and addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.item_after_sales_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesListLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      // The root view itself is llClick.
      LinearLayout llClick = (LinearLayout) rootView;

      // The earlier cast of the root has already thrown ClassCastException if the root is not a
      // LinearLayout, so this lookup only runs under a LinearLayout root.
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

      id = R.id.refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      // Example: with tv_good_color missing, the image and the money, number and refund views
      // resolve, id holds R.id.tv_good_color at the break, and tvTitle is not searched.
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

      // llClick and the root argument are the same view, passed twice under different parameter
      // names.
      return new ItemAfterSalesListLayoutBinding((LinearLayout) rootView, ivIndexImg, llClick,
          money, number, refund, tvGoodColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
