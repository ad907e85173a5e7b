/*
 * Holds typed references to the views of the item_good layout so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the tree from
 * R.layout.item_good, or from bind when the tree already exists; both paths end in bind. bind
 * finds the eight child views by id and passes them to the private constructor. The instance then
 * exposes those views as public final fields and the root LinearLayout through getRoot.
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

import com.telsavo.xchshop.R;

/**
 * Each instance is fixed once built: every field is final and is set once by the private
 * constructor, and bind is the only caller of that constructor.
 */
public final class ItemGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final ImageView ivGoods;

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

  private ItemGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedGoods,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodColor, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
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

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards, so a given parent still
   * supplies layout params for the root while this method decides whether to attach; passing true
   * with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the resource that was not found.
    missingId: {
      id = R.id.iv_checked_goods;
      ImageView ivCheckedGoods = rootView.findViewById(id);
      if (ivCheckedGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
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

      // The root must itself be a LinearLayout; any other view type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new ItemGoodBinding((LinearLayout) rootView, ivCheckedGoods, ivGoods, tvGoodColor,
          tvGoodName, tvGoodsNum, tvGoodsPrice, tvIncreaseGoodsNum, tvReduceGoodsNum);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_good_name yields a
    // message ending in id/tv_good_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
