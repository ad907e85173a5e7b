/*
 * Binds the activity_transfer_score layout: a RelativeLayout root with three edit fields (captcha,
 * mobile, number), four text views including tvCredit, a title bar and a submit button.
 * Construction goes through bind, reached from the inflate overloads or called with an existing
 * root. bind looks up the nine ids one at a time and creates the object only after all succeed. A
 * missing id stops the lookups and throws a NullPointerException naming that id, so each public
 * field is non-null in any instance.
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

public final class ActivityTransferScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ClearEditText captcha;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText number;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityTransferScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ClearEditText captcha, @NonNull EditText mobile,
      @NonNull EditText number, @NonNull TitleBar tbHomeTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCredit, @NonNull TextView tvPhone, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.captcha = captcha;
    this.mobile = mobile;
    this.number = number;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCode = tvCode;
    this.tvCredit = tvCredit;
    this.tvPhone = tvPhone;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build layout params, and
    // attaching is done by the addView below when asked.
    View root = inflater.inflate(R.layout.activity_transfer_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout lacking any of the nine ids fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferScoreBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup's id. Only a run in which all nine views are found
    // reaches the return inside the block.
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

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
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

      // The root must be a RelativeLayout. Otherwise the cast throws ClassCastException even when
      // every view is found.
      return new ActivityTransferScoreBinding((RelativeLayout) rootView, btnSubmit, captcha, mobile,
          number, tbHomeTitle, tvCode, tvCredit, tvPhone, tvRule);
    }
    // Example: if tvCredit is absent, the first six lookups succeed, id is left at R.id.tvCredit,
    // and getResourceName supplies the name shown in the message. Later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
