/*
 * Wraps a layout made of a single AppCompatTextView, exposing it both as the root and as tvPayKey.
 * inflate creates the view and bind casts it, so no child lookup can fail.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * {@link ViewBinding} for {@link R.layout#pay_password_normal_item}
 */
public final class PayPasswordNormalItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Holds the same object as rootView, so text or listeners set through either field affect the
   * one view.
   */
  @NonNull
  public final AppCompatTextView tvPayKey;

  private PayPasswordNormalItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPayKey) {
    this.rootView = rootView;
    this.tvPayKey = tvPayKey;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_password_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordNormalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the key text itself, so it is cast rather than looked up by id. A root of any
    // other class throws ClassCastException.
    AppCompatTextView tvPayKey = (AppCompatTextView) rootView;

    return new PayPasswordNormalItemBinding((AppCompatTextView) rootView, tvPayKey);
  }
}
