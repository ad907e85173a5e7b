/*
 * Maps the views of the activity_coupon_goods_detail layout onto typed final fields so callers can
 * reach them without their own lookups. Callers normally start at one of the inflate methods,
 * which inflate the layout and hand its root to bind. bind finds each required id under that root
 * in a fixed order, and the private constructor stores whatever bind found. If any id is absent,
 * the first one missing is reported through a NullPointerException and no instance is built, so
 * every field of a returned object refers to a real view.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind checks each
 * view first; a caller holding an instance can therefore use any field without a null check.
 */
public final class ActivityCouponGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AddCart;

  @NonNull
  public final TextView BuyNow;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final WebView forumContext;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llClickAll;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final RelativeLayout llSpecs;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView moderate;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView postage;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlKefu;

  @NonNull
  public final TextView sales;

  private ActivityCouponGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AddCart, @NonNull TextView BuyNow, @NonNull BannerViewPager bannerView,
      @NonNull TextView cartNum, @NonNull TextView city, @NonNull TextView comment,
      @NonNull ImageView follow, @NonNull WebView forumContext, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llClickAll, @NonNull LinearLayout llCollection,
      @NonNull RelativeLayout llSpecs, @NonNull TextView marketPrice, @NonNull TextView moderate,
      @NonNull TextView negative, @NonNull TextView postage, @NonNull TextView praise,
      @NonNull TextView price, @NonNull TextView productName, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlKefu, @NonNull TextView sales) {
    // Each assignment only stores a reference; nothing here validates, which is why all checks
    // live in bind.
    this.rootView = rootView;
    this.AddCart = AddCart;
    this.BuyNow = BuyNow;
    this.bannerView = bannerView;
    this.cartNum = cartNum;
    this.city = city;
    this.comment = comment;
    this.follow = follow;
    this.forumContext = forumContext;
    this.llCart = llCart;
    this.llClickAll = llClickAll;
    this.llCollection = llCollection;
    this.llSpecs = llSpecs;
    this.marketPrice = marketPrice;
    this.moderate = moderate;
    this.negative = negative;
    this.postage = postage;
    this.praise = praise;
    this.price = price;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.rlKefu = rlKefu;
    this.sales = sales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against,
    // and the view is returned unattached for the caller to place, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so parent only
    // supplies layout params here; when attachToParent is true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that after a break it still holds the id that failed.
    // Only the first missing view is reported: if AddCart and BuyNow are found but banner_view is
    // not, the block exits with id = R.id.banner_view and later ids are never checked.
    missingId: {
      id = R.id.AddCart;
      // findViewById searches rootView and its descendants and infers its return type from this
      // variable, so a view with this id but another class throws ClassCastException here instead
      // of reaching the break.
      TextView AddCart = rootView.findViewById(id);
      if (AddCart == null) {
        break missingId;
      }

      id = R.id.BuyNow;
      TextView BuyNow = rootView.findViewById(id);
      if (BuyNow == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cartNum;
      TextView cartNum = rootView.findViewById(id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.follow;
      ImageView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.forum_context;
      WebView forumContext = rootView.findViewById(id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.llCart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llClickAll;
      LinearLayout llClickAll = rootView.findViewById(id);
      if (llClickAll == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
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

      id = R.id.moderate;
      TextView moderate = rootView.findViewById(id);
      if (moderate == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.postage;
      TextView postage = rootView.findViewById(id);
      if (postage == null) {
        break missingId;
      }

      id = R.id.praise;
      TextView praise = rootView.findViewById(id);
      if (praise == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlKefu;
      LinearLayout rlKefu = rootView.findViewById(id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityCouponGoodsDetailBinding((LinearLayout) rootView, AddCart, BuyNow,
          bannerView, cartNum, city, comment, follow, forumContext, llCart, llClickAll,
          llCollection, llSpecs, marketPrice, moderate, negative, postage, praise, price,
          productName, recyclerView, rlKefu, sales);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form such as one ending in id/banner_view, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
