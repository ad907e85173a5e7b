/*
 * Binds the activity_transfer_credit layout, a RelativeLayout root with three edit fields
 * (captcha, number, password), a check box, six text views, a title bar and a submit button.
 * Callers reach bind either through one of the inflate overloads or with an existing root view.
 * bind checks the twelve required ids one after another, and the constructor runs only after all
 * of them resolve. Any absent id ends the lookups with a NullPointerException that names it, so no
 * partly filled instance can exist.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityTransferCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView credit;

  @NonNull
  public final EditText number;

  @NonNull
  public final ClearEditText password;

  @NonNull
  public final TextView point;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Reachable only from bind, so each argument has already been found non-null in the inflated
   * tree.
   */
  private ActivityTransferCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView credit, @NonNull EditText number,
      @NonNull ClearEditText password, @NonNull TextView point, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView tvCode, @NonNull TextView tvPhone, @NonNull TextView tvRule,
      @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.checkBox = checkBox;
    this.credit = credit;
    this.number = number;
    this.password = password;
    this.point = point;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvRule = tvRule;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, producing a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only shapes the
    // layout params, and adding happens in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate goes through bind, so the checks for the twelve ids apply whether
    // or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferCreditBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, and a break leaves id set to whichever id failed
    // first. Reordering the lookups changes which view gets reported when several are missing.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.captcha;
      ClearEditText captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      ClearEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      TitleBar tbHomeTitle = rootView.findViewById(id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityTransferCreditBinding((RelativeLayout) rootView, btnSubmit, captcha,
          checkBox, credit, number, password, point, tbHomeTitle, tvCode, tvPhone, tvRule, tvXieyi);
    }
    // Example: with checkBox missing, btn_submit and captcha resolve, id holds R.id.checkBox, and
    // the message carries the resource name built from it. Lookups after the failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
