/*
 * Binds the settings layout, whose root is a RelativeLayout, to ten typed child fields. The
 * inflate overloads build the tree and pass its root to bind. bind finds each child by id in field
 * order and either builds the binding or throws, naming the first missing id. Only bind calls the
 * private constructor, so every field of a returned instance holds a view.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, typed as RelativeLayout to match the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView outLogin;

  /**
   * The six numbered rows share one type and differ only in id, so each field depends on its
   * numbered id in the layout. bind checks them in order, 1 to 6.
   */
  @NonNull
  public final RelativeLayout rlSetting1;

  @NonNull
  public final RelativeLayout rlSetting2;

  @NonNull
  public final RelativeLayout rlSetting3;

  @NonNull
  public final RelativeLayout rlSetting4;

  @NonNull
  public final RelativeLayout rlSetting5;

  @NonNull
  public final RelativeLayout rlSetting6;

  /**
   * Comes from a library class. The layout must declare a SwitchButton (or a subclass) under this
   * id, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  /**
   * Reached only from bind, after all ten views have been found.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView outLogin,
      @NonNull RelativeLayout rlSetting1, @NonNull RelativeLayout rlSetting2,
      @NonNull RelativeLayout rlSetting3, @NonNull RelativeLayout rlSetting4,
      @NonNull RelativeLayout rlSetting5, @NonNull RelativeLayout rlSetting6,
      @NonNull SwitchButton switchButton, @NonNull TextView tvInfo, @NonNull TextView tvInfo1) {
    this.rootView = rootView;
    this.outLogin = outLogin;
    this.rlSetting1 = rlSetting1;
    this.rlSetting2 = rlSetting2;
    this.rlSetting3 = rlSetting3;
    this.rlSetting4 = rlSetting4;
    this.rlSetting5 = rlSetting5;
    this.rlSetting6 = rlSetting6;
    this.switchButton = switchButton;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachment is always false here. The
    // inflater therefore returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // If bind later throws, the root stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the absent view. With
    // outLogin and tvInfo1 both missing, outLogin is reported.
    missingId: {
      id = R.id.outLogin;
      TextView outLogin = rootView.findViewById(id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.rlSetting1;
      RelativeLayout rlSetting1 = rootView.findViewById(id);
      if (rlSetting1 == null) {
        break missingId;
      }

      id = R.id.rlSetting2;
      RelativeLayout rlSetting2 = rootView.findViewById(id);
      if (rlSetting2 == null) {
        break missingId;
      }

      id = R.id.rlSetting3;
      RelativeLayout rlSetting3 = rootView.findViewById(id);
      if (rlSetting3 == null) {
        break missingId;
      }

      id = R.id.rlSetting4;
      RelativeLayout rlSetting4 = rootView.findViewById(id);
      if (rlSetting4 == null) {
        break missingId;
      }

      id = R.id.rlSetting5;
      RelativeLayout rlSetting5 = rootView.findViewById(id);
      if (rlSetting5 == null) {
        break missingId;
      }

      id = R.id.rlSetting6;
      RelativeLayout rlSetting6 = rootView.findViewById(id);
      if (rlSetting6 == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout and throws a
      // ClassCastException if it is not.
      return new ActivitySettingBinding((RelativeLayout) rootView, outLogin, rlSetting1, rlSetting2,
          rlSetting3, rlSetting4, rlSetting5, rlSetting6, switchButton, tvInfo, tvInfo1);
    }
    // Resolves the id to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
