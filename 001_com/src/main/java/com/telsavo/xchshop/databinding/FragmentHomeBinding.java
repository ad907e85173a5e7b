/*
 * Maps the fragment_home layout onto nineteen final, non-null view fields under a RelativeLayout
 * root. The inflate overloads inflate fragment_home, attach it to a parent only when asked, and
 * hand the root to bind. bind searches for each child id in turn and constructs the binding only
 * after all of them are found. If any lookup returns null, it stops at once and throws a
 * NullPointerException that names the first missing id. Callers then reach views through the
 * fields and the whole tree through getRoot.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, exposed through getRoot; the layout's root must be a
   * RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the banner library's BannerViewPager, so bind's lookup casts the view with id
   * banner_view to that class.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivBargain;

  @NonNull
  public final ImageView ivHomeScan;

  /**
   * Five sibling containers, each found through its own id from ll_type_1 to ll_type_5, so the
   * number in the field name matches the number in the id.
   */
  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llZone1;

  @NonNull
  public final LinearLayout llZone2;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlClickAll;

  @NonNull
  public final RelativeLayout rlClickAll1;

  @NonNull
  public final RelativeLayout rlClickAll2;

  /**
   * The refresh layout is bound through the id rl_status_refresh. Field names and ids do not
   * follow one naming pattern, so check the R.id used in bind before renaming a field.
   */
  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final RecyclerView rvHomeHealth;

  @NonNull
  public final RecyclerView rvHomeZone1;

  @NonNull
  public final RecyclerView rvHomeZone2;

  @NonNull
  public final RecyclerView rvShop;

  /**
   * Called only from bind, once all nineteen views are non-null, so the fields never hold null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull ImageView ivBargain, @NonNull ImageView ivHomeScan, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull LinearLayout llType3, @NonNull LinearLayout llType4,
      @NonNull LinearLayout llType5, @NonNull LinearLayout llZone1, @NonNull LinearLayout llZone2,
      @NonNull RelativeLayout rlClick, @NonNull RelativeLayout rlClickAll,
      @NonNull RelativeLayout rlClickAll1, @NonNull RelativeLayout rlClickAll2,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull RecyclerView rvHomeHealth,
      @NonNull RecyclerView rvHomeZone1, @NonNull RecyclerView rvHomeZone2,
      @NonNull RecyclerView rvShop) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivBargain = ivBargain;
    this.ivHomeScan = ivHomeScan;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llZone1 = llZone1;
    this.llZone2 = llZone2;
    this.rlClick = rlClick;
    this.rlClickAll = rlClickAll;
    this.rlClickAll1 = rlClickAll1;
    this.rlClickAll2 = rlClickAll2;
    this.rlStatusRefresh = rlStatusRefresh;
    this.rvHomeHealth = rvHomeHealth;
    this.rvHomeZone1 = rvHomeZone1;
    this.rvHomeZone2 = rvHomeZone2;
    this.rvShop = rvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself. A non-null parent is used only to
    // create fitting layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent. The view is added before bind, so a bind
    // failure leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so at any break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.banner_view;
      // The generic findViewById casts to the declared type, so a view of another class under
      // banner_view raises ClassCastException instead of the missing-id error.
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_bargain;
      ImageView ivBargain = rootView.findViewById(id);
      if (ivBargain == null) {
        break missingId;
      }

      // This id uses a different spelling style from its neighbours, such as iv_bargain. Each
      // lookup must use the exact id from the layout file, or it returns null and stops bind here.
      id = R.id.ivHomeScan;
      ImageView ivHomeScan = rootView.findViewById(id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_3;
      LinearLayout llType3 = rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type_4;
      LinearLayout llType4 = rootView.findViewById(id);
      if (llType4 == null) {
        break missingId;
      }

      id = R.id.ll_type_5;
      LinearLayout llType5 = rootView.findViewById(id);
      if (llType5 == null) {
        break missingId;
      }

      id = R.id.llZone1;
      LinearLayout llZone1 = rootView.findViewById(id);
      if (llZone1 == null) {
        break missingId;
      }

      id = R.id.llZone2;
      LinearLayout llZone2 = rootView.findViewById(id);
      if (llZone2 == null) {
        break missingId;
      }

      // The four RelativeLayout lookups from rlClick to rlClickAll2 use distinct ids. Any one of
      // them missing ends bind before the RecyclerView lookups run.
      id = R.id.rlClick;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.rlClickAll;
      RelativeLayout rlClickAll = rootView.findViewById(id);
      if (rlClickAll == null) {
        break missingId;
      }

      id = R.id.rlClickAll1;
      RelativeLayout rlClickAll1 = rootView.findViewById(id);
      if (rlClickAll1 == null) {
        break missingId;
      }

      id = R.id.rlClickAll2;
      RelativeLayout rlClickAll2 = rootView.findViewById(id);
      if (rlClickAll2 == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      // The four RecyclerView lookups only find the views; adapters and layout managers are not
      // set anywhere in this binding.
      id = R.id.rvHomeHealth;
      RecyclerView rvHomeHealth = rootView.findViewById(id);
      if (rvHomeHealth == null) {
        break missingId;
      }

      id = R.id.rvHomeZone1;
      RecyclerView rvHomeZone1 = rootView.findViewById(id);
      if (rvHomeZone1 == null) {
        break missingId;
      }

      id = R.id.rvHomeZone2;
      RecyclerView rvHomeZone2 = rootView.findViewById(id);
      if (rvHomeZone2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all nineteen ids resolved to views of the
      // expected types.
      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the view given to bind to be a RelativeLayout itself;
      // its children alone are not enough.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerView, ivBargain, ivHomeScan,
          llType1, llType2, llType3, llType4, llType5, llZone1, llZone2, rlClick, rlClickAll,
          rlClickAll1, rlClickAll2, rlStatusRefresh, rvHomeHealth, rvHomeZone1, rvHomeZone2,
          rvShop);
    }
    // Reached only by a break. For example, if only rvHomeZone2 is missing, the first seventeen
    // lookups pass and the message ends with a name in "package:id/rvHomeZone2" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
