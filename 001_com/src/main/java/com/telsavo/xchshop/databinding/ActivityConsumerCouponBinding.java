/*
 * Wraps the views of the activity_consumer_coupon layout in one object, so callers reach them as
 * typed fields instead of repeating ID lookups. Both inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called on a tree that already exists. bind looks up
 * all seventeen required IDs below the root. It builds the instance only when every one is
 * present; otherwise it throws, naming the first absent ID. Every field is final, so a binding
 * keeps pointing at the views it found at bind time.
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

public final class ActivityConsumerCouponBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the view handed to bind, cast to LinearLayout,
   * so the layout's root element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnCommit1;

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
  public final TextView number;

  /**
   * The list and its refresh container (rlStatusRefresh) are separate fields. findViewById
   * searches all descendants, so neither has to be a direct child of the root.
   */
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
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances only come from bind, which passes each argument only after checking it
   * is non-null.
   */
  private ActivityConsumerCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnCommit1, @NonNull TextView count, @NonNull TextView freezeCount,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull TextView number,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull ImageView show,
      @NonNull ImageView show1, @NonNull TitleBar tbHomeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnCommit1 = btnCommit1;
    this.count = count;
    this.freezeCount = freezeCount;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.number = number;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlStatusRefresh = rlStatusRefresh;
    this.show = show;
    this.show1 = show1;
    this.tbHomeTitle = tbHomeTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding by returning the root held since construction, typed as LinearLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the XML root's layout parameters are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityConsumerCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout parameters from the
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_consumer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsumerCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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

      // Example: with btn_commit and btn_commit1 present but count absent, the block exits here
      // with id set to R.id.count, and the fourteen later IDs are never looked up.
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

      // Reached only when all seventeen lookups returned non-null views, which is what lets every
      // @NonNull field hold.
      return new ActivityConsumerCouponBinding((LinearLayout) rootView, btnCommit, btnCommit1,
          count, freezeCount, layEmpty, llClickTime, llClickType, number, recyclerView, rl1, rl2,
          rlStatusRefresh, show, show1, tbHomeTitle, tvTime, tvType);
    }
    // Only reached through a break, so id holds the first missing ID. getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
