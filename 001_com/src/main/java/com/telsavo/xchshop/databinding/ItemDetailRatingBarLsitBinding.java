/*
 * Binds one item_detail_rating_bar_lsit layout: a LinearLayout root and five required children, a
 * BaseRatingBar, a YLCircleImageView and three TextViews, each exposed as a final field. inflate
 * creates the view tree and hands it to bind. bind resolves the children by id in declaration
 * order and is the only caller of the private constructor, so a returned binding never carries a
 * null field. Callers that already hold the inflated view can call bind directly.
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

public final class ItemDetailRatingBarLsitBinding implements ViewBinding {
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

  private ItemDetailRatingBarLsitBinding(@NonNull LinearLayout rootView,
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
  public static ItemDetailRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout's own root rather than
    // parent; attaching is done by addView below, and only when asked.
    View root = inflater.inflate(R.layout.item_detail_rating_bar_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRatingBarLsitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.baseRatingBar;
      // findViewById searches rootView and its descendants and yields the first match, so a
      // duplicated id in the layout resolves to whichever view that search reaches first.
      BaseRatingBar baseRatingBar = rootView.findViewById(id);
      if (baseRatingBar == null) {
        break missingId;
      }

      id = R.id.image;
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

      return new ItemDetailRatingBarLsitBinding((LinearLayout) rootView, baseRatingBar, image,
          tvContent, tvName, tvSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
