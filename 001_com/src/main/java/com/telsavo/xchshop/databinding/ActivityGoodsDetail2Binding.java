/*
 * Holds typed references to the 22 views that the activity_goods_detail2 layout must contain, with
 * a LinearLayout as the root. The inflate methods build the tree from
 * R.layout.activity_goods_detail2 and pass its root to bind, and bind can also be called on a tree
 * that already exists. bind checks the ids one after another in a fixed order and builds the
 * holder only when none is missing, so every field of a returned instance points at a view in that
 * tree. Each call creates a separate instance, and nothing is shared between instances.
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
 * The fields are final and public, fixed at bind time. getRoot satisfies ViewBinding, so code that
 * only knows the interface can still reach the tree.
 */
public final class ActivityGoodsDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AddCart;

  @NonNull
  public final TextView BuyNow;

  /**
   * This field is read from R.id.banner_view. Renaming that id in the layout means changing the
   * lookup in bind as well.
   */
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

  /**
   * This field is read from R.id.forum_context and is typed as a WebView, so the layout must
   * declare that view as a WebView or a subclass of it.
   */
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

  private ActivityGoodsDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView AddCart,
      @NonNull TextView BuyNow, @NonNull BannerViewPager bannerView, @NonNull TextView cartNum,
      @NonNull TextView city, @NonNull TextView comment, @NonNull ImageView follow,
      @NonNull WebView forumContext, @NonNull LinearLayout llCart, @NonNull LinearLayout llClickAll,
      @NonNull LinearLayout llCollection, @NonNull RelativeLayout llSpecs,
      @NonNull TextView marketPrice, @NonNull TextView moderate, @NonNull TextView negative,
      @NonNull TextView postage, @NonNull TextView praise, @NonNull TextView price,
      @NonNull TextView productName, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlKefu, @NonNull TextView sales) {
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

  /**
   * Returns the stored root directly, not a new view, so adding it to the screen shows the views
   * this binding refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is left detached without layout parameters
   * from a container, and the caller attaches it.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView. When it is false, the parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; with true the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_goods_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched in rootView and everything below it. The first id that finds nothing ends
   * the search: if follow is absent, the ids after it, from forum_context through sales, are never
   * looked up.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.AddCart;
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
      // The lookup result is cast to ImageView on assignment, so a view of a different class that
      // uses this id throws ClassCastException instead of NullPointerException.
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

      // The root is cast to LinearLayout only here, after every child has been found, so a root of
      // another class fails late, with ClassCastException.
      return new ActivityGoodsDetail2Binding((LinearLayout) rootView, AddCart, BuyNow, bannerView,
          cartNum, city, comment, follow, forumContext, llCart, llClickAll, llCollection, llSpecs,
          marketPrice, moderate, negative, postage, praise, price, productName, recyclerView, rlKefu,
          sales);
    }
    // id still holds the value set just before the break, which is a constant from R.id, so the
    // lookup turns it into a readable name such as the package, type and entry of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, and no half-built binding ever reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
