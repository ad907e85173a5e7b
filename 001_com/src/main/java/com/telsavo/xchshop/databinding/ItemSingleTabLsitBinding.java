/*
 * Binds the item_single_tab_lsit layout, exposing its LinearLayout root twice, through getRoot and
 * as llBackground, along with the required text view tvText. bind needs no lookup for
 * llBackground, so tvText is the only ID that can be reported missing.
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

public final class ItemSingleTabLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through it, such as a background, apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvText;

  private ItemSingleTabLsitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTabLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTabLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_tab_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTabLsitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the background container.
      LinearLayout llBackground = (LinearLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check.
      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSingleTabLsitBinding((LinearLayout) rootView, llBackground, tvText);
    }
    // Only reachable when tvText is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
