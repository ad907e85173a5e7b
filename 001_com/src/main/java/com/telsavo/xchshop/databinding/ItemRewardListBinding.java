/*
 * Binds the item_reward_list card, whose CardView root holds text views for a title, a time, a
 * number and a before value. Both inflate overloads pass the new tree to bind, which checks the
 * four ids in a fixed order. bind builds the holder only when all four are present and otherwise
 * throws a NullPointerException with the missing id's resource name.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemRewardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved from the id before; the binding only holds the view and sets none of its text.
   */
  @NonNull
  public final TextView before;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRewardListBinding(@NonNull CardView rootView, @NonNull TextView before,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.before = before;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); without a parent the root's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params;
    // addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // before is the first lookup, so its absence is reported even when the other three views are
      // missing too.
      id = R.id.before;
      TextView before = rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // The CardView cast happens only after all four lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemRewardListBinding((CardView) rootView, before, tvNum, tvTime, tvTitle);
    }
    // id still holds the failed lookup, so a missing tvTime gives a message naming the tvTime
    // resource in package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
