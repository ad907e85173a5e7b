/*
 * Maps the item_behavior_goods layout, a LinearLayout root with a YLCircleImageView and four
 * TextViews, onto final typed fields. It uses the same ids as item_after_sales_list_layout, except
 * that it has no refund view and no llClick field. inflate builds the view tree and forwards it to
 * bind, which is also public for roots inflated elsewhere. bind finds the five children in a fixed
 * order and throws as soon as one is missing.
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

public final class ItemBehaviorGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemBehaviorGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull TextView money, @NonNull TextView number,
      @NonNull TextView tvGoodColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemBehaviorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBehaviorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_behavior_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBehaviorGoodsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      // Example: if money is missing, only iv_index_img has resolved, id equals R.id.money at the
      // break, and number, tv_good_color and tvTitle are skipped.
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

      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException after all five lookups succeed.
      return new ItemBehaviorGoodsBinding((LinearLayout) rootView, ivIndexImg, money, number,
          tvGoodColor, tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
