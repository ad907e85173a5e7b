/*
 * Gives typed access to the fourteen child views of the activity_prize_confirm_order layout. The
 * inflate overloads build that layout and pass it to bind, or a caller hands bind a tree it
 * already has. bind checks every view in a fixed order and throws at the first one it cannot find,
 * so a returned binding never holds a null field. getRoot returns the LinearLayout the tree hangs
 * from, and the fields keep fixed references to views inside it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ActivityPrizeConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind requires it to be a LinearLayout and casts it when building the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView freightMoney;

  /**
   * findViewById is generic, so the assignment in bind carries an implicit cast to this type. If
   * the layout puts a different view class at iv_index_img, bind throws ClassCastException at that
   * line, before the null check is reached.
   */
  @NonNull
  public final YLCircleImageView ivIndexImg;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind. It has fourteen view parameters, most of them TextView,
   * and copies them in order. Any reordering here must be matched in the call in bind, because a
   * mismatch compiles and silently swaps views.
   */
  private ActivityPrizeConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPrice, @NonNull TextView btnCommit, @NonNull TextView freightMoney,
      @NonNull YLCircleImageView ivIndexImg, @NonNull LinearLayout llOnclick,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView tvAddress, @NonNull TextView tvGoodColor, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allPrice = allPrice;
    this.btnCommit = btnCommit;
    this.freightMoney = freightMoney;
    this.ivIndexImg = ivIndexImg;
    this.llOnclick = llOnclick;
    this.money = money;
    this.name = name;
    this.number = number;
    this.tvAddress = tvAddress;
    this.tvGoodColor = tvGoodColor;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, by passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below, so the returned tree
    // is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_prize_confirm_order, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the constructor call. Because id is
    // assigned just before each lookup, it holds the id of the view that was missing when control
    // reaches the throw.
    missingId: {
      id = R.id.allPrice;
      TextView allPrice = rootView.findViewById(R.id.allPrice);
      if (allPrice == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.freightMoney;
      TextView freightMoney = rootView.findViewById(R.id.freightMoney);
      if (freightMoney == null) {
        break missingId;
      }

      id = R.id.iv_index_img;
      YLCircleImageView ivIndexImg = rootView.findViewById(R.id.iv_index_img);
      if (ivIndexImg == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = rootView.findViewById(R.id.llOnclick);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_good_color;
      TextView tvGoodColor = rootView.findViewById(R.id.tv_good_color);
      if (tvGoodColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The cast of rootView is unchecked until
      // this point.
      return new ActivityPrizeConfirmOrderBinding((LinearLayout) rootView, allPrice, btnCommit,
          freightMoney, ivIndexImg, llOnclick, money, name, number, tvAddress, tvGoodColor, tvName,
          tvPhone, tvStoreName, tvTitle);
    }
    // Builds the error text from the resource entry name of the first missing id in lookup order.
    // For example, if tv_phone and tv_title are both absent, only tv_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
