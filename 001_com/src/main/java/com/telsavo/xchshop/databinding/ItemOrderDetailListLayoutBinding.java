/*
 * Binds the seven named children of item_order_detail_list_layout, under a LinearLayout root, to
 * public final fields. inflate produces the tree and forwards its root to bind. bind looks
 * children up by id from actual_payment through tvTitle and throws on the first absent one. A
 * complete set goes to the private constructor.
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

public final class ItemOrderDetailListLayoutBinding implements ViewBinding {
  /**
   * Root of this item. getRoot returns it typed as LinearLayout, and bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final YLCircleImageView ivIndexImg;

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

  private ItemOrderDetailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayment, @NonNull YLCircleImageView ivIndexImg, @NonNull TextView money,
      @NonNull TextView number, @NonNull TextView refund, @NonNull TextView tvGoodColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.ivIndexImg = ivIndexImg;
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
  public static ItemOrderDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are created from the XML root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_order_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
      // actual_payment is the first check, so it is the one reported even when later ids are
      // missing too.
      id = R.id.actual_payment;
      TextView actualPayment = rootView.findViewById(id);
      if (actualPayment == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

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

      // Resource id tv_good_color maps to the field tvGoodColor. The error message shows the
      // resource name, not the field name.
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

      // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when every child is present.
      return new ItemOrderDetailListLayoutBinding((LinearLayout) rootView, actualPayment, ivIndexImg,
          money, number, refund, tvGoodColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
