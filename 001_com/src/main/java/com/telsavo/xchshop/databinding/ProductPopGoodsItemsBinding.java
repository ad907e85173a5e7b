/*
 * Resolves six child views of a layout with a LinearLayout root into final fields: three text
 * views, an image, a nested LinearLayout and a RecyclerView. Either inflate method inflates the
 * layout detached, optionally adds it to a parent, and passes it to bind. bind looks up each child
 * once, in a fixed order. It either returns a complete binding or throws a NullPointerException
 * naming the first absent id, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * {@link ViewBinding} for {@link R.layout#product_pop_goods_items}
 */
public final class ProductPopGoodsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   *  确认购买
   */
  @NonNull
  public final TextView btnBuyInputMessage;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested LinearLayout separate from the root; getRoot returns the outer one, not this one.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  private ProductPopGoodsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuyInputMessage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice) {
    this.rootView = rootView;
    this.btnBuyInputMessage = btnBuyInputMessage;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPopGoodsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPopGoodsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters while leaving the decision to attach
    // to the next step.
    View root = inflater.inflate(R.layout.product_pop_goods_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPopGoodsItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // This sequence fixes which id is reported when several views are missing: only the first
      // one reached is named.
      id = R.id.btn_buy_input_message;
      TextView btnBuyInputMessage = rootView.findViewById(id);
      if (btnBuyInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ProductPopGoodsItemsBinding((LinearLayout) rootView, btnBuyInputMessage, ivClose,
          llContent, rvList, tvShopName, tvShopPrice);
    }
    // Example: if iv_close is absent, the block exits with id set to R.id.iv_close, the text view
    // already found is discarded, and the exception message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
