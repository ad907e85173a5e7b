/*
 * Holds typed references to the sixteen required views of the activity_credit_score layout,
 * covering image views, containers, a list inside a refresh layout, a TitleBar and several text
 * views. Both inflate overloads inflate that layout and pass its root to bind. bind checks each id
 * in declaration order and passes all of them to the private constructor. It throws a
 * NullPointerException naming the first absent id, so partial bindings never escape. getRoot
 * returns the root bind was given, typed as LinearLayout.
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

import com.android.library.YLCircleImageView;
import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, so every field below is non-null and points into the view
 * tree of getRoot.
 */
public final class ActivityCreditScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final YLCircleImageView ivIcon;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final LinearLayout llClickTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ActivityCreditScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchange, @NonNull YLCircleImageView ivIcon,
      @NonNull ImageView ivReceive, @NonNull LinearLayout layEmpty, @NonNull RelativeLayout ll1,
      @NonNull RelativeLayout llClick, @NonNull LinearLayout llClickTime, @NonNull TextView phone,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlStatusRefresh,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView titleName, @NonNull TextView tvCredit,
      @NonNull TextView tvText1, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.ivIcon = ivIcon;
    this.ivReceive = ivReceive;
    this.layEmpty = layEmpty;
    this.ll1 = ll1;
    this.llClick = llClick;
    this.llClickTime = llClickTime;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.titleName = titleName;
    this.tvCredit = tvCredit;
    this.tvText1 = tvText1;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root whose layout_ attributes are not applied
    // until a parent measures it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the add happens next under attachToParent; if
    // attachToParent is true, parent must not be null or the call fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code while id still
    // holds the failing resource id. For example, if only tvTip is absent, all fifteen earlier
    // lookups succeed and id ends as R.id.tvTip.
    missingId: {
      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The inferred generic type of findViewById casts to YLCircleImageView here, so a plain
      // ImageView at iv_icon throws ClassCastException instead of breaking.
      YLCircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llClickTime;
      LinearLayout llClickTime = rootView.findViewById(id);
      if (llClickTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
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
      // A TitleBar lookup behaves like the others: null breaks out, and a view of the wrong class
      // throws ClassCastException.
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because several
      // parameters share a type and a swap would still compile.
      return new ActivityCreditScoreBinding((LinearLayout) rootView, ivExchange, ivIcon, ivReceive,
          layEmpty, ll1, llClick, llClickTime, phone, recyclerView, rlStatusRefresh, tbHomeTitle,
          titleName, tvCredit, tvText1, tvTime, tvTip);
    }
    // getResourceName produces the package:type/entry name of the failing id, which the next line
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
