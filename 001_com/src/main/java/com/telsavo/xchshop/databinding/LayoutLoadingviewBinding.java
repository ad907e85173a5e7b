/*
 * Wraps a layout whose LinearLayout root holds a rotating image, a description text and a progress
 * bar, so callers reach those views through typed fields instead of repeated lookups. Both inflate
 * methods end in bind, which resolves every child once and either returns a complete binding or
 * throws, so no field is ever null after construction.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * {@link ViewBinding} for {@link R.layout#layout_loadingview}
 */
public final class LayoutLoadingviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call
   * rather than a new view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   *  旋转动画
   */
  @NonNull
  public final ImageView ivLoadingProgress;

  /**
   *  显示加载文字
   */
  @NonNull
  public final TextView tvLoadDes;

  /**
   *  流动动画
   */
  @NonNull
  public final ProgressBar vvLoadingProgress;

  private LayoutLoadingviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingProgress, @NonNull TextView tvLoadDes,
      @NonNull ProgressBar vvLoadingProgress) {
    this.rootView = rootView;
    this.ivLoadingProgress = ivLoadingProgress;
    this.tvLoadDes = tvLoadDes;
    this.vvLoadingProgress = vvLoadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout parameters.
    // Attaching is done separately below, so the returned root is the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_loading_progress;
      ImageView ivLoadingProgress = rootView.findViewById(id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_load_des;
      TextView tvLoadDes = rootView.findViewById(id);
      if (tvLoadDes == null) {
        break missingId;
      }

      id = R.id.vv_loading_progress;
      ProgressBar vvLoadingProgress = rootView.findViewById(id);
      if (vvLoadingProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLoadingviewBinding((LinearLayout) rootView, ivLoadingProgress, tvLoadDes,
          vvLoadingProgress);
    }
    // Example: if only the progress bar is missing, id still holds R.id.vv_loading_progress here,
    // so the message ends with that entry's full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
