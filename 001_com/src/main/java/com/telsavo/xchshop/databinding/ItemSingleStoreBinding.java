/*
 * Binds the item_single_store layout: a LinearLayout root holding an image view, a RecyclerView
 * and a text view, found by the IDs iv_checked_store, rv_goods and tv_store_name. bind checks the
 * three IDs in that order and stops at the first one that is missing, naming it in a
 * NullPointerException. Otherwise it hands all four views to the private constructor, and the
 * inflate overloads only create the tree and delegate to bind.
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

public final class ItemSingleStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedStore;

  /**
   * Only the reference is bound. This class sets no layout manager or adapter, so the caller has
   * to supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvStoreName;

  private ItemSingleStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckedStore, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvStoreName) {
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
  public static ItemSingleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_single_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched,
    // skipping the return below.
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

      return new ItemSingleStoreBinding((LinearLayout) rootView, ivCheckedStore, rvGoods,
          tvStoreName);
    }
    // For example, if rv_goods is absent, id still holds R.id.rv_goods and the message ends with
    // id/rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
