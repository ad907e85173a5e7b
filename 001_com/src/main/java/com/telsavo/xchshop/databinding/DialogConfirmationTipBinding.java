/*
 * Wraps the dialog_confirmation_tip layout and exposes its two TextViews, btnSubmit and
 * btnSubmit1, and its LinearLayout root. bind confirms that both views exist before it builds the
 * holder, and the inflate overloads give it a freshly inflated root.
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

public final class DialogConfirmationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmit1;

  private DialogConfirmationTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView btnSubmit1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit1 = btnSubmit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params. Attaching happens in the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSubmit is checked first, so if both views are missing the exception names btnSubmit.
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit1;
      TextView btnSubmit1 = rootView.findViewById(id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConfirmationTipBinding((LinearLayout) rootView, btnSubmit, btnSubmit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
