/*
 * Connects the item_health_zone_list layout to typed fields: three TextViews, a YLCircleImageView
 * and two LinearLayouts below a CardView root. Whether the tree is freshly inflated or already
 * exists, bind does the work of finding all seven ids in declared order. It builds the binding
 * only if every lookup succeeds and otherwise throws, naming the first missing id.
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

public final class ItemHealthZoneListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field keeps the capitalised name BuyNow, matching the id R.id.BuyNow it is looked up by.
   */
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

  private ItemHealthZoneListBinding(@NonNull CardView rootView, @NonNull TextView BuyNow,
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
  public static ItemHealthZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps attaching under this
    // method's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthZoneListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // BuyNow is looked up first, so its absence is reported ahead of any other missing view.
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

      // The view at rlOnclick must be a LinearLayout, or the assignment throws a
      // ClassCastException before the null check runs.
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

      // Reached only when all seven views were found; the root must be a CardView for the cast to
      // succeed.
      return new ItemHealthZoneListBinding((CardView) rootView, BuyNow, ivIndexImg, llBot,
          rlOnclick, salesPrice, stock, tvName);
    }
    // A missing stock view, for example, gives a message ending in id/stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
