/*
 * Binds check_version_show, exposing the three TextViews btnSure, tvDescription and tvVersion
 * under a LinearLayout root. bind looks them up in that order and reuses one id variable, so a
 * failure reports the first absent view in that order. Both inflate overloads pass through bind.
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

public final class CheckVersionShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSure is typed as TextView, not Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVersion;

  private CheckVersionShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView tvDescription, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvDescription = tvDescription;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckVersionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckVersionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of parent.
    View root = inflater.inflate(R.layout.check_version_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckVersionShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the lookup
      // that failed. For example, with btnSure and tvDescription present but tvVersion absent, the
      // error names tvVersion.
      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Constructed only when all three lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CheckVersionShowBinding((LinearLayout) rootView, btnSure, tvDescription, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
