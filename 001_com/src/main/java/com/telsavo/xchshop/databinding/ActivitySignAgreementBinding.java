/*
 * Binds the sign agreement layout's RelativeLayout root and three required children: a WebView, a
 * confirm button and a TitleBar. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id and throws a NullPointerException with the resource name of the
 * first one it cannot find.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;

public final class ActivitySignAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field's name matches the simple name of its type. Java tells the two apart by context, so
   * here and in bind, WebView before a name is the type and elsewhere it is the variable.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TitleBar tbBar;

  private ActivitySignAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView WebView, @NonNull AppCompatButton btnConfirm, @NonNull TitleBar tbBar) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.btnConfirm = btnConfirm;
    this.tbBar = tbBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, so the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_sign_agreement, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignAgreementBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is WebView, btn_confirm, tb_bar. Only the first missing id is reported.
    missingId: {
      id = R.id.WebView;
      WebView WebView = rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivitySignAgreementBinding((RelativeLayout) rootView, WebView, btnConfirm,
          tbBar);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
