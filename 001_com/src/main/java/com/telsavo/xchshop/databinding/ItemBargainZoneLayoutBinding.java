/*
 * Binds the item_bargain_zone_layout row, a CardView root with an AppCompatImageView, a
 * RelativeLayout and six TextViews, into one object with a typed field for each child. Both
 * inflate overloads inflate the layout and call bind, and bind can also be called on an existing
 * root. It resolves the eight children by id in declaration order, builds the binding only when
 * all are found, and otherwise throws a NullPointerException that carries the first missing id's
 * resource name.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemBargainZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ConfirmPay;

  @NonNull
  public final TextView getNum;

  @NonNull
  public final AppCompatImageView ivIndexImg;

  /**
   * Declared as RelativeLayout; in bind the result of findViewById is assigned to this type, so
   * any other view class under llClick in the layout would fail there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView totalStock;

  @NonNull
  public final TextView tvOriginalPrice;

  private ItemBargainZoneLayoutBinding(@NonNull CardView rootView, @NonNull TextView ConfirmPay,
      @NonNull TextView getNum, @NonNull AppCompatImageView ivIndexImg,
      @NonNull RelativeLayout llClick, @NonNull TextView productName, @NonNull TextView salesPrice,
      @NonNull TextView totalStock, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ConfirmPay = ConfirmPay;
    this.getNum = getNum;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.productName = productName;
    this.salesPrice = salesPrice;
    this.totalStock = totalStock;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent only provides layout params, and the addView below attaches
    // the root.
    View root = inflater.inflate(R.layout.item_bargain_zone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainZoneLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // null: with total_stock missing, five views resolve and the message reports total_stock.
      id = R.id.ConfirmPay;
      TextView ConfirmPay = rootView.findViewById(id);
      if (ConfirmPay == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNum = rootView.findViewById(id);
      if (getNum == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      // Assigning to AppCompatImageView casts the result, so a plain ImageView under this id would
      // throw ClassCastException instead of the missing-view error.
      AppCompatImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemBargainZoneLayoutBinding((CardView) rootView, ConfirmPay, getNum, ivIndexImg,
          llClick, productName, salesPrice, totalStock, tvOriginalPrice);
    }
    // The resource name, not the bare integer id, goes into the message, so the failing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
