/*
 * Binds the activity_login layout, a LinearLayout root with a button, two ClearEditText inputs, a
 * register text view and a code text view, into fields of one object. Both inflate overloads end
 * in bind, which finds each child under the root. bind throws, naming the first id not found, and
 * otherwise builds the binding.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ClearEditText etPasswordForgetCode;

  @NonNull
  public final AppCompatTextView register;

  /**
   * Backed by the id tv_code, the same id whose view is called tvCode1 in the activity_login2
   * binding, not by an id named tvCode.
   */
  @NonNull
  public final TextView tvCode;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ClearEditText etLoginPhone, @NonNull ClearEditText etPasswordForgetCode,
      @NonNull AppCompatTextView register, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginPhone = etLoginPhone;
    this.etPasswordForgetCode = etPasswordForgetCode;
    this.register = register;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The five lookups run in fixed order and the first null decides the message; if register
    // alone is missing, the message names register after btn_login and both inputs were found.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.register;
      AppCompatTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Requires a LinearLayout root, since the cast throws ClassCastException for any other root
      // type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etLoginPhone,
          etPasswordForgetCode, register, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
