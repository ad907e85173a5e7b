/*
 * Wraps the register layout so callers reach its eleven child views through typed final fields
 * instead of looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated view straight to bind.
 * bind searches the given root for every id, and only when all are found does it call the private
 * constructor, so a built instance never holds a null field. The root is kept privately and handed
 * back by getRoot.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;
import com.telsavo.xchshop.widget.view.PasswordEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final ClearEditText etForgetPhone;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ClearEditText inviteCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final ClearEditText payPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZhengce;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check before it gets here.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha,
      @NonNull AppCompatCheckBox check, @NonNull ClearEditText etForgetPhone,
      @NonNull PasswordEditText etPassword, @NonNull ClearEditText inviteCode,
      @NonNull TextView login, @NonNull ClearEditText payPassword, @NonNull TextView tvCode,
      @NonNull AppCompatTextView tvXieyi, @NonNull AppCompatTextView tvZhengce) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.check = check;
    this.etForgetPhone = etForgetPhone;
    this.etPassword = etPassword;
    this.inviteCode = inviteCode;
    this.login = login;
    this.payPassword = payPassword;
    this.tvCode = tvCode;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated root, so a layout that lacks one of the ids fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup writes its id into id before searching; a break leaves the block with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches the root and its descendants; if a view with this id exists but has
      // a different class, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.captcha;
      ClearEditText captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.etForgetPhone;
      ClearEditText etForgetPhone = rootView.findViewById(id);
      if (etForgetPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      PasswordEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.invite_code;
      ClearEditText inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pay_password;
      ClearEditText payPassword = rootView.findViewById(id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvZhengce;
      AppCompatTextView tvZhengce = rootView.findViewById(id);
      if (tvZhengce == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnSubmit, captcha, check,
          etForgetPhone, etPassword, inviteCode, login, payPassword, tvCode, tvXieyi, tvZhengce);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing captcha,
    // for example, gives a message ending in id/captcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
