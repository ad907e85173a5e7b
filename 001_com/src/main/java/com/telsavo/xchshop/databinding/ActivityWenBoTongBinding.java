/*
 * Binds the activity_wen_bo_tong layout to five typed fields under a ConstraintLayout root: a
 * confirm button, a card, a ClearEditText input, a LinearLayout and a TitleBar. Inflation goes
 * through bind. bind fails with a NullPointerException on the first id it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityWenBoTongBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final CardView cardView;

  /**
   * ClearEditText is the app's own widget class. bind relies on the view with id et_wbt being of
   * that class; a view of a different class fails with ClassCastException at the assignment.
   */
  public final ClearEditText etWbt;

  public final LinearLayout llNewPwd;

  public final TitleBar tbBar;

  private ActivityWenBoTongBinding(ConstraintLayout rootView, AppCompatButton btnConfirm,
      CardView cardView, ClearEditText etWbt, LinearLayout llNewPwd, TitleBar tbBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.etWbt = etWbt;
    this.llNewPwd = llNewPwd;
    this.tbBar = tbBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWenBoTongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWenBoTongBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the layout's own
    // ConstraintLayout. When attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_wen_bo_tong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWenBoTongBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_wbt;
      ClearEditText etWbt = rootView.findViewById(id);
      if (etWbt == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd;
      LinearLayout llNewPwd = rootView.findViewById(id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      // rootView must itself be the ConstraintLayout at the top of the layout, not a container
      // holding it, or this cast throws.
      return new ActivityWenBoTongBinding((ConstraintLayout) rootView, btnConfirm, cardView, etWbt,
          llNewPwd, tbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
