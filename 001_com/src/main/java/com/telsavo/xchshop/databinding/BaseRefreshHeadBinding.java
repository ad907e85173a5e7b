/*
 * Binds base_refresh_head, exposing the ImageView and TextView under its LinearLayout root. bind
 * resolves iv_refresh_anim first, then tv_des, and constructs the binding only when both exist.
 * Both inflate overloads end in that same bind call, so every instance carries non-null children.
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

public final class BaseRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_refresh_anim; it is non-null on every instance.
   */
  @NonNull
  public final ImageView ivRefreshAnim;

  @NonNull
  public final TextView tvDes;

  private BaseRefreshHeadBinding(@NonNull LinearLayout rootView,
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
  public static BaseRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.base_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if both children are missing, the error
      // names iv_refresh_anim, because the block breaks at the first failure.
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

      return new BaseRefreshHeadBinding((LinearLayout) rootView, ivRefreshAnim, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so it shows which id entry was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
