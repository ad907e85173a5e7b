/*
 * Binds the fifteen views of the activity_order_detail layout: eleven TextView fields, two
 * LinearLayout fields, a RecyclerView and a RelativeLayout under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the ids in the order of their id names and passes them to
 * the private constructor in one call. The first null lookup stops the sequence and becomes a
 * NullPointerException naming that id, so a holder is returned only when all fifteen views exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createtimeText;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView handingPrice;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView orderNo;

  /**
   * orderPrice and orderPrice1 are separate views with separate ids; bind looks up order_price
   * before order_price1, so when both are missing order_price is the one reported.
   */
  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPrice1;

  @NonNull
  public final TextView payNo;

  @NonNull
  public final TextView paymenttimeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlHanding is the one RelativeLayout in this holder, so its id must map to a RelativeLayout or
   * a subclass, unlike llOnclick and llWait.
   */
  @NonNull
  public final RelativeLayout rlHanding;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Sixteen parameters, eleven of them TextView; the order must match the call at the end of bind,
   * since swapping two TextView arguments still compiles and would bind fields to the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createtimeText, @NonNull TextView freightPrice,
      @NonNull TextView handingPrice, @NonNull LinearLayout llOnclick,
      @NonNull LinearLayout llWait, @NonNull TextView orderNo, @NonNull TextView orderPrice,
      @NonNull TextView orderPrice1, @NonNull TextView payNo, @NonNull TextView paymenttimeText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHanding,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.createtimeText = createtimeText;
    this.freightPrice = freightPrice;
    this.handingPrice = handingPrice;
    this.llOnclick = llOnclick;
    this.llWait = llWait;
    this.orderNo = orderNo;
    this.orderPrice = orderPrice;
    this.orderPrice1 = orderPrice1;
    this.payNo = payNo;
    this.paymenttimeText = paymenttimeText;
    this.recyclerView = recyclerView;
    this.rlHanding = rlHanding;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives the inflated layout's own root; letting the
    // inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.createtime_text;
      TextView createtimeText = rootView.findViewById(id);
      if (createtimeText == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.handing_price;
      TextView handingPrice = rootView.findViewById(id);
      if (handingPrice == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = rootView.findViewById(id);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.llWait;
      LinearLayout llWait = rootView.findViewById(id);
      if (llWait == null) {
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

      // paymenttime_text comes after pay_no because "_" sorts before "m"; with both missing,
      // pay_no is named.
      id = R.id.paymenttime_text;
      TextView paymenttimeText = rootView.findViewById(id);
      if (paymenttimeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHanding;
      RelativeLayout rlHanding = rootView.findViewById(id);
      if (rlHanding == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast on rootView can still
      // throw if the root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, createtimeText, freightPrice,
          handingPrice, llOnclick, llWait, orderNo, orderPrice, orderPrice1, payNo,
          paymenttimeText, recyclerView, rlHanding, tvAddress, tvName, tvPhone);
    }
    // Worked trace: if tv_address alone is missing, twelve lookups succeed, id holds
    // R.id.tv_address, tv_name and tv_phone are skipped, and the message ends with id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
