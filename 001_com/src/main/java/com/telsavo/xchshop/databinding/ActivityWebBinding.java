/*
 * Binds the activity_web layout's WebView and TitleBar to fields, with the root held as a
 * LinearLayout. Both inflate methods end in bind. bind checks the two ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The field shares its name with the WebView class. In the constructor and in bind, the name
   * WebView in an expression means the variable, while in type positions it still means the class.
   */
  public final WebView WebView;

  public final TitleBar tbHomeTitle;

  private ActivityWebBinding(LinearLayout rootView, WebView WebView, TitleBar tbHomeTitle) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.tbHomeTitle = tbHomeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is off here; the root is added to parent only through addView, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    int id;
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

      return new ActivityWebBinding((LinearLayout) rootView, WebView, tbHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
