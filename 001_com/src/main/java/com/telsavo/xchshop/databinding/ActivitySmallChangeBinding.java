/*
 * Gives typed, final access to the views of the activity_small_change layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up fourteen child views by ID in a fixed order and hands them, with the root,
 * to the private constructor. The first view not found stops the lookups and raises a
 * NullPointerException naming its resource ID, so every field of a returned binding is non-null.
 * The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmallChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), unlike the public child fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed with the SmartRefreshLayout library class, so the layout element with this ID must be
   * that class or a subclass, or the lookup in bind fails on assignment.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final ImageView show1;

  @NonNull
  public final TextView toDetailed;

  @NonNull
  public final TextView toWithdrawal;

  @NonNull
  public final TextView toWithdrawal1;

  @NonNull
  public final TextView toWithdrawal2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySmallChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout llClickTime, @NonNull LinearLayout llClickType, @NonNull TextView number,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull ImageView show1,
      @NonNull TextView toDetailed, @NonNull TextView toWithdrawal, @NonNull TextView toWithdrawal1,
      @NonNull TextView toWithdrawal2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.number = number;
    this.number1 = number1;
    this.number2 = number2;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.show1 = show1;
    this.toDetailed = toDetailed;
    this.toWithdrawal = toWithdrawal;
    this.toWithdrawal1 = toWithdrawal1;
    this.toWithdrawal2 = toWithdrawal2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and the caller must place
    // getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because a true flag
    // would make inflate return the parent instead of the layout root that bind needs; the parent
    // is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.activity_small_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallChangeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and falling through
    // to the exception; only a complete set of views reaches the constructor.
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

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = rootView.findViewById(id);
      if (number2 == null) {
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

      id = R.id.show1;
      ImageView show1 = rootView.findViewById(id);
      if (show1 == null) {
        break missingId;
      }

      id = R.id.toDetailed;
      TextView toDetailed = rootView.findViewById(id);
      if (toDetailed == null) {
        break missingId;
      }

      id = R.id.toWithdrawal;
      TextView toWithdrawal = rootView.findViewById(id);
      if (toWithdrawal == null) {
        break missingId;
      }

      id = R.id.toWithdrawal1;
      TextView toWithdrawal1 = rootView.findViewById(id);
      if (toWithdrawal1 == null) {
        break missingId;
      }

      id = R.id.toWithdrawal2;
      TextView toWithdrawal2 = rootView.findViewById(id);
      if (toWithdrawal2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout, such as the root of a different layout.
      return new ActivitySmallChangeBinding((LinearLayout) rootView, layEmpty, llClickTime,
          llClickType, number, number1, number2, recyclerView, rlStatusRefresh, show1, toDetailed,
          toWithdrawal, toWithdrawal1, toWithdrawal2, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tvTime
    // produces a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
