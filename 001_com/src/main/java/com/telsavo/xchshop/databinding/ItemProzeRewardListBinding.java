/*
 * Maps the item_proze_reward_list layout, whose root is a CardView, to four typed children: an
 * image and text views for a title, a time and an exchange state. Callers either inflate a fresh
 * tree or hand an existing one to bind. Both paths end in bind, which checks every child before
 * the private constructor runs, so no field is ever null.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemProzeRewardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView isExchange;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemProzeRewardListBinding(@NonNull CardView rootView, @NonNull TextView isExchange,
      @NonNull ImageView ivImage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isExchange = isExchange;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned as CardView rather than View, so callers can use card-specific methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemProzeRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root's XML layout params are discarded and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProzeRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_proze_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProzeRewardListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // isExchange is checked first, so when several views are missing only this one is named in
      // the exception.
      id = R.id.isExchange;
      TextView isExchange = rootView.findViewById(id);
      if (isExchange == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that has every child but is
      // not a CardView fails here with ClassCastException.
      return new ItemProzeRewardListBinding((CardView) rootView, isExchange, ivImage, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
