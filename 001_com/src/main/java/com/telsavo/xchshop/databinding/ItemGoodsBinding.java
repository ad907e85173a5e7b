/*
 * Maps the item_goods layout onto five typed views: a YLCircleImageView and four TextViews under a
 * LinearLayout root. inflate builds the tree from R.layout.item_goods and hands the root to bind.
 * bind checks each id in turn and either returns a new binding or throws naming the first absent
 * id.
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

/**
 * The fields point into the bound view tree, so text or images set through them show up in that
 * tree.
 */
public final class ItemGoodsBinding implements ViewBinding {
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

  private ItemGoodsBinding(@NonNull LinearLayout rootView, @NonNull YLCircleImageView ivIndexImg,
      @NonNull TextView money, @NonNull TextView number, @NonNull TextView tvGoodColor,
      @NonNull TextView tvTitle) {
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
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, and a non-null parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup; that is what lets the throw below name the failing
    // view.
    missingId: {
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

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemGoodsBinding((LinearLayout) rootView, ivIndexImg, money, number, tvGoodColor,
          tvTitle);
    }
    // For example, a layout lacking number produces a message ending in id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
