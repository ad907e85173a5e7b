/*
 * Binds the activity_transfer_fhxy layout, whose root is a LinearLayout. The root holds a check
 * box, three edit fields (code, mobile, number), seven text views, among them one named tvSubmit
 * rather than a button, and a title bar. The inflate overloads feed bind, which searches the root
 * for the twelve required ids in a fixed order. An object is built only when all twelve resolve;
 * the first absent one makes bind throw. This is the reason each public field is non-null.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;

public final class ActivityTransferFhxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText number;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFhxy;

  @NonNull
  public final TextView tvHandingRate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Private, with every argument supplied by bind after its null check. The argument order follows
   * the fields.
   */
  private ActivityTransferFhxyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText code, @NonNull EditText mobile,
      @NonNull EditText number, @NonNull TitleBar tbHomeTitle, @NonNull TextView tvCode,
      @NonNull TextView tvFhxy, @NonNull TextView tvHandingRate, @NonNull TextView tvMobile,
      @NonNull TextView tvRule, @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.mobile = mobile;
    this.number = number;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCode = tvCode;
    this.tvFhxy = tvFhxy;
    this.tvHandingRate = tvHandingRate;
    this.tvMobile = tvMobile;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferFhxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not part of
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferFhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case. The parent, when present, only supplies layout
    // params, and the addView below does the attaching on request.
    View root = inflater.inflate(R.layout.activity_transfer_fhxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks any of the twelve ids fail at once,
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferFhxyBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block with id still naming the failed lookup.
    // Falling through all twelve checks reaches the return instead.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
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

      id = R.id.tv_fhxy;
      TextView tvFhxy = rootView.findViewById(id);
      if (tvFhxy == null) {
        break missingId;
      }

      id = R.id.tv_handing_rate;
      TextView tvHandingRate = rootView.findViewById(id);
      if (tvHandingRate == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A layout whose root changes type throws
      // ClassCastException here, even when every id is present.
      return new ActivityTransferFhxyBinding((LinearLayout) rootView, checkBox, code, mobile,
          number, tbHomeTitle, tvCode, tvFhxy, tvHandingRate, tvMobile, tvRule, tvSubmit, tvXieyi);
    }
    // Example: if tv_handing_rate is absent, the seven earlier lookups succeed, id stays
    // R.id.tv_handing_rate, and getResourceName expands it to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
