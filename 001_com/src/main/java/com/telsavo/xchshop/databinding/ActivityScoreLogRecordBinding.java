/*
 * Wraps the score log record layout, exposing nine child views: the LinearLayouts layEmpty,
 * llClickTime1 and llClickTime2, a RecyclerView, a SmartRefreshLayout, a TitleBar and three
 * TextViews. Both inflate methods end in bind, which checks each id under the root in order and
 * constructs the binding only when none is missing; otherwise it reports the first absent id by
 * name. getRoot gives back the root LinearLayout.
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

public final class ActivityScoreLogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime1;

  @NonNull
  public final LinearLayout llClickTime2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private; its arguments come from bind in field order, and llClickTime1/llClickTime2 and
   * tvTime1/tvTime2 share types, so swapping either pair here would compile but bind the wrong
   * views.
   */
  private ActivityScoreLogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime1,
      @NonNull LinearLayout llClickTime2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView tvContent, @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClickTime1 = llClickTime1;
    this.llClickTime2 = llClickTime2;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.tvContent = tvContent;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_score_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreLogRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The search starts with lay_empty; this order decides which id is reported when more than
      // one view is absent.
      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClickTime1;
      LinearLayout llClickTime1 = rootView.findViewById(id);
      if (llClickTime1 == null) {
        break missingId;
      }

      id = R.id.llClickTime2;
      LinearLayout llClickTime2 = rootView.findViewById(id);
      if (llClickTime2 == null) {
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

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast requires a LinearLayout root or
      // throws ClassCastException.
      return new ActivityScoreLogRecordBinding((LinearLayout) rootView, layEmpty, llClickTime1,
          llClickTime2, recyclerView, rlStatusRefresh, tbHomeTitle, tvContent, tvTime1, tvTime2);
    }
    // For example, with tvTime2 the only absent view, all eight earlier lookups succeed, id ends
    // as R.id.tvTime2, and the message names id/tvTime2.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails in bind with the id named, instead of a bare null dereference later when the field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
