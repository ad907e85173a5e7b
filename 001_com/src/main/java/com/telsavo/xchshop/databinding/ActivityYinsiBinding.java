/*
 * Binds the activity_yinsi layout, whose only required child is the TextView with id ys_tv, under
 * a LinearLayout root.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * 隐私协议
 */
public final class ActivityYinsiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ysTv;

  private ActivityYinsiBinding(LinearLayout rootView, TextView ysTv) {
    this.rootView = rootView;
    this.ysTv = ysTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityYinsiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYinsiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own LinearLayout. It is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the exception, when thrown, always names ys_tv. A root that is not a
   * LinearLayout fails at the cast instead.
   */
  public static ActivityYinsiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ys_tv;
      TextView ysTv = rootView.findViewById(id);
      if (ysTv == null) {
        break missingId;
      }

      return new ActivityYinsiBinding((LinearLayout) rootView, ysTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
