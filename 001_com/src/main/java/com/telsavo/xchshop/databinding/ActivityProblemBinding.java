/*
 * Gives typed access to six views of the activity_problem layout: a button, two text inputs, two
 * text views and a clickable container. The inflate overloads inflate that layout and then call
 * bind. bind finds each view by id in a fixed order and builds the binding only when none is
 * missing, so every public field is non-null. The root must be a LinearLayout, because both
 * getRoot and the constructor use that type.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityProblemBinding implements ViewBinding {
  /**
   * The tree's root view, returned by getRoot. Every other field points at a descendant of it or
   * at the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView feedbackList;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final ClearEditText mobile;

  @NonNull
  public final TextView select;

  /**
   * Only bind calls this, so it has no null checks. The argument order must match the call at the
   * end of bind.
   */
  private ActivityProblemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText content,
      @NonNull TextView feedbackList, @NonNull LinearLayout llClick, @NonNull ClearEditText mobile,
      @NonNull TextView select) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.feedbackList = feedbackList;
    this.llClick = llClick;
    this.mobile = mobile;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the tree is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is used only for layout
    // params, and attaching happens below, so the binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_problem, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If a lookup returns null, break skips the constructor call and goes to the throw. id then
    // names the first view in this order that the tree does not contain.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedbackList;
      TextView feedbackList = rootView.findViewById(R.id.feedbackList);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(R.id.llClick);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.mobile;
      // ClearEditText is a widget class of this app. If the view at R.id.mobile is of another
      // class, the implicit cast in this assignment throws ClassCastException instead of reaching
      // the null check.
      ClearEditText mobile = rootView.findViewById(R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(R.id.select);
      if (select == null) {
        break missingId;
      }

      // Reached only with all six views present; rootView is cast to LinearLayout here.
      return new ActivityProblemBinding((LinearLayout) rootView, btnSubmit, content, feedbackList,
          llClick, mobile, select);
    }
    // getResourceName turns the stored id into the resource name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
