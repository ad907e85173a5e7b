/*
 * Binds the item_transaction_record_list layout, a CardView root with one image view and five text
 * views: before, memo, tvNum, tvTime and tvTitle. Its bound IDs are those of
 * item_small_change_list plus memo. bind checks all six in field order and returns a binding only
 * if every one is found. The inflate overloads create the tree and call bind.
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

public final class ItemTransactionRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a CardView or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView before;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTransactionRecordListBinding(@NonNull CardView rootView, @NonNull TextView before,
      @NonNull ImageView image, @NonNull TextView memo, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.before = before;
    this.image = image;
    this.memo = memo;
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
  public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by hand, so the parent still determines the
    // root's layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_transaction_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the six lookups, so it always reflects the last ID
      // searched.
      id = R.id.before;
      TextView before = (TextView) rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = (TextView) rootView.findViewById(id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTransactionRecordListBinding((CardView) rootView, before, image, memo, tvNum,
          tvTime, tvTitle);
    }
    // For example, if before and image are found but memo is not, id is R.id.memo and the message
    // ends with id/memo. tvNum, tvTime and tvTitle are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
