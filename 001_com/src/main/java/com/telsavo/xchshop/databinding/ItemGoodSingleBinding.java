/*
 * Binds the item_good_single layout to typed view references, with the same eight view ids and
 * lookup order as ItemGoodBinding except that the view at iv_goods is held as a YLCircleImageView.
 * Callers get an instance either by inflating the layout or by binding a tree they already have.
 * Both routes run through bind, which checks every id and either builds the object or throws for
 * the first id it cannot find.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ItemGoodSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final YLCircleImageView ivGoods;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIncreaseGoodsNum;

  @NonNull
  public final TextView tvReduceGoodsNum;

  private ItemGoodSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedGoods,
      @NonNull YLCircleImageView ivGoods, @NonNull TextView tvGoodColor,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvIncreaseGoodsNum, @NonNull TextView tvReduceGoodsNum) {
    this.rootView = rootView;
    this.ivCheckedGoods = ivCheckedGoods;
    this.ivGoods = ivGoods;
    this.tvGoodColor = tvGoodColor;
    this.tvGoodName = tvGoodName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIncreaseGoodsNum = tvIncreaseGoodsNum;
    this.tvReduceGoodsNum = tvReduceGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calling inflate(inflater, null, false) leaves the root without a parent, so the root's layout_
   * attributes are not turned into layout params and the caller must attach the view itself.
   */
  @NonNull
  public static ItemGoodSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout params; attaching happens on the next line
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_good_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSingleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first absent view, so when several are missing
    // only the earliest one is named.
    missingId: {
      id = R.id.iv_checked_goods;
      ImageView ivCheckedGoods = rootView.findViewById(id);
      if (ivCheckedGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The target type comes from the assignment, so a view at iv_goods that is not a
      // YLCircleImageView throws a ClassCastException here instead of reaching the missing-view
      // path.
      YLCircleImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = rootView.findViewById(id);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_increase_goods_num;
      TextView tvIncreaseGoodsNum = rootView.findViewById(id);
      if (tvIncreaseGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce_goods_num;
      TextView tvReduceGoodsNum = rootView.findViewById(id);
      if (tvReduceGoodsNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type returned by
      // getRoot.
      return new ItemGoodSingleBinding((LinearLayout) rootView, ivCheckedGoods, ivGoods,
          tvGoodColor, tvGoodName, tvGoodsNum, tvGoodsPrice, tvIncreaseGoodsNum, tvReduceGoodsNum);
    }
    // For example, if tv_reduce_goods_num is absent, id still holds that resource here and the
    // message ends in id/tv_reduce_goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
