/*
 * Wraps the score log list layout, the largest binding here with twenty child views: TextViews
 * such as btn_commit, btn_commit1 and btn_commit2, three ImageViews, the RelativeLayouts rl1 and
 * rl2, a RecyclerView, a SmartRefreshLayout, a TitleBar and several LinearLayouts. Every route to
 * an instance passes through bind, which searches the given root for each id in field order and
 * builds the binding only when all twenty are found. A failed lookup leaves the block early, and
 * the remembered id becomes a readable resource name in the exception message. Once built, the
 * instance holds fixed references, and getRoot returns the LinearLayout root.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoreLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView even though the id begins with btn, so any TextView subclass in the
   * layout satisfies the lookup, a Button included.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnCommit1;

  @NonNull
  public final TextView btnCommit2;

  @NonNull
  public final TextView consumerCoupon;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView freezeCount;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ImageView show1;

  @NonNull
  public final ImageView show2;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes twenty-one references, root first, in the order bind finds them; most share the TextView
   * type, so swapping two such parameters would still compile but bind the wrong views.
   */
  private ActivityScoreLogListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnCommit1, @NonNull TextView btnCommit2,
      @NonNull TextView consumerCoupon, @NonNull TextView count, @NonNull TextView freezeCount,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull ImageView show,
      @NonNull ImageView show1, @NonNull ImageView show2, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommit1 = btnCommit1;
    this.btnCommit2 = btnCommit2;
    this.consumerCoupon = consumerCoupon;
    this.count = count;
    this.freezeCount = freezeCount;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlStatusRefresh = rlStatusRefresh;
    this.show = show;
    this.show1 = show1;
    this.show2 = show2;
    this.tbHomeTitle = tbHomeTitle;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it; the separate addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation checks all twenty ids when the binding is created, not when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreLogListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Ids with underscores such as btn_commit are searched as written; only the field names are
      // camelCase.
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_commit1;
      TextView btnCommit1 = rootView.findViewById(id);
      if (btnCommit1 == null) {
        break missingId;
      }

      id = R.id.btn_commit2;
      TextView btnCommit2 = rootView.findViewById(id);
      if (btnCommit2 == null) {
        break missingId;
      }

      id = R.id.consumer_coupon;
      TextView consumerCoupon = rootView.findViewById(id);
      if (consumerCoupon == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.freeze_count;
      TextView freezeCount = rootView.findViewById(id);
      if (freezeCount == null) {
        break missingId;
      }

      // lay_empty, llClickTime, llClickType, recyclerView, rl_status_refresh, tb_home_title,
      // tvTime and tvType are the same R.id names the reward list binding uses; each search stays
      // inside this root, so views in other layouts never match.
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

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show1;
      ImageView show1 = rootView.findViewById(id);
      if (show1 == null) {
        break missingId;
      }

      id = R.id.show2;
      ImageView show2 = rootView.findViewById(id);
      if (show2 == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      // Only reached when all twenty lookups returned views; throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityScoreLogListBinding((LinearLayout) rootView, btnCommit, btnCommit1,
          btnCommit2, consumerCoupon, count, freezeCount, layEmpty, llClickTime, llClickType,
          recyclerView, rl1, rl2, rlStatusRefresh, show, show1, show2, tbHomeTitle, tvConfirm,
          tvTime, tvType);
    }
    // For example, if show1 is missing while btn_commit through show are present, id holds
    // R.id.show1 and the message ends with id/show1; show2 and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
