/*
 * Wraps a layout whose LinearLayout root holds a TagFlowLayout, a text view and a plain View. The
 * inflate variants produce the view and hand it to bind, which resolves the three children by id
 * in a fixed order. bind returns a binding only when all three exist; otherwise it throws, naming
 * the first missing id.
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

import com.telsavo.xchshop.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * {@link ViewBinding} for {@link R.layout#product_goods_items}
 */
public final class ProductGoodsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout rlShopSection;

  @NonNull
  public final TextView tvXueduan;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id, and no cast can fail
   * for it.
   */
  @NonNull
  public final View vXuduanLine;

  private ProductGoodsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout rlShopSection, @NonNull TextView tvXueduan,
      @NonNull View vXuduanLine) {
    this.rootView = rootView;
    this.rlShopSection = rlShopSection;
    this.tvXueduan = tvXueduan;
    this.vXuduanLine = vXuduanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGoodsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGoodsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_goods_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGoodsItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_shop_section;
      // The generic findViewById result is cast to TagFlowLayout on assignment. A view with this
      // id but of another class therefore throws ClassCastException instead of being reported as
      // missing.
      TagFlowLayout rlShopSection = rootView.findViewById(id);
      if (rlShopSection == null) {
        break missingId;
      }

      id = R.id.tv_xueduan;
      TextView tvXueduan = rootView.findViewById(id);
      if (tvXueduan == null) {
        break missingId;
      }

      id = R.id.v_xuduan_line;
      View vXuduanLine = rootView.findViewById(id);
      if (vXuduanLine == null) {
        break missingId;
      }

      return new ProductGoodsItemsBinding((LinearLayout) rootView, rlShopSection, tvXueduan,
          vXuduanLine);
    }
    // Example: with rl_shop_section present but tv_xueduan absent, id still holds R.id.tv_xueduan,
    // so the message names that entry and v_xuduan_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
