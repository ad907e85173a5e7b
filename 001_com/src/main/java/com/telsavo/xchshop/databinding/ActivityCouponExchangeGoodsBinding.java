/*
 * Binds the fifteen required views of the activity_coupon_exchange_goods layout to final fields:
 * fourteen TextViews and one YLCircleImageView. inflate builds the view tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each ID below that root in a fixed order
 * and constructs the binding only when all are present. Otherwise it throws, naming the first ID
 * that is missing, so a binding never holds a null view.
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

public final class ActivityCouponExchangeGoodsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It comes from bind's argument cast to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView freightScore;

  @NonNull
  public final TextView handingScore;

  /**
   * The only non-TextView child here. The element with ID iv_index_img must be a YLCircleImageView
   * or subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after each view has been checked for null.
   */
  private ActivityCouponExchangeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPrice, @NonNull TextView btnCommit, @NonNull TextView difference,
      @NonNull TextView freightScore, @NonNull TextView handingScore,
      @NonNull YLCircleImageView ivIndexImg, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView number1, @NonNull TextView score, @NonNull TextView skuPrice,
      @NonNull TextView stock, @NonNull TextView tip, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.btnCommit = btnCommit;
    this.difference = difference;
    this.freightScore = freightScore;
    this.handingScore = handingScore;
    this.ivIndexImg = ivIndexImg;
    this.name = name;
    this.number = number;
    this.number1 = number1;
    this.score = score;
    this.skuPrice = skuPrice;
    this.stock = stock;
    this.tip = tip;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root captured at construction; repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but defers attachment. The following addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a lookup failure happens with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponExchangeGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.allPrice;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.freight_score;
      TextView freightScore = rootView.findViewById(id);
      if (freightScore == null) {
        break missingId;
      }

      id = R.id.handing_score;
      TextView handingScore = rootView.findViewById(id);
      if (handingScore == null) {
        break missingId;
      }

      // Example: with the first five IDs present but iv_index_img missing, the block exits here
      // holding R.id.iv_index_img, and the nine later lookups never run.
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = rootView.findViewById(id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new ActivityCouponExchangeGoodsBinding((LinearLayout) rootView, allPrice, btnCommit,
          difference, freightScore, handingScore, ivIndexImg, name, number, number1, score,
          skuPrice, stock, tip, tvStoreName, tvTitle);
    }
    // Reached only through a break, so id names the first missing view. getResourceName expands it
    // to package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
