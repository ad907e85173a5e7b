/*
 * Holds typed references to the seven required views of the item_category_home_layout layout, with
 * a CardView at its root. Control runs from inflate, which builds the view tree, to bind. bind
 * looks up each child by ID in a fixed order and passes them all to the private constructor. Since
 * the constructor is private, bind is the only way an instance is made, and it either returns a
 * binding with every field filled or throws.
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

public final class ItemCategoryHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, kept private and exposed only through getRoot, which returns
   * this same object on every call.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIndexImg;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView totalStock;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPrice1;

  private ItemCategoryHomeLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIndexImg, @NonNull LinearLayout llClick,
      @NonNull TextView productName, @NonNull TextView salesPrice, @NonNull TextView totalStock,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPrice1) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.productName = productName;
    this.salesPrice = salesPrice;
    this.totalStock = totalStock;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPrice1 = tvOriginalPrice1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's own layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomeLayoutBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out here, so a layout missing
    // several of these views reports only the earliest one, for example total_stock before
    // tvOriginalPrice.
    missingId: {
      id = R.id.iv_index_img;
      AppCompatImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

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

      id = R.id.total_stock;
      TextView totalStock = rootView.findViewById(id);
      if (totalStock == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice1;
      TextView tvOriginalPrice1 = rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      return new ItemCategoryHomeLayoutBinding((CardView) rootView, ivIndexImg, llClick,
          productName, salesPrice, totalStock, tvOriginalPrice, tvOriginalPrice1);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:type/entry for the message; it throws Resources.NotFoundException if the ID is not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
