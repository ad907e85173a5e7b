/*
 * Binds the activity_order layout, which holds a ViewPager and the app's XTabLayout under a
 * LinearLayout root. bind looks up vp_home_pager first and xTablayout second, so if both are
 * absent the error names vp_home_pager. Only with both present does it build the holder.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.xtablayout.XTabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpHomePager;

  /**
   * XTabLayout is the app's own widget class; the view under xTablayout must be of that type for
   * bind's assignment to succeed.
   */
  @NonNull
  public final XTabLayout xTablayout;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpHomePager,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.vpHomePager = vpHomePager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vp_home_pager;
      ViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityOrderBinding((LinearLayout) rootView, vpHomePager, xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
