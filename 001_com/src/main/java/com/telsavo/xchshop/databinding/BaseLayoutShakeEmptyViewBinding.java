/*
 * Wraps the LinearLayout root of the base_layout_shake_empty_view layout and has no child fields.
 * inflate creates the tree and optionally adds it to the parent, and bind checks the root for null
 * and casts it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class BaseLayoutShakeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLayoutShakeEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutShakeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is detached and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutShakeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so that inflate returns, and bind receives,
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.base_layout_shake_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutShakeEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout causes a ClassCastException here.
    return new BaseLayoutShakeEmptyViewBinding((LinearLayout) rootView);
  }
}
