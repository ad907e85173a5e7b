/*
 * Binds item_score_log_record_list, a CardView row with nine required children: a circular image,
 * six text views, a RelativeLayout and a LinearLayout. Both inflate overloads build the tree and
 * pass it to bind, which looks up the nine ids in declaration order. When one is missing, bind
 * stops and throws a NullPointerException naming it, so at most one missing view is reported per
 * call. The holder offers final references and getRoot() and keeps no other state.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ItemScoreLogRecordListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept with the same capitalised name as its resource id BuyNow, so the field and the id match
   * exactly.
   */
  @NonNull
  public final TextView BuyNow;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView difference;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  /**
   * Typed as RelativeLayout; a view with this id of another type raises ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final RelativeLayout llBot;

  @NonNull
  public final TextView number;

  /**
   * Declared as LinearLayout, and bind looks it up by the rlOnclick id, so the layout must use a
   * LinearLayout or a subclass for this id.
   */
  @NonNull
  public final LinearLayout rlOnclick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  private ItemScoreLogRecordListBinding(@NonNull CardView rootView, @NonNull TextView BuyNow,
      @NonNull TextView createDate, @NonNull TextView difference,
      @NonNull YLCircleImageView ivIndexImg, @NonNull RelativeLayout llBot,
      @NonNull TextView number, @NonNull LinearLayout rlOnclick, @NonNull TextView tvName,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.BuyNow = BuyNow;
    this.createDate = createDate;
    this.difference = difference;
    this.ivIndexImg = ivIndexImg;
    this.llBot = llBot;
    this.number = number;
    this.rlOnclick = rlOnclick;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreLogRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root CardView's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreLogRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the card matching layout params, and false leaves attaching
    // to the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_score_log_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreLogRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each lookup first records its id, and the order here decides what is reported: if both
      // BuyNow and tvName are missing, only BuyNow is named.
      id = R.id.BuyNow;
      TextView BuyNow = rootView.findViewById(id);
      if (BuyNow == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llBot;
      RelativeLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // A view with id rlOnclick that is not a LinearLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      id = R.id.rlOnclick;
      LinearLayout rlOnclick = rootView.findViewById(id);
      if (rlOnclick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a CardView or this cast
      // throws ClassCastException.
      return new ItemScoreLogRecordListBinding((CardView) rootView, BuyNow, createDate, difference,
          ivIndexImg, llBot, number, rlOnclick, tvName, tvStoreName);
    }
    // Turns the failed integer id into its full resource name, for example one ending in
    // id/tv_store_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
