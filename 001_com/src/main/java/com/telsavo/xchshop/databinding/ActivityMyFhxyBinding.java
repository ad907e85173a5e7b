/*
 * Binds the thirteen views of the activity_my_fhxy layout: seven LinearLayout fields, a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and three TextView fields under a LinearLayout
 * root. inflate creates the root, and bind resolves the ids in the order of their id names. bind
 * then passes the results to the private constructor in one call. One null lookup stops the
 * sequence, so no holder is returned with a gap, and the error names the id that failed.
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

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyFhxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layEmpty and the llClick group are plain LinearLayout fields; their ids only have to resolve
   * to LinearLayout or a subclass of it for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llClick1;

  @NonNull
  public final LinearLayout llClick2;

  @NonNull
  public final LinearLayout llClick3;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a holder can be obtained only through bind or the inflate methods that call it.
   * The argument order here has to match the call in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityMyFhxyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llClick1, @NonNull LinearLayout llClick2,
      @NonNull LinearLayout llClick3, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull TextView number,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClick = llClick;
    this.llClick1 = llClick1;
    this.llClick2 = llClick2;
    this.llClick3 = llClick3;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.number = number;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFhxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflate(inflater, null, false): the root is left without a parent and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is fixed here, but bind can also be given a view inflated elsewhere, as long as
    // it holds these thirteen ids under a LinearLayout root.
    View root = inflater.inflate(R.layout.activity_my_fhxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFhxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llClick1;
      LinearLayout llClick1 = rootView.findViewById(id);
      if (llClick1 == null) {
        break missingId;
      }

      id = R.id.llClick2;
      LinearLayout llClick2 = rootView.findViewById(id);
      if (llClick2 == null) {
        break missingId;
      }

      id = R.id.llClick3;
      LinearLayout llClick3 = rootView.findViewById(id);
      if (llClick3 == null) {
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

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // Worked trace: if tb_home_title is absent, the ten lookups before it succeed, id is left at
      // R.id.tb_home_title, and tvTime and tvType are never looked up.
      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityMyFhxyBinding((LinearLayout) rootView, layEmpty, llClick, llClick1, llClick2,
          llClick3, llClickTime, llClickType, number, recyclerView, rlStatusRefresh, tbHomeTitle,
          tvTime, tvType);
    }
    // The resource name, not the raw integer, goes into the message, so the report reads as
    // package:id/tb_home_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
