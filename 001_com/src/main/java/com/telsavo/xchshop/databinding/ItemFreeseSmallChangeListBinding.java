/*
 * Binds item_freese_small_change_list, a CardView root holding five required TextViews, to final
 * fields named after their ids. inflate and bind form a single path: inflate builds the tree, and
 * bind looks up before, order_no, tvNum, tvTime and tvTitle in that order. bind calls the private
 * constructor only after every lookup succeeds.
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

public final class ItemFreeseSmallChangeListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView before;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemFreeseSmallChangeListBinding(@NonNull CardView rootView, @NonNull TextView before,
      @NonNull TextView orderNo, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.before = before;
    this.orderNo = orderNo;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Always the same CardView passed to the constructor; repeated calls do not inflate again.
    return rootView;
  }

  @NonNull
  public static ItemFreeseSmallChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeseSmallChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params depend on parent here; the children and their ids are the same
    // with or without it.
    View root = inflater.inflate(R.layout.item_freese_small_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeseSmallChangeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.before;
      TextView before = rootView.findViewById(id);
      if (before == null) {
        break missingId;
      }

      // The id is order_no while the field is orderNo; renaming the layout id without changing
      // this lookup makes every bind call throw.
      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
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

      return new ItemFreeseSmallChangeListBinding((CardView) rootView, before, orderNo, tvNum,
          tvTime, tvTitle);
    }
    // Example: a layout lacking tvTime passes the first three checks, breaks with id set to
    // R.id.tvTime, and throws a NullPointerException whose message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
