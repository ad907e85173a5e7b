/*
 * Wraps the item_home_zone_list2 view tree so each of its eight named children is reachable as a
 * public final field, next to a CardView root. Both inflate overloads end in bind, which can also
 * be used on a tree inflated elsewhere. bind checks ids one after another with findViewById. On
 * the first null it leaves the labeled block and throws with that id's resource name; otherwise it
 * returns a fully populated instance.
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

public final class ItemHomeZoneList2Binding implements ViewBinding {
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

  /**
   * Private, and bind is its only caller, so every field is non-null by the time an instance
   * exists.
   */
  private ItemHomeZoneList2Binding(@NonNull CardView rootView,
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
  public static ItemHomeZoneList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means no parent layout params are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeZoneList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the CardView root rather than the parent. If the parent were
    // returned, bind would search the wrong tree and the root cast would not hold.
    View root = inflater.inflate(R.layout.item_home_zone_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeZoneList2Binding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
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

      // Each step overwrites id before its lookup, so whichever check breaks leaves its own id
      // behind. For example, a missing salesPrice after four successful lookups reports
      // R.id.salesPrice.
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

      // Reached only if all eight lookups found a view, and the root must be a CardView for this
      // cast.
      return new ItemHomeZoneList2Binding((CardView) rootView, ivIndexImg, ivLabel, llBot, rlOnclick,
          salesPrice, stock, tvOriginalPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
