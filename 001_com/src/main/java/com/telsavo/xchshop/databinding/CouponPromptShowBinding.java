/*
 * Binds coupon_prompt_show: its LinearLayout root plus a TextView under R.id.btnSubmit. Either
 * inflate overload builds the tree and passes it to bind, the single place that validates the
 * child and casts the root.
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

import com.telsavo.xchshop.R;

public final class CouponPromptShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a Button with this id also passes the lookup, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnSubmit;

  private CouponPromptShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPromptShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with no parent, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPromptShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_prompt_show, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPromptShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new CouponPromptShowBinding((LinearLayout) rootView, btnSubmit);
    }
    // Only btnSubmit can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
