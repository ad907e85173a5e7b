/*
 * Binds the 11 views that the activity_goods_detail layout must provide, under a LinearLayout
 * root. The inflate methods create the tree from R.layout.activity_goods_detail and pass its root
 * to bind, and bind can also wrap an existing tree. bind looks up each id in turn and calls the
 * private constructor only after all of them are found, so no field of a returned instance is
 * null. Each call returns a new, independent holder.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field comes from R.id.banner_view, whose underscored name differs from the field's.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView city;

  @NonNull
  public final WebView forumContext;

  @NonNull
  public final RelativeLayout llSpecs;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView postage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvSpecs;

  /**
   * Private, so instances exist only through bind, which calls it only after every view has been
   * found.
   */
  private ActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull TextView city, @NonNull WebView forumContext,
      @NonNull RelativeLayout llSpecs, @NonNull TextView marketPrice, @NonNull TextView postage,
      @NonNull TextView price, @NonNull TextView productName, @NonNull TextView sales,
      @NonNull TextView tvBargain, @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.city = city;
    this.forumContext = forumContext;
    this.llSpecs = llSpecs;
    this.marketPrice = marketPrice;
    this.postage = postage;
    this.price = price;
    this.productName = productName;
    this.sales = sales;
    this.tvBargain = tvBargain;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached, so the caller must place getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned; attaching happens
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its subtree for each id in the order below. For example, a tree without
   * tvBargain fails at the tenth check and reports tvBargain, and tvSpecs is never looked up.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.forum_context;
      WebView forumContext = rootView.findViewById(id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.llSpecs;
      RelativeLayout llSpecs = rootView.findViewById(id);
      if (llSpecs == null) {
        break missingId;
      }

      id = R.id.marketPrice;
      TextView marketPrice = rootView.findViewById(id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.postage;
      TextView postage = rootView.findViewById(id);
      if (postage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      // Assigning to TextView casts the result, so a tvBargain view of another class throws
      // ClassCastException here.
      id = R.id.tvBargain;
      TextView tvBargain = rootView.findViewById(id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 11 lookups succeed, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, bannerView, city, forumContext,
          llSpecs, marketPrice, postage, price, productName, sales, tvBargain, tvSpecs);
    }
    // The id of the first missing view is turned into its resource name for the exception message,
    // and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
