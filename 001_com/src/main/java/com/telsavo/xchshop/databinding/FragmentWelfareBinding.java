/*
 * Binds R.layout.fragment_welfare, whose root is a RelativeLayout, to typed fields for nine child
 * views, among them a BannerViewPager, an MKNativeAdView, a RecyclerView and a DragView. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each id in the
 * order the fields are declared and builds the binding only once all of them are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.DragView;
import com.turbo.main.tn.MKNativeAdView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentWelfareBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom types BannerViewPager, MKNativeAdView and DragView must match the classes, or
   * subclasses, declared in the layout under their ids; a mismatch shows up as ClassCastException
   * in bind, not as the missing-view error.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MKNativeAdView nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rewardsPoint1 and rewardsPoint2 are looked up by two distinct ids, and bind succeeds only if
   * both are present.
   */
  @NonNull
  public final TextView rewardsPoint1;

  @NonNull
  public final TextView rewardsPoint2;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final DragView toTurntable;

  @NonNull
  public final TextView tvReceiveList;

  private FragmentWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull Button btnCommit,
      @NonNull MKNativeAdView nativeAdContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView rewardsPoint1, @NonNull TextView rewardsPoint2,
      @NonNull RelativeLayout rlShare, @NonNull DragView toTurntable,
      @NonNull TextView tvReceiveList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnCommit = btnCommit;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerView = recyclerView;
    this.rewardsPoint1 = rewardsPoint1;
    this.rewardsPoint2 = rewardsPoint2;
    this.rlShare = rlShare;
    this.toTurntable = toTurntable;
    this.tvReceiveList = tvReceiveList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's root even when attachToParent is true; in that
    // case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      MKNativeAdView nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The same id name is used in fragment_order_all. findViewById searches only this root's
      // subtree, so the shared name does not mix up the two layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rewardsPoint1;
      TextView rewardsPoint1 = rootView.findViewById(id);
      if (rewardsPoint1 == null) {
        break missingId;
      }

      id = R.id.rewardsPoint2;
      TextView rewardsPoint2 = rootView.findViewById(id);
      if (rewardsPoint2 == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.toTurntable;
      DragView toTurntable = rootView.findViewById(id);
      if (toTurntable == null) {
        break missingId;
      }

      id = R.id.tvReceiveList;
      TextView tvReceiveList = rootView.findViewById(id);
      if (tvReceiveList == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind is given a view of
      // another type, even after all child lookups succeeded.
      return new FragmentWelfareBinding((RelativeLayout) rootView, bannerView, btnCommit,
          nativeAdContainer, recyclerView, rewardsPoint1, rewardsPoint2, rlShare, toTurntable,
          tvReceiveList);
    }
    // id still holds the last value set before the break, which is the first id in lookup order
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
