/*
 * Binds item_rating_bar_lsit, a LinearLayout row that holds a BaseRatingBar, an EditText for
 * content, a circular image and a title. Both inflate overloads lead into bind, which finds the
 * four children by id in a fixed order. It builds the holder only when all four are present and
 * otherwise throws a NullPointerException naming the first absent id. The holder keeps no state
 * beyond these final references.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemRatingBarLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the rating library's base class, so a rating bar of any subclass in the layout
   * satisfies this field.
   */
  @NonNull
  public final BaseRatingBar baseRatingBar;

  /**
   * Only the reference is stored; reading, validating or clearing the entered text is left to the
   * caller.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final YLCircleImageView image;

  @NonNull
  public final TextView tvTitle;

  private ItemRatingBarLsitBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRatingBar baseRatingBar, @NonNull EditText edContent,
      @NonNull YLCircleImageView image, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseRatingBar = baseRatingBar;
    this.edContent = edContent;
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBarLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params even when it is not attached;
    // attaching is done by hand below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rating_bar_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBarLsitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The rating bar is looked up first, so it is the one reported when it and later views are
      // both missing.
      id = R.id.baseRatingBar;
      BaseRatingBar baseRatingBar = rootView.findViewById(id);
      if (baseRatingBar == null) {
        break missingId;
      }

      id = R.id.edContent;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image;
      YLCircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four lookups, so a root of another type with
      // every child present throws ClassCastException here.
      return new ItemRatingBarLsitBinding((LinearLayout) rootView, baseRatingBar, edContent, image,
          tvTitle);
    }
    // getResourceName yields the full package:id/entry form, for example one ending in
    // id/edContent, which makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
