/*
 * Binds the dialog_splash_show layout: a LinearLayout root with one WebView and four TextViews.
 * Both inflate overloads pass the inflated root to bind. bind resolves the five ids in order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing one.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class DialogSplashShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the android.webkit.WebView type. Where an expression in this
   * class uses that simple name, it refers to this field, not to the type.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  private DialogSplashShowBinding(@NonNull LinearLayout rootView, @NonNull WebView WebView,
      @NonNull TextView tvAgree, @NonNull TextView tvOut, @NonNull TextView tvXieyi,
      @NonNull TextView tvZhengce) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.tvAgree = tvAgree;
    this.tvOut = tvOut;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; a true attachToParent then adds the root,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_splash_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WebView;
      // In this statement WebView is both the declared type and the cast type, and also the
      // local's name. In the null check that follows, WebView refers to the local.
      WebView WebView = (WebView) rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = (TextView) rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      // tvXieyi is checked fourth and tvZhengce fifth. If both are missing, only tvXieyi appears
      // in the message.
      id = R.id.tvXieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvZhengce;
      TextView tvZhengce = (TextView) rootView.findViewById(id);
      if (tvZhengce == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogSplashShowBinding((LinearLayout) rootView, WebView, tvAgree, tvOut, tvXieyi,
          tvZhengce);
    }
    // Example: a layout lacking tvAgree passes the WebView check and breaks at the second lookup,
    // so the message ends with "id/tvAgree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
