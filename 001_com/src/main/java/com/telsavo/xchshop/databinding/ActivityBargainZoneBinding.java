/*
 * Binds the seventeen child views of the activity_bargain_zone layout. These come from the
 * platform, AndroidX, several libraries (CountdownView, SimpleMarqueeView, TitleBar,
 * SmartRefreshLayout) and the app's own AnimProgressBar. Callers go through inflate, which creates
 * the tree from the layout, or through bind when the tree already exists. Either way, the binding
 * returned has all seventeen fields pointing at live views. bind walks the ids one by one and, at
 * the first missing view, leaves the labelled block and throws with that view's resource name.
 * Because lookups cast by class, a layout edit that changes a widget's type breaks bind with a
 * ClassCastException rather than a missing-view error.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.AnimProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBargainZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cutPrice;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llBargain1;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the app's own AnimProgressBar, so the layout element with id progressbar must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AnimProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  /**
   * Typed as android.widget.Button, so the shareBargain element in the layout must be a Button or
   * a subclass of it.
   */
  @NonNull
  public final Button shareBargain;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final TextView surplusPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule;

  /**
   * Takes eighteen parameters: the root first, then the seventeen views in alphabetical order,
   * matching the sequence of lookups in bind.
   */
  private ActivityBargainZoneBinding(@NonNull LinearLayout rootView, @NonNull TextView cutPrice,
      @NonNull CountdownView cvCountdownView, @NonNull TextView goodsName, @NonNull ImageView image,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout llBargain,
      @NonNull LinearLayout llBargain1, @NonNull LinearLayout llTime,
      @NonNull AnimProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout rlStatusRefresh, @NonNull Button shareBargain,
      @NonNull SimpleMarqueeView simpleMarqueeView, @NonNull TextView surplusPrice,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.cutPrice = cutPrice;
    this.cvCountdownView = cvCountdownView;
    this.goodsName = goodsName;
    this.image = image;
    this.layEmpty = layEmpty;
    this.llBargain = llBargain;
    this.llBargain1 = llBargain1;
    this.llTime = llTime;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.rlStatusRefresh = rlStatusRefresh;
    this.shareBargain = shareBargain;
    this.simpleMarqueeView = simpleMarqueeView;
    this.surplusPrice = surplusPrice;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, root is the layout's own top view. With attach
    // true it would be parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bargain_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainZoneBinding bind(@NonNull View rootView) {
    int id;
    // With seventeen sequential lookups, id tracks progress through them. For a layout missing
    // both ll_time and tvRule, seven lookups succeed, the eighth breaks, and only ll_time is
    // reported.
    missingId: {
      id = R.id.cut_price;
      TextView cutPrice = (TextView) rootView.findViewById(id);
      if (cutPrice == null) {
        break missingId;
      }

      // The id mixes snake and camel case as cv_countdownView. The lookup uses it verbatim, so the
      // layout must declare exactly that spelling.
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = (CountdownView) rootView.findViewById(id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = (LinearLayout) rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llBargain;
      LinearLayout llBargain = (LinearLayout) rootView.findViewById(id);
      if (llBargain == null) {
        break missingId;
      }

      id = R.id.llBargain1;
      LinearLayout llBargain1 = (LinearLayout) rootView.findViewById(id);
      if (llBargain1 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progressbar;
      AnimProgressBar progressbar = (AnimProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status_refresh;
      SmartRefreshLayout rlStatusRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (rlStatusRefresh == null) {
        break missingId;
      }

      id = R.id.shareBargain;
      Button shareBargain = (Button) rootView.findViewById(id);
      if (shareBargain == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = (SimpleMarqueeView) rootView.findViewById(id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.surplus_price;
      TextView surplusPrice = (TextView) rootView.findViewById(id);
      if (surplusPrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point, so the constructor receives no null
      // arguments.
      return new ActivityBargainZoneBinding((LinearLayout) rootView, cutPrice, cvCountdownView,
          goodsName, image, layEmpty, llBargain, llBargain1, llTime, progressbar, recyclerView,
          rlStatusRefresh, shareBargain, simpleMarqueeView, surplusPrice, titleBar, tvContent,
          tvRule);
    }
    // getResourceName turns the id into its full resource name. It would throw
    // Resources.NotFoundException for an id unknown to the resources, but every id here comes from
    // R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
