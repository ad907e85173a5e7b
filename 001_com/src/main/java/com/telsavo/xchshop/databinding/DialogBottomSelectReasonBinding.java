/*
 * Holds the ImageButton, WheelView and two AppCompatTextViews of the dialog_bottom_select_reason
 * layout, together with its LinearLayout root. Both inflate overloads go through bind. bind finds
 * the views in declaration order and either returns a holder with all four or throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogBottomSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final WheelView myWheelview;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogBottomSelectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibSkuClose, @NonNull WheelView myWheelview,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.ibSkuClose = ibSkuClose;
    this.myWheelview = myWheelview;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only for layout params. Attaching, if requested, is the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectReasonBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the message after the block names the view that broke
    // out of it. If my_wheelview is absent, id still equals R.id.my_wheelview when the exception
    // is thrown.
    int id;
    missingId: {
      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = rootView.findViewById(id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.my_wheelview;
      WheelView myWheelview = rootView.findViewById(id);
      if (myWheelview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogBottomSelectReasonBinding((LinearLayout) rootView, ibSkuClose, myWheelview,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
