/*
 * Binds the thirteen required views of the activity_convert_fhyx layout to final fields typed to
 * match their XML elements, including two EditText inputs, an AppCompatCheckBox and an
 * AppCompatTextView. inflate creates the tree and, when asked, adds it to a parent, then hands the
 * root to bind. bind resolves every ID in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find.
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

public final class ActivityConvertFhyxBinding implements ViewBinding {
  /**
   * The bound root, exposed only through getRoot and cast from the View given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with ID checkBox must be that class or a subclass.
   * Otherwise the generic findViewById result fails its cast when assigned.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * code and number are the only editable views here. This class never reads or checks their text.
   */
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
  public final TextView tvObtain;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The one AppCompatTextView in the binding; the element behind R.id.tvXieyi has to be of that
   * type for the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Private; bind is the only caller, and it passes each view only after its lookup returned
   * non-null.
   */
  private ActivityConvertFhyxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText code, @NonNull EditText number,
      @NonNull TitleBar tbHomeTitle, @NonNull TextView tvCode, @NonNull TextView tvExchangeRate,
      @NonNull TextView tvFhxy, @NonNull TextView tvHandingRate, @NonNull TextView tvMobile,
      @NonNull TextView tvObtain, @NonNull TextView tvRule, @NonNull TextView tvSubmit,
      @NonNull AppCompatTextView tvXieyi) {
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
    this.tvObtain = tvObtain;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
    this.tvXieyi = tvXieyi;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout for callers that need it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertFhyxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertFhyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the layout parameters. The
    // separate addView step then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_convert_fhyx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if an ID is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityConvertFhyxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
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

      id = R.id.tv_obtain;
      TextView tvObtain = rootView.findViewById(id);
      if (tvObtain == null) {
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

      // Example: if every view except tvXieyi is present, all twelve earlier lookups succeed and
      // the block breaks here, so the message names tvXieyi.
      id = R.id.tvXieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The LinearLayout cast assumes that is the
      // layout's root element type.
      return new ActivityConvertFhyxBinding((LinearLayout) rootView, checkBox, code, number,
          tbHomeTitle, tvCode, tvExchangeRate, tvFhxy, tvHandingRate, tvMobile, tvObtain, tvRule,
          tvSubmit, tvXieyi);
    }
    // id still holds the ID that triggered the break, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
