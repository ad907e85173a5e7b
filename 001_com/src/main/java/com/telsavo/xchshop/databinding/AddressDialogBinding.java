/*
 * Binds the address_dialog layout under a ShapeLinearLayout root from the com.hjq.shape library: a
 * close icon, a tab RecyclerView, a title text and a ViewPager2. bind finds the four views in that
 * order and returns them, or throws a NullPointerException naming the first missing id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.telsavo.xchshop.R;

public final class AddressDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so the top element of address_dialog must be that class; bind
   * casts the root to it without a check.
   */
  private final ShapeLinearLayout rootView;

  public final AppCompatImageView ivAddressCloser;

  public final RecyclerView rvAddressTab;

  public final AppCompatTextView tvAddressTitle;

  public final ViewPager2 vpAddressPager;

  private AddressDialogBinding(ShapeLinearLayout rootView, AppCompatImageView ivAddressCloser,
      RecyclerView rvAddressTab, AppCompatTextView tvAddressTitle, ViewPager2 vpAddressPager) {
    this.rootView = rootView;
    this.ivAddressCloser = ivAddressCloser;
    this.rvAddressTab = rvAddressTab;
    this.tvAddressTitle = tvAddressTitle;
    this.vpAddressPager = vpAddressPager;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static AddressDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent, when given, only supplies layout params. With attachToParent true it must be
    // non-null, because the root is added with parent.addView.
    View root = inflater.inflate(R.layout.address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the four views may sit at any
   * depth. If two views share an id, the first one found in the tree is used.
   */
  public static AddressDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_address_closer;
      AppCompatImageView ivAddressCloser = rootView.findViewById(id);
      if (ivAddressCloser == null) {
        break missingId;
      }

      id = R.id.rv_address_tab;
      RecyclerView rvAddressTab = rootView.findViewById(id);
      if (rvAddressTab == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.vp_address_pager;
      ViewPager2 vpAddressPager = rootView.findViewById(id);
      if (vpAddressPager == null) {
        break missingId;
      }

      return new AddressDialogBinding((ShapeLinearLayout) rootView, ivAddressCloser, rvAddressTab, tvAddressTitle, vpAddressPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
