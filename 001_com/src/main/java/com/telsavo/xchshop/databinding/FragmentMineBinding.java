/*
 * Wraps the view tree inflated from R.layout.fragment_mine in an object whose 41 public final
 * fields point at child views looked up by id, plus the root LinearLayout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves every child in a fixed order and
 * only then calls the private constructor, so a binding never exists with a view left unset. The
 * first id that cannot be found aborts bind with a NullPointerException naming that id's resource.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.SettingBar;

/**
 * Instances come only from bind, because the constructor is private; each holds final references
 * to the views, so callers read the fields instead of repeating findViewById.
 */
public final class FragmentMineBinding implements ViewBinding {

  /**
   * The top-level view given to bind, kept private and returned by getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three SettingBar fields need that class, or a subclass, at R.id.Address, R.id.Collection
   * and R.id.Setting. findViewById's generic result is cast on assignment in bind, so a view of
   * another class under one of those ids fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final SettingBar Address;

  @NonNull
  public final SettingBar Collection;

  @NonNull
  public final SettingBar Setting;

  /**
   * cartNum1 to cartNum4, like the other numbered groups below, are separate fields with separate
   * ids; bind checks each of them, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView cartNum1;

  @NonNull
  public final TextView cartNum2;

  @NonNull
  public final TextView cartNum3;

  @NonNull
  public final TextView cartNum4;

  @NonNull
  public final TextView currentPrice;

  /**
   * Typed as YLCircleImageView, so the view at R.id.iv_icon must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final YLCircleImageView ivIcon;

  /**
   * ivMine1 to ivMine4 are declared as LinearLayout, so the views under those ids must be
   * LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout ivMine1;

  @NonNull
  public final LinearLayout ivMine2;

  @NonNull
  public final LinearLayout ivMine3;

  @NonNull
  public final LinearLayout ivMine4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * llOrder1 to llOrder4 are RelativeLayouts, while the ll and llSetup groups are LinearLayouts;
   * changing an element's type in the layout means changing both the field type here and the local
   * type in bind.
   */
  @NonNull
  public final RelativeLayout llOrder1;

  @NonNull
  public final RelativeLayout llOrder2;

  @NonNull
  public final RelativeLayout llOrder3;

  @NonNull
  public final RelativeLayout llOrder4;

  /**
   * The llSetup fields run from 1 to 11. bind looks up llSetup10 and llSetup11 right after
   * llSetup1, so when several are missing the error reports one of those two before llSetup2.
   */
  @NonNull
  public final LinearLayout llSetup1;

  @NonNull
  public final LinearLayout llSetup10;

  @NonNull
  public final LinearLayout llSetup11;

  @NonNull
  public final LinearLayout llSetup2;

  @NonNull
  public final LinearLayout llSetup3;

  @NonNull
  public final LinearLayout llSetup4;

  @NonNull
  public final LinearLayout llSetup5;

  @NonNull
  public final LinearLayout llSetup6;

  @NonNull
  public final LinearLayout llSetup7;

  @NonNull
  public final LinearLayout llSetup8;

  @NonNull
  public final LinearLayout llSetup9;

  @NonNull
  public final TextView money;

  /**
   * Field names are the ids turned from snake case into camel case, as with my_fhxy to myFhxy,
   * current_price to currentPrice and reward_point to rewardPoint.
   */
  @NonNull
  public final RelativeLayout myFhxy;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView rewardPoint;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlOrderAll;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvFhxy;

  /**
   * Stores each view as given and does no checking of its own, because bind only reaches this call
   * after every lookup returned non-null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SettingBar Address,
      @NonNull SettingBar Collection, @NonNull SettingBar Setting, @NonNull TextView cartNum1,
      @NonNull TextView cartNum2, @NonNull TextView cartNum3, @NonNull TextView cartNum4,
      @NonNull TextView currentPrice, @NonNull YLCircleImageView ivIcon,
      @NonNull LinearLayout ivMine1, @NonNull LinearLayout ivMine2, @NonNull LinearLayout ivMine3,
      @NonNull LinearLayout ivMine4, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RelativeLayout llOrder1,
      @NonNull RelativeLayout llOrder2, @NonNull RelativeLayout llOrder3,
      @NonNull RelativeLayout llOrder4, @NonNull LinearLayout llSetup1,
      @NonNull LinearLayout llSetup10, @NonNull LinearLayout llSetup11,
      @NonNull LinearLayout llSetup2, @NonNull LinearLayout llSetup3,
      @NonNull LinearLayout llSetup4, @NonNull LinearLayout llSetup5,
      @NonNull LinearLayout llSetup6, @NonNull LinearLayout llSetup7,
      @NonNull LinearLayout llSetup8, @NonNull LinearLayout llSetup9, @NonNull TextView money,
      @NonNull RelativeLayout myFhxy, @NonNull TextView phone, @NonNull TextView rewardPoint,
      @NonNull RelativeLayout rlClick, @NonNull RelativeLayout rlOrderAll, @NonNull TextView score,
      @NonNull TextView titleName, @NonNull TextView tvFhxy) {
    this.rootView = rootView;
    this.Address = Address;
    this.Collection = Collection;
    this.Setting = Setting;
    this.cartNum1 = cartNum1;
    this.cartNum2 = cartNum2;
    this.cartNum3 = cartNum3;
    this.cartNum4 = cartNum4;
    this.currentPrice = currentPrice;
    this.ivIcon = ivIcon;
    this.ivMine1 = ivMine1;
    this.ivMine2 = ivMine2;
    this.ivMine3 = ivMine3;
    this.ivMine4 = ivMine4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder4 = llOrder4;
    this.llSetup1 = llSetup1;
    this.llSetup10 = llSetup10;
    this.llSetup11 = llSetup11;
    this.llSetup2 = llSetup2;
    this.llSetup3 = llSetup3;
    this.llSetup4 = llSetup4;
    this.llSetup5 = llSetup5;
    this.llSetup6 = llSetup6;
    this.llSetup7 = llSetup7;
    this.llSetup8 = llSetup8;
    this.llSetup9 = llSetup9;
    this.money = money;
    this.myFhxy = myFhxy;
    this.phone = phone;
    this.rewardPoint = rewardPoint;
    this.rlClick = rlClick;
    this.rlOrderAll = rlOrderAll;
    this.score = score;
    this.titleName = titleName;
    this.tvFhxy = tvFhxy;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout and returns the same object
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root's layout_ attributes then get no
   * LayoutParams from a container, and the caller must add the view to a parent itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the parent only supplies LayoutParams, and adds the root
   * by hand afterwards. LayoutInflater returns the parent instead of the layout root when it
   * attaches, so this way bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether it came from inflate or from a layout
   * already on screen; findViewById searches rootView and its descendants and returns the first
   * match.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    // The labelled block lets a failed lookup jump straight to the throw below with id still
    // holding the id that failed; only a full pass reaches the return. Example: if R.id.cartNum3
    // is absent, Address through cartNum2 are found, id becomes R.id.cartNum3, the break skips
    // every later lookup, and the message ends with that id's resource name.
    missingId: {
      id = R.id.Address;
      SettingBar Address = rootView.findViewById(id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.Collection;
      SettingBar Collection = rootView.findViewById(id);
      if (Collection == null) {
        break missingId;
      }

      id = R.id.Setting;
      SettingBar Setting = rootView.findViewById(id);
      if (Setting == null) {
        break missingId;
      }

      id = R.id.cartNum1;
      TextView cartNum1 = rootView.findViewById(id);
      if (cartNum1 == null) {
        break missingId;
      }

      id = R.id.cartNum2;
      TextView cartNum2 = rootView.findViewById(id);
      if (cartNum2 == null) {
        break missingId;
      }

      id = R.id.cartNum3;
      TextView cartNum3 = rootView.findViewById(id);
      if (cartNum3 == null) {
        break missingId;
      }

      id = R.id.cartNum4;
      TextView cartNum4 = rootView.findViewById(id);
      if (cartNum4 == null) {
        break missingId;
      }

      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      YLCircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMine1;
      LinearLayout ivMine1 = rootView.findViewById(id);
      if (ivMine1 == null) {
        break missingId;
      }

      id = R.id.ivMine2;
      LinearLayout ivMine2 = rootView.findViewById(id);
      if (ivMine2 == null) {
        break missingId;
      }

      id = R.id.ivMine3;
      LinearLayout ivMine3 = rootView.findViewById(id);
      if (ivMine3 == null) {
        break missingId;
      }

      id = R.id.ivMine4;
      LinearLayout ivMine4 = rootView.findViewById(id);
      if (ivMine4 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llOrder1;
      RelativeLayout llOrder1 = rootView.findViewById(id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.llOrder2;
      RelativeLayout llOrder2 = rootView.findViewById(id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.llOrder3;
      RelativeLayout llOrder3 = rootView.findViewById(id);
      if (llOrder3 == null) {
        break missingId;
      }

      id = R.id.llOrder4;
      RelativeLayout llOrder4 = rootView.findViewById(id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.llSetup1;
      LinearLayout llSetup1 = rootView.findViewById(id);
      if (llSetup1 == null) {
        break missingId;
      }

      id = R.id.llSetup10;
      LinearLayout llSetup10 = rootView.findViewById(id);
      if (llSetup10 == null) {
        break missingId;
      }

      id = R.id.llSetup11;
      LinearLayout llSetup11 = rootView.findViewById(id);
      if (llSetup11 == null) {
        break missingId;
      }

      id = R.id.llSetup2;
      LinearLayout llSetup2 = rootView.findViewById(id);
      if (llSetup2 == null) {
        break missingId;
      }

      id = R.id.llSetup3;
      LinearLayout llSetup3 = rootView.findViewById(id);
      if (llSetup3 == null) {
        break missingId;
      }

      id = R.id.llSetup4;
      LinearLayout llSetup4 = rootView.findViewById(id);
      if (llSetup4 == null) {
        break missingId;
      }

      id = R.id.llSetup5;
      LinearLayout llSetup5 = rootView.findViewById(id);
      if (llSetup5 == null) {
        break missingId;
      }

      id = R.id.llSetup6;
      LinearLayout llSetup6 = rootView.findViewById(id);
      if (llSetup6 == null) {
        break missingId;
      }

      id = R.id.llSetup7;
      LinearLayout llSetup7 = rootView.findViewById(id);
      if (llSetup7 == null) {
        break missingId;
      }

      id = R.id.llSetup8;
      LinearLayout llSetup8 = rootView.findViewById(id);
      if (llSetup8 == null) {
        break missingId;
      }

      id = R.id.llSetup9;
      LinearLayout llSetup9 = rootView.findViewById(id);
      if (llSetup9 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.my_fhxy;
      RelativeLayout myFhxy = rootView.findViewById(id);
      if (myFhxy == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reward_point;
      TextView rewardPoint = rootView.findViewById(id);
      if (rewardPoint == null) {
        break missingId;
      }

      id = R.id.rlClick;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.rlOrderAll;
      RelativeLayout rlOrderAll = rootView.findViewById(id);
      if (rlOrderAll == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_fhxy;
      TextView tvFhxy = rootView.findViewById(id);
      if (tvFhxy == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is of another type, and it
      // runs only after every child lookup has succeeded.
      return new FragmentMineBinding((LinearLayout) rootView, Address, Collection, Setting,
          cartNum1, cartNum2, cartNum3, cartNum4, currentPrice, ivIcon, ivMine1, ivMine2, ivMine3,
          ivMine4, ll1, ll2, ll3, ll4, llOrder1, llOrder2, llOrder3, llOrder4, llSetup1, llSetup10,
          llSetup11, llSetup2, llSetup3, llSetup4, llSetup5, llSetup6, llSetup7, llSetup8, llSetup9,
          money, myFhxy, phone, rewardPoint, rlClick, rlOrderAll, score, titleName, tvFhxy);
    }
    // getResourceName gives the package:type/entry form, so a missing cartNum3 yields a message
    // ending in <package>:id/cartNum3.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that do not catch it fail at binding time,
    // before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
