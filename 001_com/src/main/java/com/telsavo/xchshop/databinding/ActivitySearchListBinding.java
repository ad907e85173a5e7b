/*
 * Binds the search result list layout: a root LinearLayout and six required children, among them a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and delegate to
 * bind. bind either returns a binding with every field set or throws a NullPointerException naming
 * the first id it failed to find.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id is looked up as a ClearEditText in the search binding but only as a TextView here.
   * Each bind searches under its own root, so the two layouts may declare different types under
   * one id.
   */
  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so an instance exists only after bind has checked all six lookups.
   */
  private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView edSearch,
      @NonNull ImageView ivReturn, @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClick,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivReturn = ivReturn;
    this.layEmpty = layEmpty;
    this.llClick = llClick;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so nothing is attached and no parent-based layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater always returns the layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run from edSearch to refresh. A missing view breaks out with id still set to it, so
    // only the first absence is reported.
    missingId: {
      id = R.id.edSearch;
      TextView edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySearchListBinding((LinearLayout) rootView, edSearch, ivReturn, layEmpty,
          llClick, recyclerView, refresh);
    }
    // Converts the numeric id to a readable package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
