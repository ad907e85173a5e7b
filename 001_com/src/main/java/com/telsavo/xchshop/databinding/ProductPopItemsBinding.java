/*
 * Resolves twelve child views of a layout with a RelativeLayout root into final fields: nine text
 * views, an image, a nested LinearLayout and a RecyclerView. The two inflate methods share one
 * path. The short form passes a null parent and does not attach. The long form inflates detached
 * and adds the view to parent on request. Both finish in bind, which runs twelve id lookups in a
 * fixed order and builds the binding only when none is null, so every field can be used without
 * checks.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * {@link ViewBinding} for {@link R.layout#product_pop_items}
 */
public final class ProductPopItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   *  确认购买
   */
  @NonNull
  public final TextView btnBuyInputMessage;

  /**
   *  数量减
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  /**
   *  数量加
   */
  @NonNull
  public final TextView btnSkuQuantityPlus;

  /**
   *  数量
   */
  @NonNull
  public final TextView etSkuQuantityInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   *  库存数量
   */
  @NonNull
  public final TextView stock;

  /**
   *  规格值
   */
  @NonNull
  public final TextView tvShopAttr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  /**
   * Takes every view already resolved. It is private so only bind can call it, and its arguments
   * follow the same order as the lookups.
   */
  private ProductPopItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuyInputMessage, @NonNull TextView btnSkuQuantityMinus,
      @NonNull TextView btnSkuQuantityPlus, @NonNull TextView etSkuQuantityInput,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull TextView stock, @NonNull TextView tvShopAttr, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice, @NonNull TextView tvSkuQuantityLabel) {
    this.rootView = rootView;
    this.btnBuyInputMessage = btnBuyInputMessage;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvList = rvList;
    this.stock = stock;
    this.tvShopAttr = tvShopAttr;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the view is added by addView
    // afterwards. The binding therefore always wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.product_pop_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPopItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first because the lookups follow id order, so a missing btn_buy_input_message is
      // reported even when later ids are also missing.
      id = R.id.btn_buy_input_message;
      TextView btnBuyInputMessage = rootView.findViewById(id);
      if (btnBuyInputMessage == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      // Typed as TextView, so any TextView subclass with this id, including EditText, binds here.
      // Methods specific to EditText need a cast by the caller.
      id = R.id.et_sku_quantity_input;
      TextView etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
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

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tv_shop_attr;
      TextView tvShopAttr = rootView.findViewById(id);
      if (tvShopAttr == null) {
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

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. If the root has another class, bind throws
      // ClassCastException here after all twelve lookups have passed.
      return new ProductPopItemsBinding((RelativeLayout) rootView, btnBuyInputMessage,
          btnSkuQuantityMinus, btnSkuQuantityPlus, etSkuQuantityInput, ivClose, llContent, rvList,
          stock, tvShopAttr, tvShopName, tvShopPrice, tvSkuQuantityLabel);
    }
    // Example: if the minus and plus controls are both absent, the block exits at
    // btn_sku_quantity_minus, so only that id is named and btn_sku_quantity_plus is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
