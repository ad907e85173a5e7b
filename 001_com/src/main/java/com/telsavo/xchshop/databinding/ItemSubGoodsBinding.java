/*
 * Binds the item_sub_goods layout, a CardView root with the RecyclerView recyclerView and the
 * LinearLayout rlOnclick. Either inflate overload inflates the layout and calls bind. bind finds
 * both children by ID, in that order, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemSubGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlOnclick;

  private ItemSubGoodsBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlOnclick) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlOnclick = rlOnclick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_goods, parent, false);
    // Added only when attachToParent is true, so a null parent is allowed only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubGoodsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id at the ID just searched for use in the message
    // below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOnclick;
      LinearLayout rlOnclick = (LinearLayout) rootView.findViewById(id);
      if (rlOnclick == null) {
        break missingId;
      }

      return new ItemSubGoodsBinding((CardView) rootView, recyclerView, rlOnclick);
    }
    // If recyclerView is missing, rlOnclick is never looked up, and the message names
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
