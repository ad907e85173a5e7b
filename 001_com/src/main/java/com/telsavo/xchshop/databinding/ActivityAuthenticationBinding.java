/*
 * Binds the eleven child views of the activity_authentication layout to final fields on one
 * object. These include two EditText inputs, a check box, a submit button, two image views and
 * paired click rows with time labels. Both inflate overloads produce the view tree and pass it to
 * bind, which looks up each id in turn and stops at the first one not found. Only a fully resolved
 * tree yields a binding; a partial one ends in a NullPointerException naming the missing id.
 * Fields are public and final, so callers read views directly but cannot replace them.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout llClickTime1;

  @NonNull
  public final LinearLayout llClickTime2;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Takes the root plus eleven views, in the same order bind finds them. It is private, so callers
   * never invoke it directly.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox checkBox,
      @NonNull EditText idCard, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LinearLayout llClickTime1, @NonNull LinearLayout llClickTime2,
      @NonNull TextView mobile, @NonNull EditText name, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.idCard = idCard;
    this.image1 = image1;
    this.image2 = image2;
    this.llClickTime1 = llClickTime1;
    this.llClickTime2 = llClickTime2;
    this.mobile = mobile;
    this.name = name;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false. The view
    // comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree of rootView, so the views may sit at any depth.
   * However, a view with the right id but a different class makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = (AppCompatButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.idCard;
      EditText idCard = (EditText) rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.llClickTime1;
      LinearLayout llClickTime1 = (LinearLayout) rootView.findViewById(id);
      if (llClickTime1 == null) {
        break missingId;
      }

      id = R.id.llClickTime2;
      LinearLayout llClickTime2 = (LinearLayout) rootView.findViewById(id);
      if (llClickTime2 == null) {
        break missingId;
      }

      // mobile is cast to TextView, whereas name and idCard are cast to EditText. The layout's
      // widget for each id must be that class or a subclass.
      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ActivityAuthenticationBinding((LinearLayout) rootView, btnSubmit, checkBox, idCard,
          image1, image2, llClickTime1, llClickTime2, mobile, name, tvTime1, tvTime2);
    }
    // Only reached through a break, when id still holds the value set just before the failed
    // lookup. For example, a layout lacking tvTime2 passes ten checks and reports tvTime2 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
