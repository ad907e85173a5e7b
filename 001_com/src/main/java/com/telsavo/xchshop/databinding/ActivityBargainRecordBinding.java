/*
 * Holds typed references to four child views of the activity_bargain_record layout: the lay_empty
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TitleBar. inflate produces the tree and
 * bind validates it. bind returns a binding only when every id resolves and throws otherwise, so
 * no field is ever null.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBargainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar tbHomeTitle;

  /**
   * Private; bind is the single entry point and passes the views in declaration order.
   */
  private ActivityBargainRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar tbHomeTitle) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
    this.tbHomeTitle = tbHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of the caller's flag, so attaching happens once,
    // by addView below. It also ensures the returned root is the inflated view, since inflating
    // with attach true returns the parent instead.
    View root = inflater.inflate(R.layout.activity_bargain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are looked up in a fixed order, so when several views are absent, only the first in
      // this order is named in the exception.
      id = R.id.lay_empty;
      LinearLayout layEmpty = (LinearLayout) rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = (TitleBar) rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      // The root cast relies on activity_bargain_record having a LinearLayout as its outer
      // element.
      return new ActivityBargainRecordBinding((LinearLayout) rootView, layEmpty, mRefreshLayout,
          recyclerView, tbHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
