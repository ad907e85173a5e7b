/*
 * Binds the activity_home layout, whose LinearLayout root holds a BottomBarLayout and a
 * FrameLayout, into one object with a field for each. inflate builds the tree and passes it to
 * bind, which looks up both children and throws, naming the first one missing.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaychan.library.BottomBarLayout;
import com.telsavo.xchshop.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bbl;

  @NonNull
  public final FrameLayout flContent;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomBarLayout bbl,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.bbl = bbl;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is done by addView, so bind
    // always gets the inflated root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bbl;
      BottomBarLayout bbl = rootView.findViewById(id);
      if (bbl == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // bbl is looked up before flContent, so if both are absent the message names bbl; the cast
      // requires the root to be a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, bbl, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
