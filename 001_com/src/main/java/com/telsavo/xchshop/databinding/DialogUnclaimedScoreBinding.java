/*
 * Binds the dialog_unclaimed_score layout: a LinearLayout root with three TextViews, one of them
 * named btnSubmit. The inflate overloads delegate to bind. bind finds the three views by id in
 * field order and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogUnclaimedScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the Button of the same name in other bindings, this btnSubmit is typed as TextView, and
   * the cast in bind accepts any TextView subclass.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTitle;

  private DialogUnclaimedScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnclaimedScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnclaimedScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unclaimed_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnclaimedScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the identifier that failed.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new DialogUnclaimedScoreBinding((LinearLayout) rootView, btnSubmit, content, tvTitle);
    }
    // Example: a missing content view leaves id at R.id.content, and the message ends with
    // "id/content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
