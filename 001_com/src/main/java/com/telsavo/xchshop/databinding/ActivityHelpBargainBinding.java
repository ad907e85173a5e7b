/*
 * Wraps the view tree of the activity_help_bargain layout in one object with a field for each of
 * its eighteen child views, so callers read views by field instead of looking them up by id. The
 * inflate methods build the tree from the layout and hand its root to bind. bind looks up every
 * child under that root and either builds the binding or throws. The root must be a
 * RelativeLayout, because bind casts it, and getRoot returns that same instance.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.AnimProgressBar;

public final class ActivityHelpBargainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps the views found
   * at bind time; the NonNull marks hold because bind never builds a binding with a missing view.
   */
  @NonNull
  public final TextView cutPrice;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPrice1;

  @NonNull
  public final TextView helpMoney;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivjl;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AnimProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Private, so bind is the only way to create a binding, which keeps the guarantee that no field
   * is null.
   */
  private ActivityHelpBargainBinding(@NonNull RelativeLayout rootView, @NonNull TextView cutPrice,
      @NonNull CountdownView cvCountdownView, @NonNull TextView goodsPrice,
      @NonNull TextView goodsPrice1, @NonNull TextView helpMoney, @NonNull ImageView image,
      @NonNull ImageView ivjl, @NonNull LinearLayout layEmpty, @NonNull LinearLayout llBargain,
      @NonNull LinearLayout llTime, @NonNull AnimProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull Button submit, @NonNull TextView textView,
      @NonNull RelativeLayout tips, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cutPrice = cutPrice;
    this.cvCountdownView = cvCountdownView;
    this.goodsPrice = goodsPrice;
    this.goodsPrice1 = goodsPrice1;
    this.helpMoney = helpMoney;
    this.image = image;
    this.ivjl = ivjl;
    this.layEmpty = layEmpty;
    this.llBargain = llBargain;
    this.llTime = llTime;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.textView = textView;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHelpBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityHelpBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout parameters and any
    // attaching happens explicitly below; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_help_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by its R.id constant under rootView in a fixed order, keeping the id being
   * tried in id so a failed lookup can leave the labeled block with that id still set.
   */
  @NonNull
  public static ActivityHelpBargainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it means a lookup
    // returned null; if goods_price and image are both absent, the lookups stop at goods_price and
    // only that name is reported.
    missingId: {
      id = R.id.cut_price;
      TextView cutPrice = rootView.findViewById(id);
      if (cutPrice == null) {
        break missingId;
      }

      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = rootView.findViewById(id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_price1;
      TextView goodsPrice1 = rootView.findViewById(id);
      if (goodsPrice1 == null) {
        break missingId;
      }

      id = R.id.help_money;
      TextView helpMoney = rootView.findViewById(id);
      if (helpMoney == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivjl;
      ImageView ivjl = rootView.findViewById(id);
      if (ivjl == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.llBargain;
      LinearLayout llBargain = rootView.findViewById(id);
      if (llBargain == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progressbar;
      AnimProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tips;
      RelativeLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, so bind only works
      // on a tree with this root type and these ids.
      return new ActivityHelpBargainBinding((RelativeLayout) rootView, cutPrice, cvCountdownView,
          goodsPrice, goodsPrice1, helpMoney, image, ivjl, layEmpty, llBargain, llTime, progressbar,
          recyclerView, submit, textView, tips, titleBar, tvContent, tvGoodsTitle);
    }
    // id still holds the constant from the last assignment before the break, and this turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
