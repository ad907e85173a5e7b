/*
 * Collects the fifteen child views of the activity_bargain_confirm_order layout into one object
 * with final public fields: thirteen TextViews, one YLCircleImageView and one LinearLayout. The
 * inflate methods create the tree from that layout and hand it to bind, which can also be used
 * alone on a tree inflated elsewhere. bind checks each id in a fixed sequence; the first absent
 * one aborts construction and is reported by name in a NullPointerException. A returned binding
 * therefore guarantees that all fifteen views exist under the same LinearLayout root.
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

public final class ActivityBargainConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPrice;

  /**
   * btnCommit is typed as a TextView, not a Button, so the layout may use any TextView for it and
   * callers get only TextView methods here.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView discountPrice;

  /**
   * This class comes from a library outside the platform widgets. The cast in bind requires the
   * layout to use this exact class or a subclass for iv_index_img.
   */
  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows the order in which bind resolves the views, which mirrors the field
   * declarations.
   */
  private ActivityBargainConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPrice, @NonNull TextView btnCommit, @NonNull TextView discountPrice,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llOnclick,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView orderPrice,
      @NonNull TextView subPrice, @NonNull TextView tvAddress, @NonNull TextView tvGoodColor,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.btnCommit = btnCommit;
    this.discountPrice = discountPrice;
    this.ivIndexImg = ivIndexImg;
    this.llOnclick = llOnclick;
    this.name = name;
    this.number = number;
    this.orderPrice = orderPrice;
    this.subPrice = subPrice;
    this.tvAddress = tvAddress;
    this.tvGoodColor = tvGoodColor;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always targets activity_bargain_confirm_order. Here parent only supplies layout
    // params; the view is attached in the next step if requested.
    View root = inflater.inflate(R.layout.activity_bargain_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix camelCase and snake_case, such as allPrice beside btn_commit, while the fields
      // are all camelCase. Renaming an id in the layout means changing the matching lookup here.
      id = R.id.allPrice;
      TextView allPrice = (TextView) rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = (TextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = (TextView) rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = (YLCircleImageView) rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = (LinearLayout) rootView.findViewById(id);
      if (llOnclick == null) {
        break missingId;
      }

      // The id name is shared with other layouts in this package, such as the authentication
      // screen, where it is an EditText. Here it must resolve to a TextView, and the search stays
      // within this tree only.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = (TextView) rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.sub_price;
      TextView subPrice = (TextView) rootView.findViewById(id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = (TextView) rootView.findViewById(id);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBargainConfirmOrderBinding((LinearLayout) rootView, allPrice, btnCommit,
          discountPrice, ivIndexImg, llOnclick, name, number, orderPrice, subPrice, tvAddress,
          tvGoodColor, tvName, tvPhone, tvStoreName, tvTitle);
    }
    // Reaching this line means one of the fifteen lookups returned null. With sub_price absent,
    // for instance, eight lookups succeed and the message names sub_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
