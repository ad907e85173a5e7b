/*
 * Binds the layout_empty_view_inflate layout, a LinearLayout root with an image view, iv_empty,
 * and a text view, tv_empty_des. Both inflate overloads create the tree and pass it to bind, which
 * checks iv_empty and then tv_empty_des. It builds the binding if both are found and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class LayoutEmptyViewInflateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDes;

  private LayoutEmptyViewInflateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the view is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_empty_view_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewInflateBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and reaches the exception with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = (TextView) rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      return new LayoutEmptyViewInflateBinding((LinearLayout) rootView, ivEmpty, tvEmptyDes);
    }
    // If iv_empty is missing, tv_empty_des is never searched and the message names iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
