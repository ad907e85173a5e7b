/*
 * Holds typed references to the views of the score log record detail layout, so callers reach each
 * view through a field instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds every required child by id and either returns a binding whose
 * fields are all filled or throws, naming the first id it could not find. Fields are set once, in
 * the private constructor, and that constructor is called only from bind after every lookup has
 * passed.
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

public final class ActivityScoreLogRecordDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private, so callers reach it through getRoot, typed as the
   * LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final TextView createtimeText;

  @NonNull
  public final TextView difference;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView handingScore;

  /**
   * This is the only child that is not a TextView. Its declared type sets the cast applied to the
   * lookup result, so the layout must put a YLCircleImageView (or a subclass) under this id, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPrice1;

  @NonNull
  public final TextView payNo;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * fourteen lookups have found a view.
   */
  private ActivityScoreLogRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPayment, @NonNull TextView createtimeText,
      @NonNull TextView difference, @NonNull TextView freightPrice,
      @NonNull TextView handingScore, @NonNull YLCircleImageView ivIndexImg,
      @NonNull TextView money, @NonNull TextView number, @NonNull TextView orderNo,
      @NonNull TextView orderPrice, @NonNull TextView orderPrice1, @NonNull TextView payNo,
      @NonNull TextView skuPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayment = actualPayment;
    this.createtimeText = createtimeText;
    this.difference = difference;
    this.freightPrice = freightPrice;
    this.handingScore = handingScore;
    this.ivIndexImg = ivIndexImg;
    this.money = money;
    this.number = number;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderPrice1 = orderPrice1;
    this.payNo = payNo;
    this.skuPrice = skuPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreLogRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that stands alone: no parent is given, so the root's layout params are not
    // resolved against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreLogRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so the returned view is the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_score_log_record_detail, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException, so callers
    // must give a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a view is missing, the exception is thrown while
    // the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreLogRecordDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order. If several views are missing, only the first is reported: a
    // layout lacking both pay_no and skuPrice reports pay_no.
    missingId: {
      id = R.id.actual_payment;
      TextView actualPayment = rootView.findViewById(id);
      if (actualPayment == null) {
        break missingId;
      }

      id = R.id.createtime_text;
      TextView createtimeText = rootView.findViewById(id);
      if (createtimeText == null) {
        break missingId;
      }

      id = R.id.difference;
      TextView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.handing_score;
      TextView handingScore = rootView.findViewById(id);
      if (handingScore == null) {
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

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price1;
      TextView orderPrice1 = rootView.findViewById(id);
      if (orderPrice1 == null) {
        break missingId;
      }

      id = R.id.pay_no;
      TextView payNo = rootView.findViewById(id);
      if (payNo == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = rootView.findViewById(id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's top element
      // is a LinearLayout and throws a ClassCastException otherwise.
      return new ActivityScoreLogRecordDetailBinding((LinearLayout) rootView, actualPayment,
          createtimeText, difference, freightPrice, handingScore, ivIndexImg, money, number,
          orderNo, orderPrice, orderPrice1, payNo, skuPrice, tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
