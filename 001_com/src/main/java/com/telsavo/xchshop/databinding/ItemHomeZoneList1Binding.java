/*
 * Holds typed references to the eight named children of item_home_zone_list1 and to its CardView
 * root. Instances come only from bind, reached directly or through inflate. bind searches the
 * root's subtree for each id in declaration order. The first id for which findViewById returns
 * null ends the search with a NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ItemHomeZoneList1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeZoneList1Binding(@NonNull CardView rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull ImageView ivLabel,
      @NonNull LinearLayout llBot, @NonNull LinearLayout rlOnclick, @NonNull TextView salesPrice,
      @NonNull TextView stock, @NonNull TextView tvOriginalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.ivLabel = ivLabel;
    this.llBot = llBot;
    this.rlOnclick = rlOnclick;
    this.salesPrice = salesPrice;
    this.stock = stock;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeZoneList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZoneList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_zone_list1, parent, false);
    // If attachToParent is true and parent is null, this addView call throws NullPointerException,
    // so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZoneList1Binding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
      // iv_index_img is checked first. If it and tvTitle are both missing, id is left at
      // R.id.iv_index_img when the block breaks.
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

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

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeZoneList1Binding((CardView) rootView, ivIndexImg, ivLabel, llBot, rlOnclick,
          salesPrice, stock, tvOriginalPrice, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. This
    // runs only after a break, because a complete match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
