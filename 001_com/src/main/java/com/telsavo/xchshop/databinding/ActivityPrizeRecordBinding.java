/*
 * Gives typed access to five views of the activity_prize_record layout: an empty-state container,
 * a list, a refresh wrapper, a title bar and one text view. inflate builds the layout and
 * optionally attaches it, then bind looks up each view by id and builds the binding only if all
 * five exist. A missing view raises an exception that names its id, instead of a null field that
 * would fail later.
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

public final class ActivityPrizeRecordBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView toPrize;

  /**
   * Private. bind is the only caller, and it passes views already checked for null in this same
   * parameter order.
   */
  private ActivityPrizeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView toPrize) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.toPrize = toPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when parent is non-null. Attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_prize_record, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. Example: if rl_status_refresh is
    // missing, the lookups for tb_home_title and toPrize never run, and id holds
    // R.id.rl_status_refresh.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(R.id.lay_empty);
      if (layEmpty == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by other bindings. Each bind searches only its own
      // root, so a shared id name causes no clash between layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(R.id.rl_status_refresh);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(R.id.tb_home_title);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.toPrize;
      TextView toPrize = rootView.findViewById(R.id.toPrize);
      if (toPrize == null) {
        break missingId;
      }

      // Reached only after all five views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPrizeRecordBinding((LinearLayout) rootView, layEmpty, recyclerView,
          rlStatusRefresh, tbHomeTitle, toPrize);
    }
    // The id is turned back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
