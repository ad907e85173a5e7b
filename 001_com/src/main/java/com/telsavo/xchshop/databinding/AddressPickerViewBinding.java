/*
 * Binds the address_picker_view layout's RecyclerView and Material TabLayout to fields under a
 * LinearLayout root. The inflate calls end in bind, which checks rvList and then tlTabLayout.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telsavo.xchshop.R;

/**
 * 地址列表
 */
public final class AddressPickerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * 列表
   */
  public final RecyclerView rvList;

  /**
   * tab分页
   */
  public final TabLayout tlTabLayout;

  /**
   * Private, so instances come only from bind, after both views were found non-null.
   */
  private AddressPickerViewBinding(LinearLayout rootView, RecyclerView rvList,
      TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddressPickerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressPickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the method returns the layout's own LinearLayout. It is
    // attached afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.address_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressPickerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      return new AddressPickerViewBinding((LinearLayout) rootView, rvList, tlTabLayout);
    }
    // If rvList is missing, tlTabLayout is not looked up, so the message names rvList even when
    // both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
