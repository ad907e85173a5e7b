/*
 * Binds item_navigtion_layout, whose root is a LinearLayout, to three fields. bind looks up two
 * children by id and uses the root itself as the third, so llClick and getRoot() return the same
 * object.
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

public final class ItemNavigtionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvTitle;

  private ItemNavigtionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView,
      @NonNull LinearLayout llClick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TextView = TextView;
    this.llClick = llClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigtionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigtionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself, which bind casts and reuses for
    // llClick.
    View root = inflater.inflate(R.layout.item_navigtion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigtionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, report its resource name.
    int id;
    missingId: {
      id = R.id.TextView;
      // The local variable shares its name with its type. Java reads a name in declaration
      // position as a type, so the later TextView tvTitle declaration still compiles.
      TextView TextView = rootView.findViewById(id);
      if (TextView == null) {
        break missingId;
      }

      // The root layout itself serves as llClick.
      LinearLayout llClick = (LinearLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException even if tvTitle exists, and only TextView and tvTitle can
      // produce the missing-view error.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNavigtionLayoutBinding((LinearLayout) rootView, TextView, llClick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
