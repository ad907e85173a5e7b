/*
 * Wraps the root of the base_layout_empty_view layout as a typed LinearLayout handle with no child
 * references. Both inflate overloads end in bind, which does the only null check and the cast.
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

public final class BaseLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLayoutEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means there is no container to build layout parameters from, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent. The addView
    // step then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null argument would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BaseLayoutEmptyViewBinding((LinearLayout) rootView);
  }
}
