/*
 * Maps the item_order_all_list layout to public final fields: a CardView root holding a nested
 * RecyclerView and fifteen text and container views. inflate creates the tree and hands it to
 * bind. bind performs sixteen findViewById lookups in a fixed order, and the first miss breaks out
 * of the labeled block so the exception names that id. Only after every lookup succeeds does the
 * private constructor run, so an instance never carries a null view.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemOrderAllListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView freightTime;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llYf;

  @NonNull
  public final TextView logistics;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView payType;

  /**
   * Only the RecyclerView itself is bound here. bind sets no adapter or layout manager on it, and
   * its item views are not bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvType;

  /**
   * Takes sixteen views plus the root, in the same order bind passes them. Swapping two TextView
   * arguments there would still compile but bind the wrong views.
   */
  private ItemOrderAllListBinding(@NonNull CardView rootView, @NonNull TextView freightPrice,
      @NonNull TextView freightTime, @NonNull LinearLayout llClick, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llYf, @NonNull TextView logistics, @NonNull TextView orderPrice,
      @NonNull TextView payType, @NonNull RecyclerView recyclerView, @NonNull TextView storeName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEvaluate,
      @NonNull TextView tvPay, @NonNull TextView tvRefund, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.freightPrice = freightPrice;
    this.freightTime = freightTime;
    this.llClick = llClick;
    this.llTime = llTime;
    this.llYf = llYf;
    this.logistics = logistics;
    this.orderPrice = orderPrice;
    this.payType = payType;
    this.recyclerView = recyclerView;
    this.storeName = storeName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEvaluate = tvEvaluate;
    this.tvPay = tvPay;
    this.tvRefund = tvRefund;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so the returned
    // view is the card, which is the tree bind searches.
    View root = inflater.inflate(R.layout.item_order_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAllListBinding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
      id = R.id.freightPrice;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.freightTime;
      TextView freightTime = rootView.findViewById(id);
      if (freightTime == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      // Resource ids ll_time and ll_yf become the fields llTime and llYf. The exception reports
      // the resource form, ending in id/ll_time, not the field name.
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_yf;
      LinearLayout llYf = rootView.findViewById(id);
      if (llYf == null) {
        break missingId;
      }

      id = R.id.logistics;
      TextView logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // A missing recyclerView is reported only if the eight earlier lookups all succeeded, since
      // each break ends the search.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The CardView cast fails with
      // ClassCastException for any other root type.
      return new ItemOrderAllListBinding((CardView) rootView, freightPrice, freightTime, llClick,
          llTime, llYf, logistics, orderPrice, payType, recyclerView, storeName, tvCancel,
          tvConfirm, tvEvaluate, tvPay, tvRefund, tvType);
    }
    // For example, if tvPay and tvType are both missing, the block breaks at tvPay with id =
    // R.id.tvPay, and tvType is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
