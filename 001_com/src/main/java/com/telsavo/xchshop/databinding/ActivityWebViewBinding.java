/*
 * Binds the activity_web_view layout the same way ActivityWebBinding binds activity_web: same
 * field names, same ids and same root type, with only the layout resource differing.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;

/**
 * 网页加载
 */
public final class ActivityWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView WebView;

  public final TitleBar tbHomeTitle;

  private ActivityWebViewBinding(LinearLayout rootView, WebView WebView, TitleBar tbHomeTitle) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.tbHomeTitle = tbHomeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent given here only supplies layout params. The view is attached to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    int id;
    // If R.id.WebView is missing, tb_home_title is never looked up, so the exception names only
    // that first missing id.
    missingId: {
      id = R.id.WebView;
      WebView WebView = rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, WebView, tbHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
