/*
 * Binds the signature layout's RelativeLayout root to three required children: a confirm button, a
 * TitleBar and a SignatureView. The inflate overloads build the tree and hand it to bind. bind
 * checks each child by id and either returns a fully filled binding or throws, naming the first
 * missing id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.SignatureView;

public final class ActivitySignatureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TitleBar tbBar;

  /**
   * A view class from the app's own widget package. The layout must declare this type (or a
   * subclass) under view_signature, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final SignatureView viewSignature;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ActivitySignatureViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TitleBar tbBar,
      @NonNull SignatureView viewSignature) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tbBar = tbBar;
    this.viewSignature = viewSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_signature_view, parent, false);
    // Requires a non-null parent when the flag is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // btn_confirm and tb_bar are also looked up by the sign agreement binding. Id values are
      // shared across layouts, and each bind finds them only under its own root.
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

      id = R.id.view_signature;
      SignatureView viewSignature = rootView.findViewById(id);
      if (viewSignature == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws a
      // ClassCastException otherwise.
      return new ActivitySignatureViewBinding((RelativeLayout) rootView, btnConfirm, tbBar,
          viewSignature);
    }
    // Turns the numeric id into a package:id/entry name, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
