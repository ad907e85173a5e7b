/*
 * Ties the item_goods_detail_rating_bar_lsit layout to typed fields: a BaseRatingBar, a
 * YLCircleImageView and three TextViews under a LinearLayout root. Inflating the layout or binding
 * an existing tree both go through bind. bind looks up the five ids in declared order and
 * constructs the binding only if all of them resolve.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemGoodsDetailRatingBarLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRatingBar baseRatingBar;

  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSku;

  /**
   * Only bind calls this constructor, after it has checked that every argument was found, which is
   * what backs the NonNull annotations on the fields.
   */
  private ItemGoodsDetailRatingBarLsitBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar baseRatingBar, @NonNull YLCircleImageView image,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.baseRatingBar = baseRatingBar;
    this.image = image;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and attached on the next line only when asked, so a null parent
    // works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_goods_detail_rating_bar_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRatingBarLsitBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The rating bar is checked first, so if it is missing it is the one reported even when
      // other views are missing too.
      id = R.id.baseRatingBar;
      BaseRatingBar baseRatingBar = rootView.findViewById(id);
      if (baseRatingBar == null) {
        break missingId;
      }

      id = R.id.image;
      // Finding the id is not enough: the view must also be a YLCircleImageView, or the assignment
      // throws a ClassCastException.
      YLCircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with a ClassCastException if the layout's root has
      // another type.
      return new ItemGoodsDetailRatingBarLsitBinding((LinearLayout) rootView, baseRatingBar, image,
          tvContent, tvName, tvSku);
    }
    // A missing tvSku, for instance, gives a message ending in id/tvSku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
