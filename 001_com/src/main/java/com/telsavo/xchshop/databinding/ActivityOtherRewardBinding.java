/*
 * Gives typed access to the sixteen child views of the activity_other_reward layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads build the tree and end in bind; a caller
 * that already has an inflated tree can call bind directly. bind finds every child view first and
 * only then calls the private constructor, so an instance exists only when all of them were found.
 * All references sit in final fields, so a binding stays tied to the one tree it was built from.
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

public final class ActivityOtherRewardBinding implements ViewBinding {
  /**
   * Outermost view of the tree. It is private and reached only through getRoot. It is typed
   * LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public field once, from a lookup that bind has already checked for
   * null, so callers can use these views without null checks of their own.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final LinearLayout llClickType;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView transferOut1;

  @NonNull
  public final TextView transferOut2;

  @NonNull
  public final TextView transferOut3;

  @NonNull
  public final TextView transferOut4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded. It copies its
   * arguments into fields without checks. Many parameters share the TextView type, so the argument
   * order in bind must match this list: a swap would still compile and would wire the wrong views.
   */
  private ActivityOtherRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llClickTime,
      @NonNull LinearLayout llClickType, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView transferOut1, @NonNull TextView transferOut2, @NonNull TextView transferOut3,
      @NonNull TextView transferOut4, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.llClickTime = llClickTime;
    this.llClickType = llClickType;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.transferOut1 = transferOut1;
    this.transferOut2 = transferOut2;
    this.transferOut3 = transferOut3;
    this.transferOut4 = transferOut4;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Meets the ViewBinding contract by returning the same view that bind received, already narrowed
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The tree gets no layout params from a parent.
   */
  @NonNull
  public static ActivityOtherRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The parent is still passed so the inflater can
   * build layout params for the root from it, and attaching is then done by addView. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOtherRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given root and all its descendants. The root itself must be a
   * LinearLayout: if every lookup succeeds on another root type, the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOtherRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, so the code falls through to the throw
    // below. Example: if lay_empty is found but llClickTime is not, id still holds
    // R.id.llClickTime when the break fires, and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(R.id.lay_empty);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llClickTime;
      LinearLayout llClickTime = rootView.findViewById(R.id.llClickTime);
      if (llClickTime == null) {
        break missingId;
      }

      id = R.id.llClickType;
      LinearLayout llClickType = rootView.findViewById(R.id.llClickType);
      if (llClickType == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(R.id.num1);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(R.id.num2);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(R.id.num3);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = rootView.findViewById(R.id.num4);
      if (num4 == null) {
        break missingId;
      }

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

      id = R.id.transferOut1;
      TextView transferOut1 = rootView.findViewById(R.id.transferOut1);
      if (transferOut1 == null) {
        break missingId;
      }

      id = R.id.transferOut2;
      TextView transferOut2 = rootView.findViewById(R.id.transferOut2);
      if (transferOut2 == null) {
        break missingId;
      }

      id = R.id.transferOut3;
      TextView transferOut3 = rootView.findViewById(R.id.transferOut3);
      if (transferOut3 == null) {
        break missingId;
      }

      id = R.id.transferOut4;
      TextView transferOut4 = rootView.findViewById(R.id.transferOut4);
      if (transferOut4 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The arguments follow the
      // constructor's parameter order.
      return new ActivityOtherRewardBinding((LinearLayout) rootView, layEmpty, llClickTime,
          llClickType, num1, num2, num3, num4, recyclerView, rlStatusRefresh, tbHomeTitle,
          transferOut1, transferOut2, transferOut3, transferOut4, tvTime, tvType);
    }
    // Turns the numeric id into a full resource name so the message names the view. Only the first
    // missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
