/*
 * Binds the views of the item_home_grid_layout layout to typed fields, so callers reach each child
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a tree that is already inflated. bind looks up five
 * children by id in a fixed order and only calls the private constructor when all five are found.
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

public final class ItemHomeGridLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CardView, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView virtualSales;

  private ItemHomeGridLayoutBinding(@NonNull CardView rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout rlOnclick,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvName, @NonNull TextView virtualSales) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.rlOnclick = rlOnclick;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvName = tvName;
    this.virtualSales = virtualSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created from the XML root's layout
    // attributes and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while a given
    // parent still supplies layout params. Attaching is done by hand below and needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.rlOnclick;
      LinearLayout rlOnclick = rootView.findViewById(id);
      if (rlOnclick == null) {
        break missingId;
      }

      id = R.id.tvDiscount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.virtual_sales;
      TextView virtualSales = rootView.findViewById(id);
      if (virtualSales == null) {
        break missingId;
      }

      return new ItemHomeGridLayoutBinding((CardView) rootView, ivIndexImg, rlOnclick,
          tvDiscountPrice, tvName, virtualSales);
    }
    // id still holds the lookup that failed. If tvName and virtualSales were both absent, the
    // break at the tvName check leaves id = R.id.tvName, so only that name is reported and
    // virtual_sales is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
