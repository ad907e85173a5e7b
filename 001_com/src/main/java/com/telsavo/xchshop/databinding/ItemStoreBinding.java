/*
 * Binds the item_store layout: a LinearLayout root, the image view iv_checked_store, the
 * RecyclerView rv_goods and the text view tv_store_name. inflate creates the tree, and bind
 * verifies the three children in order before building an immutable holder. The first ID not found
 * is reported by resource name in a NullPointerException.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedStore;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedStore,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivCheckedStore = ivCheckedStore;
    this.rvGoods = rvGoods;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. The view is added to it
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.iv_checked_store;
      ImageView ivCheckedStore = (ImageView) rootView.findViewById(id);
      if (ivCheckedStore == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemStoreBinding((LinearLayout) rootView, ivCheckedStore, rvGoods, tvStoreName);
    }
    // Only the first missing ID is reported, because each check breaks out before the later
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
