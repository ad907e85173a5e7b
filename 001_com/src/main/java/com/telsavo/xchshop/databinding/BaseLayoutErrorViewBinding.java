/*
 * Binds base_layout_error_view, giving typed access to its LinearLayout root and its single
 * TextView. Callers use either inflate overload or pass an existing view to bind. Every path ends
 * in bind, which rejects a tree lacking vv_error_refresh before any binding exists.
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

public final class BaseLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.vv_error_refresh; bind guarantees it is non-null.
   */
  @NonNull
  public final TextView vvErrorRefresh;

  private BaseLayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView vvErrorRefresh) {
    this.rootView = rootView;
    this.vvErrorRefresh = vvErrorRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the returned view is the layout root and the attach
    // step below stays explicit. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.vv_error_refresh;
      TextView vvErrorRefresh = rootView.findViewById(id);
      if (vvErrorRefresh == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new BaseLayoutErrorViewBinding((LinearLayout) rootView, vvErrorRefresh);
    }
    // With only one required child, reaching this line always means vv_error_refresh was absent,
    // and that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
