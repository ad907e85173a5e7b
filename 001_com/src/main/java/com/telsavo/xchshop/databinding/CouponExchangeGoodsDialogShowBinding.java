/*
 * Binds coupon_exchange_goods_dialog_show, holding its LinearLayout root and a Button found under
 * R.id.btnSubmit. Creation always passes through bind, which refuses a tree without that button,
 * so btnSubmit is non-null on every instance.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class CouponExchangeGoodsDialogShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button here, whereas CouponPromptShowBinding types its btnSubmit as TextView. The two
   * layouts share the id but not the field type.
   */
  @NonNull
  public final Button btnSubmit;

  private CouponExchangeGoodsDialogShowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponExchangeGoodsDialogShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponExchangeGoodsDialogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than parent; attaching
    // happens in the explicit step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_exchange_goods_dialog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponExchangeGoodsDialogShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The generic findViewById result is cast to Button, so a view with this id of another type
      // triggers ClassCastException rather than the missing-view error.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new CouponExchangeGoodsDialogShowBinding((LinearLayout) rootView, btnSubmit);
    }
    // With one required child, any break here names btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
