/*
 * Provides typed access to the thirteen required views of the activity_extract_fhxy layout: a
 * checkbox, two EditText inputs, a TitleBar and several text views. inflate creates the layout and
 * passes its root to bind. bind finds each id in turn and builds the instance through the private
 * constructor. If any required id is missing, bind reports the first one through a
 * NullPointerException. Callers therefore either get a fully populated object or an exception.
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

public final class ActivityExtractFhxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText number;

  @NonNull
  public final TitleBar tbHomeTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExchangeRate;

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
  public final TextView tvWbt;

  @NonNull
  public final AppCompatTextView tvXieyi;

  private ActivityExtractFhxyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText code, @NonNull EditText number,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView tvCode, @NonNull TextView tvExchangeRate,
      @NonNull TextView tvFhxy, @NonNull TextView tvHandingRate, @NonNull TextView tvMobile,
      @NonNull TextView tvRule, @NonNull TextView tvSubmit, @NonNull TextView tvWbt,
      @NonNull AppCompatTextView tvXieyi) {
    // The constructor only copies references; bind has already checked that each one is non-null.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.number = number;
    this.tbHomeTitle = tbHomeTitle;
    this.tvCode = tvCode;
    this.tvExchangeRate = tvExchangeRate;
    this.tvFhxy = tvFhxy;
    this.tvHandingRate = tvHandingRate;
    this.tvMobile = tvMobile;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
    this.tvWbt = tvWbt;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractFhxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a root with no parent and unresolved layout_
    // attributes, ready for setContentView or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractFhxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the optional addView follows; attachToParent set to true
    // with a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.activity_extract_fhxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractFhxyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first null. If checkBox, code and
    // number are present but tb_home_title is absent, id ends as R.id.tb_home_title and the nine
    // later views are not examined.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      // findViewById casts to the declared variable type, so an id that exists with a different
      // view class throws ClassCastException instead of breaking.
      EditText code = rootView.findViewById(id);
      if (code == null) {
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

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = rootView.findViewById(id);
      if (tvExchangeRate == null) {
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

      id = R.id.tv_wbt;
      TextView tvWbt = rootView.findViewById(id);
      if (tvWbt == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because most parameters are
      // TextView and a swap would still compile.
      return new ActivityExtractFhxyBinding((LinearLayout) rootView, checkBox, code, number,
          tbHomeTitle, tvCode, tvExchangeRate, tvFhxy, tvHandingRate, tvMobile, tvRule, tvSubmit,
          tvWbt, tvXieyi);
    }
    // The numeric id from the break is turned into its package:type/entry resource name to build
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
