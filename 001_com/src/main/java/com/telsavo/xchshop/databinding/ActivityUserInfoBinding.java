/*
 * Binds the views of the activity_user_info layout to typed final fields, so a screen can reach
 * its fourteen child views without repeated lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up every view by id in a fixed order and throws as soon as one is absent. A returned object
 * therefore always holds fourteen non-null views and a root cast to RelativeLayout.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 用户信息
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed as RelativeLayout because bind
   * casts the root view to that class.
   */
  private final RelativeLayout rootView;

  public final TextView edName;

  /**
   * 昵称
   */
  public final EditText edNickname;

  public final TextView edUserCard;

  /**
   * 用户名
   */
  public final EditText edUsername;

  /**
   * 头像
   */
  public final YLCircleImageView ivIcon;

  /**
   * 退出
   */
  public final TextView outLogin;

  public final RelativeLayout rlClick1;

  /**
   * Declared as LinearLayout, although the other rlClick fields are RelativeLayout. bind looks it
   * up with this type, so the layout element must match it.
   */
  public final LinearLayout rlClick2;

  public final RelativeLayout rlClick4;

  public final RelativeLayout rlClick5;

  public final SwitchButton switchButton;

  /**
   * 昵称
   */
  public final TextView tvNickname;

  /**
   * 提交
   */
  public final TextView tvSave;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserInfoBinding(RelativeLayout rootView, TextView edName, EditText edNickname,
      TextView edUserCard, EditText edUsername, YLCircleImageView ivIcon, TextView outLogin,
      RelativeLayout rlClick1, LinearLayout rlClick2, RelativeLayout rlClick4,
      RelativeLayout rlClick5, SwitchButton switchButton, TextView tvNickname, TextView tvSave,
      TextView tvTime) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNickname = edNickname;
    this.edUserCard = edUserCard;
    this.edUsername = edUsername;
    this.ivIcon = ivIcon;
    this.outLogin = outLogin;
    this.rlClick1 = rlClick1;
    this.rlClick2 = rlClick2;
    this.rlClick4 = rlClick4;
    this.rlClick5 = rlClick5;
    this.switchButton = switchButton;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller adds it, for example through setContentView(getRoot()).
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater. Parent is used only to build fitting layout params, and
    // attaching is done by hand below, so the root returned here is the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it holds the id of
    // the first view that was not found.
    int id;
    // Lookups run in this order. If several views are missing, only the first one in this sequence
    // is named in the exception.
    missingId: {
      id = R.id.edName;
      TextView edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edNickname;
      EditText edNickname = rootView.findViewById(id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.edUserCard;
      TextView edUserCard = rootView.findViewById(id);
      if (edUserCard == null) {
        break missingId;
      }

      id = R.id.edUsername;
      EditText edUsername = rootView.findViewById(id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      YLCircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.outLogin;
      TextView outLogin = rootView.findViewById(id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.rlClick1;
      RelativeLayout rlClick1 = rootView.findViewById(id);
      if (rlClick1 == null) {
        break missingId;
      }

      id = R.id.rlClick2;
      LinearLayout rlClick2 = rootView.findViewById(id);
      if (rlClick2 == null) {
        break missingId;
      }

      id = R.id.rlClick4;
      RelativeLayout rlClick4 = rootView.findViewById(id);
      if (rlClick4 == null) {
        break missingId;
      }

      id = R.id.rlClick5;
      RelativeLayout rlClick5 = rootView.findViewById(id);
      if (rlClick5 == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, edName, edNickname, edUserCard,
          edUsername, ivIcon, outLogin, rlClick1, rlClick2, rlClick4, rlClick5, switchButton,
          tvNickname, tvSave, tvTime);
    }
    // Reached only through a break. The id is turned into its full resource name, of the form
    // package:id/tvSave, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
