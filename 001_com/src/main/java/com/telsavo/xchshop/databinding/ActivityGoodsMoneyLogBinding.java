/*
 * Binds the six views that the activity_goods_money_log layout must contain, under a LinearLayout
 * root. The inflate methods build the tree from R.layout.activity_goods_money_log and hand its
 * root to bind. bind finds each id in order and returns a holder only when all six exist;
 * otherwise it throws, naming the first id that is missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodsMoneyLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field comes from R.id.lay_empty; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field comes from R.id.rl_status_refresh and must be a SmartRefreshLayout in the layout.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView tvTime;

  private ActivityGoodsMoneyLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so the caller adds it to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_goods_money_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMoneyLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks lay_empty, llClickTime, llClickType, recyclerView, rl_status_refresh and tvTime in
    // that order; for example, a tree missing only tvTime fails at the sixth check and reports
    // tvTime.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClickTime;
      LinearLayout llClickTime = rootView.findViewById(id);
      if (llClickTime == null) {
        break missingId;
      }

      id = R.id.llClickType;
      LinearLayout llClickType = rootView.findViewById(id);
      if (llClickType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      // The result is cast to SmartRefreshLayout on assignment, so a view of another class with
      // this id throws ClassCastException.
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new ActivityGoodsMoneyLogBinding((LinearLayout) rootView, layEmpty, llClickTime,
          llClickType, recyclerView, rlStatusRefresh, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
