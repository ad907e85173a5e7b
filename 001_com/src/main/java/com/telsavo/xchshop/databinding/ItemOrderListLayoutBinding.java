/*
 * Binds the item_order_list_layout row to typed fields so callers reach its image, its clickable
 * row and five text views without their own lookups. Both inflate overloads build the view tree
 * and pass it to bind, and an already inflated row can also go straight to bind. bind resolves
 * each child by id in a fixed order and builds the holder only when all of them are present. The
 * holder is immutable afterwards, and llClick and getRoot() hold the same LinearLayout.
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

public final class ItemOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llClick, @NonNull TextView money,
      @NonNull TextView number, @NonNull TextView refund, @NonNull TextView tvGoodColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
    this.llClick = llClick;
    this.money = money;
    this.number = number;
    this.refund = refund;
    this.tvGoodColor = tvGoodColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root's XML layout params are not
    // applied, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and false always
    // defers attaching to the check below; a null parent with attachToParent true fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      LinearLayout llClick = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = rootView.findViewById(id);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderListLayoutBinding((LinearLayout) rootView, ivIndexImg, llClick, money,
          number, refund, tvGoodColor, tvTitle);
    }
    // id still holds the lookup that failed, so a missing money view gives a message like "Missing
    // required view with ID: com.telsavo.xchshop:id/money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
