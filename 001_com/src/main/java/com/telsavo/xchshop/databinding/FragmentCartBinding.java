/*
 * Exposes the twelve required views of the fragment_cart layout, under a RelativeLayout root, as
 * final non-null fields. Both inflate overloads inflate fragment_cart, attach to a parent only
 * when asked, and pass the root to bind. bind resolves every child id in declaration order before
 * it calls the private constructor, so no binding is ever built with some fields unset. A missing
 * id ends the process with a NullPointerException that carries the resource name of that id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; its type is RelativeLayout, so bind's cast fails for a
   * layout with another root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckedAll;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDeleteGoods;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotal;

  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckedAll,
      @NonNull RelativeLayout layBottom, @NonNull LinearLayout layEdit,
      @NonNull LinearLayout layEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvStore, @NonNull TitleBar toolbar, @NonNull TextView tvCheckedAll,
      @NonNull TextView tvDeleteGoods, @NonNull TextView tvEdit, @NonNull TextView tvSettlement,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCheckedAll = ivCheckedAll;
    this.layBottom = layBottom;
    this.layEdit = layEdit;
    this.layEmpty = layEmpty;
    this.refresh = refresh;
    this.rvStore = rvStore;
    this.toolbar = toolbar;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDeleteGoods = tvDeleteGoods;
    this.tvEdit = tvEdit;
    this.tvSettlement = tvSettlement;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so that layout params are derived from it. Attach stays
    // false so that root is the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attaching, the parent cannot be null, or addView throws. The view is added before bind
    // runs, so it is added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message after the labeled block can name it. Java's
    // definite-assignment rules accept this because every break happens after an assignment.
    int id;
    missingId: {
      id = R.id.iv_checked_all;
      // Each lookup relies on the generic findViewById, so a view with this id but of an
      // unexpected class throws ClassCastException at the assignment.
      ImageView ivCheckedAll = rootView.findViewById(id);
      if (ivCheckedAll == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      RelativeLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = rootView.findViewById(id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh container is found by id like any plain view; bind does no configuration of
      // it.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookup order sets which id gets reported when several are missing. If both toolbar and
      // tv_total are absent, only toolbar is named, because the block exits at the first miss.
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_checked_all;
      TextView tvCheckedAll = rootView.findViewById(id);
      if (tvCheckedAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_goods;
      TextView tvDeleteGoods = rootView.findViewById(id);
      if (tvDeleteGoods == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = rootView.findViewById(id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All twelve references have been checked for null at this point, so each constructor
      // argument meets its @NonNull annotation.
      return new FragmentCartBinding((RelativeLayout) rootView, ivCheckedAll, layBottom, layEdit,
          layEmpty, refresh, rvStore, toolbar, tvCheckedAll, tvDeleteGoods, tvEdit, tvSettlement,
          tvTotal);
    }
    // Runs only after a break. Resolving the name needs the root's Resources, and an id with no
    // resource entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
