/*
 * Gives typed access to the item_popup_list_layout row: its root LinearLayout, also exposed as
 * llClick, and the province and title text views. inflate builds the tree and hands it to bind,
 * which checks the two text views in that order and stops at the first one that is absent.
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

public final class ItemPopupListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView title;

  private ItemPopupListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClick, @NonNull TextView province, @NonNull TextView title) {
    this.rootView = rootView;
    this.llClick = llClick;
    this.province = province;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only shapes the root's layout
    // params; the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes first, so a root of another type raises ClassCastException before either id
      // is checked.
      LinearLayout llClick = (LinearLayout) rootView;

      id = R.id.province;
      TextView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemPopupListLayoutBinding((LinearLayout) rootView, llClick, province, title);
    }
    // The failed id is turned into its full resource name for the message, in the form
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
