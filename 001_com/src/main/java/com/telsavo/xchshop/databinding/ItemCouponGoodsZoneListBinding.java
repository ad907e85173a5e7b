/*
 * Provides typed handles to the item_coupon_goods_zone_list layout: a CardView root and seven
 * required children. Creation always ends in bind, either called directly on an existing view or
 * reached through inflate. bind builds an instance only after all seven IDs resolve. The fields
 * are final and public, so callers read them directly but cannot reassign them.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ItemCouponGoodsZoneListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView BuyNow;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tvName;

  private ItemCouponGoodsZoneListBinding(@NonNull CardView rootView, @NonNull TextView BuyNow,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llBot,
      @NonNull LinearLayout rlOnclick, @NonNull TextView salesPrice, @NonNull TextView stock,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.BuyNow = BuyNow;
    this.ivIndexImg = ivIndexImg;
    this.llBot = llBot;
    this.rlOnclick = rlOnclick;
    this.salesPrice = salesPrice;
    this.stock = stock;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGoodsZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException before bind
   * runs.
   */
  @NonNull
  public static ItemCouponGoodsZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_goods_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGoodsZoneListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup leave through a single break and share one error
    // path, instead of throwing at every check.
    missingId: {
      id = R.id.BuyNow;
      TextView BuyNow = rootView.findViewById(id);
      if (BuyNow == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llBot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.rlOnclick;
      LinearLayout rlOnclick = rootView.findViewById(id);
      if (rlOnclick == null) {
        break missingId;
      }

      id = R.id.salesPrice;
      TextView salesPrice = rootView.findViewById(id);
      if (salesPrice == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root must be a CardView or the cast throws
      // ClassCastException.
      return new ItemCouponGoodsZoneListBinding((CardView) rootView, BuyNow, ivIndexImg, llBot,
          rlOnclick, salesPrice, stock, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Although the cause is a layout mismatch, the exception type is NullPointerException, with
    // the resource name appended, for example the name of tvName after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
