/*
 * Binds dialog_bargain_rule, pairing a Button under R.id.btnSubmit with a TextView under
 * R.id.tvContent beneath a LinearLayout root. bind finds btnSubmit first and tvContent second, and
 * builds the binding only if both exist. Every inflate path ends there.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class DialogBargainRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view with this id that is not a Button fails at lookup with
   * ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvContent;

  private DialogBargainRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout parameters while returning
    // the inflated root for bind.
    View root = inflater.inflate(R.layout.dialog_bargain_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when btnSubmit was found; if both views are missing, the message names
      // btnSubmit instead.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogBargainRuleBinding((LinearLayout) rootView, btnSubmit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not an inflation error, and the missing id's
    // name is in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
