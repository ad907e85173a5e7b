/*
 * Binds the activity_submit_order layout: a LinearLayout root with price, count, address, name and
 * phone text views, a clickable row, a commit view and a RecyclerView. inflate builds the layout
 * and passes the root to bind. bind looks up each view in declaration order and stops at the first
 * missing one, throwing a NullPointerException that carries its resource name. It uses the same
 * IDs and view types as ActivitySubmitBehaviorOrderBinding, so code written against one set of
 * fields matches the other.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * The layout root, available through getRoot() for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPrice;

  /**
   * A TextView despite its btn prefix, so the element with ID btn_commit must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView allPrice,
      @NonNull TextView btnCommit, @NonNull LinearLayout llOnclick, @NonNull TextView num,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.btnCommit = btnCommit;
    this.llOnclick = llOnclick;
    this.num = num;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false during inflation so the result is the layout root, not the
    // parent, which bind needs to search.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, skipping the return, so execution
    // reaches the exception only when a view is missing.
    missingId: {
      id = R.id.allPrice;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = rootView.findViewById(id);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind has a root that is not a LinearLayout.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, allPrice, btnCommit, llOnclick,
          num, recyclerView, tvAddress, tvName, tvPhone);
    }
    // For example, if tv_name were absent, the lookup would stop there and the message would end
    // in id/tv_name; tv_phone would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
