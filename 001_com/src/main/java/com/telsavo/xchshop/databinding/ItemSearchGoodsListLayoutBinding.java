/*
 * Binds item_search_goods_list_layout, a CardView row that shows a product image, name, sales
 * price and original price inside a clickable LinearLayout. inflate builds the tree and passes it
 * to bind, which looks up all five children by id in order. bind throws a NullPointerException
 * naming the first one missing. The holder exposes the views as final fields and getRoot() returns
 * the card.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemSearchGoodsListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIndexImg;

  /**
   * Unlike the llClick of the order and popup rows, which is the root itself, this one is a child
   * found by the llClick id, so it is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private ItemSearchGoodsListLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIndexImg, @NonNull LinearLayout llClick,
      @NonNull TextView productName, @NonNull TextView salesPrice,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.productName = productName;
    this.salesPrice = salesPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card's XML layout params are not applied and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below when requested,
    // and a null parent on that path throws at addView.
    View root = inflater.inflate(R.layout.item_search_goods_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Assigned to AppCompatImageView, so a view with this id of another type raises
      // ClassCastException rather than the missing-view error.
      id = R.id.iv_index_img;
      AppCompatImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      // Looked up by id rather than taken from the root, so its absence stops bind with the
      // llClick id named in the exception.
      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.salesPrice;
      TextView salesPrice = rootView.findViewById(id);
      if (salesPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemSearchGoodsListLayoutBinding((CardView) rootView, ivIndexImg, llClick,
          productName, salesPrice, tvOriginalPrice);
    }
    // id holds the lookup that failed, so a missing tvOriginalPrice produces a message ending in
    // id/tvOriginalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
