/*
 * Gives typed access to the views of the activity_transfer_behavior layout: a RelativeLayout root
 * holding a title bar, three edit fields (captcha, mobile, number), four text views and a submit
 * button. Both inflate overloads end in bind, and a root that was inflated some other way can be
 * passed to bind directly. bind looks up the nine required ids in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws, so every public field is non-null
 * once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityTransferBehaviorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText number;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private ActivityTransferBehaviorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha, @NonNull EditText mobile,
      @NonNull TextView num, @NonNull EditText number, @NonNull TitleBar tbHomeTitle,
      @NonNull TextView tvCode, @NonNull TextView tvPhone, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.mobile = mobile;
    this.num = num;
    this.number = number;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params from it, but
    // attachToRoot stays false and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_transfer_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any required id fails here, with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBehaviorBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Only a run
    // where all nine lookups succeed reaches the return inside it.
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

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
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

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when every id resolves.
      return new ActivityTransferBehaviorBinding((RelativeLayout) rootView, btnSubmit, captcha,
          mobile, num, number, tbHomeTitle, tvCode, tvPhone, tvRule);
    }
    // Example: if mobile is absent, btn_submit and captcha resolve, id is left at R.id.mobile, and
    // getResourceName turns it into its package:type/entry name for the message. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
