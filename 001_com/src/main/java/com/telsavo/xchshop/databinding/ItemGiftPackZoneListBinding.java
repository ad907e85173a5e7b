/*
 * Binds item_gift_pack_zone_list, a CardView root with seven required children: four TextViews,
 * one YLCircleImageView and two LinearLayouts, each exposed as a final field. inflate builds the
 * tree and passes it to bind. bind resolves the ids in field order and alone calls the private
 * constructor, so a returned binding never holds a null view. Callers reach the children through
 * these fields instead of repeated findViewById calls.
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

public final class ItemGiftPackZoneListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Named exactly as its layout id BuyNow, capital letter included.
   */
  @NonNull
  public final TextView BuyNow;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llBot;

  /**
   * Declared as LinearLayout; findViewById's generic result is cast to this type, so a different
   * element type under rlOnclick makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tvName;

  private ItemGiftPackZoneListBinding(@NonNull CardView rootView, @NonNull TextView BuyNow,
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
  public static ItemGiftPackZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPackZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; the root joins parent solely through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_pack_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPackZoneListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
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

      // Generic findViewById infers LinearLayout from the variable type, so the cast happens here
      // rather than at use sites.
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

      return new ItemGiftPackZoneListBinding((CardView) rootView, BuyNow, ivIndexImg, llBot,
          rlOnclick, salesPrice, stock, tvName);
    }
    // For example, a layout missing only stock passes the first five checks, id is R.id.stock at
    // the break, and the message ends in id/stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
