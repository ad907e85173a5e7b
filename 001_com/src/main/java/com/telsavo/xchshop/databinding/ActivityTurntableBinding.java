/*
 * Binds the activity_turntable layout: a RelativeLayout root with a Lottie animation view, a title
 * bar, two text views and a WebView. The inflate overloads both end in bind, which looks up the
 * five required ids in order. The object is built only when all five resolve, and otherwise bind
 * throws with the first missing id's name.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;

public final class ActivityTurntableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the five views always come from bind's checked lookups.
   */
  private ActivityTurntableBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView tvPrize, @NonNull TextView tvRule, @NonNull WebView webView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tbHomeTitle = tbHomeTitle;
    this.tvPrize = tvPrize;
    this.tvRule = tvRule;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. The addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurntableBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so lookups after it are
    // skipped.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root type throws ClassCastException.
      return new ActivityTurntableBinding((RelativeLayout) rootView, lottieAnimationView,
          tbHomeTitle, tvPrize, tvRule, webView);
    }
    // Example: if webView is missing, the four earlier lookups succeed, id holds R.id.webView, and
    // getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
