/*
 * Binds the base_layout_collerction_empty_view layout, holding its LinearLayout root and the
 * ImageView with id qs_goods.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class BaseLayoutCollerctionEmptyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView qsGoods;

  private BaseLayoutCollerctionEmptyViewBinding(LinearLayout rootView, ImageView qsGoods) {
    this.rootView = rootView;
    this.qsGoods = qsGoods;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BaseLayoutCollerctionEmptyViewBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is created without layout params from a container and is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutCollerctionEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_collerction_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutCollerctionEmptyViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.qs_goods;
      ImageView qsGoods = rootView.findViewById(id);
      if (qsGoods == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout,
      // even though qs_goods was found under it.
      return new BaseLayoutCollerctionEmptyViewBinding((LinearLayout) rootView, qsGoods);
    }
    // Reached only when qs_goods is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
