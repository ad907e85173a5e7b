/*
 * Gives typed access to the views of the item_goods_money_log_list layout, whose root is a
 * CardView holding four TextViews and an ImageView. inflate builds the tree and forwards it to
 * bind. bind resolves each id in order and fails fast on the first absent one.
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

/**
 * getRoot returns the CardView itself, so callers that attach or measure the item work with the
 * card as the outermost view.
 */
public final class ItemGoodsMoneyLogListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView before;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsMoneyLogListBinding(@NonNull CardView rootView, @NonNull TextView before,
      @NonNull ImageView image, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.before = before;
    this.image = image;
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
  public static ItemGoodsMoneyLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMoneyLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the card take layout params from the parent
    // without being added to it twice.
    View root = inflater.inflate(R.layout.item_goods_money_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMoneyLogListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checking order is before, image, tvNum, tvTime, tvTitle; the first absent id in that order
    // is the one reported.
    missingId: {
      id = R.id.before;
      TextView before = rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // The cast requires the layout's root element to be a CardView; a root of another type
      // throws a ClassCastException.
      return new ItemGoodsMoneyLogListBinding((CardView) rootView, before, image, tvNum, tvTime,
          tvTitle);
    }
    // An absent tvTime, for example, produces a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
