/*
 * Binds the activity_new_address layout: a Button, two TextView fields, three EditText fields and
 * a SwitchButton under a LinearLayout root. The view set matches ActivityModifyAddressBinding
 * field for field, but this class inflates activity_new_address, so an id renamed in one layout
 * breaks only its own holder. bind checks the ids one at a time and builds the holder from the
 * seven found views.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.SwitchButton;

public final class ActivityNewAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final TextView cbClick;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvClick;

  /**
   * The two TextView parameters and the three EditText parameters share types, so their order must
   * match the call at the end of bind; the compiler would not catch a swap.
   */
  private ActivityNewAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddress,
      @NonNull TextView cbClick, @NonNull EditText etAddress, @NonNull EditText mobile,
      @NonNull EditText name, @NonNull SwitchButton switchButton, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.cbClick = cbClick;
    this.etAddress = etAddress;
    this.mobile = mobile;
    this.name = name;
    this.switchButton = switchButton;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params here; the root is attached to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAddress;
      Button btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.cbClick;
      TextView cbClick = rootView.findViewById(id);
      if (cbClick == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      // If mobile is missing, btnAddress, cbClick and etAddress have already been found, but those
      // three views are simply dropped and the error names mobile.
      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      return new ActivityNewAddressBinding((LinearLayout) rootView, btnAddress, cbClick, etAddress,
          mobile, name, switchButton, tvClick);
    }
    // Only the id of the first failure is reported; later ids are not checked, so fixing one may
    // reveal another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
