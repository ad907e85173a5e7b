/*
 * Wraps the item_goods_type_img_layout layout, whose MyLayout root holds a single required
 * YLCircleImageView. inflate and bind together produce a binding only after that one view is
 * found.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.MyLayout;

public final class ItemGoodsTypeImgLayoutBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final YLCircleImageView ivIndexImg;

  private ItemGoodsTypeImgLayoutBinding(@NonNull MyLayout rootView,
      @NonNull YLCircleImageView ivIndexImg) {
    this.rootView = rootView;
    this.ivIndexImg = ivIndexImg;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params; attaching happens below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_type_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeImgLayoutBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its resource name.
    int id;
    // With only one lookup, reaching the throw always means iv_index_img was not found.
    missingId: {
      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(id);
      if (ivIndexImg == null) {
        break missingId;
      }

      // The root must be a MyLayout, or this cast throws a ClassCastException.
      return new ItemGoodsTypeImgLayoutBinding((MyLayout) rootView, ivIndexImg);
    }
    // The message gives the full resource name, ending in id/iv_index_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
