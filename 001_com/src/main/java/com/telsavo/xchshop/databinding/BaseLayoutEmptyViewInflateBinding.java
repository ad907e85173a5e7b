/*
 * Binds the base_layout_empty_view_inflate layout, exposing its image and description views
 * alongside the LinearLayout root. inflate builds the view tree and hands it to bind, which looks
 * up both children by id and only then constructs the binding, so an instance never holds a null
 * child.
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

public final class BaseLayoutEmptyViewInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found under R.id.iv_empty; it is non-null once bind returns.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyDes;

  private BaseLayoutEmptyViewInflateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyDes) {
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
  public static BaseLayoutEmptyViewInflateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyViewInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it. Adding to
    // the parent happens below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_layout_empty_view_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyViewInflateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // findViewById searches the root and all its descendants, so the child may sit at any depth.
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      return new BaseLayoutEmptyViewInflateBinding((LinearLayout) rootView, ivEmpty, tvEmptyDes);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name for
    // the exception message; for example, a tree without the description view reports the
    // tv_empty_des entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
