/*
 * Binds the activity_login2 layout, a RelativeLayout root with fourteen child views, into one
 * object. Callers reach the button, the checkbox, the two ClearEditText inputs, the
 * PasswordEditText and the surrounding containers through its fields. Creation runs from either
 * inflate overload into bind, which finds each child under the root and only then calls the
 * private constructor. A binding therefore either has every field set or is never made.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;
import com.telsavo.xchshop.widget.view.PasswordEditText;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ClearEditText etPasswordForgetCode;

  @NonNull
  public final PasswordEditText etPasswordLogin;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPas;

  /**
   * register is a LinearLayout here, unlike the AppCompatTextView of the same name in the
   * activity_login binding, so code shared between the two screens must not assume its type.
   */
  @NonNull
  public final LinearLayout register;

  /**
   * Holds the view with id tvCode, while tvCode1 below holds the one with id tv_code; the two ids
   * differ only in spelling, so layout edits must keep each field on its own view.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZhengce;

  /**
   * Private, so bind is the only entry point and the NonNull marks on the fields hold.
   */
  private ActivityLogin2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatCheckBox checkBox,
      @NonNull ClearEditText etLoginPhone, @NonNull ClearEditText etPasswordForgetCode,
      @NonNull PasswordEditText etPasswordLogin, @NonNull TextView forgot,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPas, @NonNull LinearLayout register,
      @NonNull TextView tvCode, @NonNull TextView tvCode1, @NonNull TextView tvPass,
      @NonNull AppCompatTextView tvXieyi, @NonNull AppCompatTextView tvZhengce) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.etPasswordLogin = etPasswordLogin;
    this.forgot = forgot;
    this.llCode = llCode;
    this.llPas = llPas;
    this.register = register;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvPass = tvPass;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and attaches by addView only when asked, so a
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the field order; if both llPas and tvXieyi are missing from the layout, the
    // block is left with id set to R.id.llPas and the message names llPas.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password_forget_code;
      ClearEditText etPasswordForgetCode = rootView.findViewById(id);
      if (etPasswordForgetCode == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      PasswordEditText etPasswordLogin = rootView.findViewById(id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = rootView.findViewById(id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPas;
      LinearLayout llPas = rootView.findViewById(id);
      if (llPas == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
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

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLogin2Binding((RelativeLayout) rootView, btnLogin, checkBox, etLoginPhone,
          etPasswordForgetCode, etPasswordLogin, forgot, llCode, llPas, register, tvCode, tvCode1,
          tvPass, tvXieyi, tvZhengce);
    }
    // id still holds the last constant tried, so getResourceName yields that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
