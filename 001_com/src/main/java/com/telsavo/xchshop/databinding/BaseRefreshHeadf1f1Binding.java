/*
 * Binds base_refresh_headf1f1, whose children use the same ids as base_refresh_head,
 * iv_refresh_anim and tv_des. The two bindings therefore expose identical fields over different
 * layout resources. inflate produces the tree, optionally attaches it, and hands the layout's own
 * root to bind, which verifies both children before constructing.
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

public final class BaseRefreshHeadf1f1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshAnim;

  @NonNull
  public final TextView tvDes;

  private BaseRefreshHeadf1f1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshAnim, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivRefreshAnim = ivRefreshAnim;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshHeadf1f1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshHeadf1f1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_refresh_headf1f1, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshHeadf1f1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_refresh_anim;
      ImageView ivRefreshAnim = rootView.findViewById(id);
      if (ivRefreshAnim == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout. The
      // children were already cast to their declared types by the generic findViewById.
      return new BaseRefreshHeadf1f1Binding((LinearLayout) rootView, ivRefreshAnim, tvDes);
    }
    // Example: a tree holding iv_refresh_anim but no tv_des breaks with id set to R.id.tv_des, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
