/*
 * Binds the dialog_bottom_select_sex layout: two LinearLayouts, two RadioButtons and a TextView,
 * all under a LinearLayout root. inflate builds the views, optionally adds the root to a parent
 * and hands it to bind. bind requires all five ids to resolve to views under that root before it
 * constructs the holder. A missing view stops the lookup with a NullPointerException that names
 * it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class DialogBottomSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvMenuCancel;

  /**
   * Only bind calls this, so every field is non-null by the time a caller sees the object.
   */
  private DialogBottomSelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull TextView tvMenuCancel) {
    this.rootView = rootView;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only shapes the layout params. The
    // optional addView afterwards does the attaching, so passing true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.dialog_bottom_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null jumps past the return to the throw, with id still
    // set to that view's id.
    missingId: {
      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      TextView tvMenuCancel = rootView.findViewById(id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      return new DialogBottomSelectSexBinding((LinearLayout) rootView, llMan, llWoman, rbMan,
          rbWoman, tvMenuCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
