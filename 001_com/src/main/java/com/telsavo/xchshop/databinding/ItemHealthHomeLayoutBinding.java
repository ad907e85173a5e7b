/*
 * Provides typed references into the item_health_home_layout layout: an AppCompatImageView, a
 * LinearLayout and four TextViews inside a CardView root. inflate builds the view tree and always
 * finishes in bind, which is also the entry point for an existing tree. bind resolves the six ids
 * one after another and either returns a populated binding or throws for the first id it cannot
 * find.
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

/**
 * The public fields and the root are final, so one binding always refers to the same view objects.
 */
public final class ItemHealthHomeLayoutBinding implements ViewBinding {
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
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPrice1;

  /**
   * The argument order must match the call in bind, since several of the parameters share the
   * TextView type and a swap would not be caught when the code compiles.
   */
  private ItemHealthHomeLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIndexImg, @NonNull LinearLayout llClick,
      @NonNull TextView productName, @NonNull TextView salesPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPrice1) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.productName = productName;
    this.salesPrice = salesPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPrice1 = tvOriginalPrice1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the result reaches the parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_health_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthHomeLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id appears in the error when more than one view is
    // absent.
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

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // tvOriginalPrice1 is a separate id from tvOriginalPrice, and both must be present for the
      // binding to be built.
      id = R.id.tvOriginalPrice1;
      TextView tvOriginalPrice1 = rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      // The root cast to CardView throws a ClassCastException if the layout's root element is of
      // another type.
      return new ItemHealthHomeLayoutBinding((CardView) rootView, ivIndexImg, llClick, productName,
          salesPrice, tvOriginalPrice, tvOriginalPrice1);
    }
    // For example, if salesPrice is absent while the views before it are present, the message ends
    // in id/salesPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
