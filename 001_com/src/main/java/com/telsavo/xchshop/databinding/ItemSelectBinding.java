/*
 * Gives typed access to the views of the item_select layout: three text views, an inner
 * LinearLayout and a RelativeLayout under a LinearLayout root. Both inflate overloads create the
 * view tree and pass it to bind. bind can also take a tree inflated elsewhere. It looks up each
 * child by ID and fills the final fields through the private constructor, so a binding always
 * refers to the one tree it was built from.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icName;

  @NonNull
  public final TextView icNamecode;

  @NonNull
  public final TextView icNumber;

  @NonNull
  public final LinearLayout llSelete;

  @NonNull
  public final RelativeLayout rlDelete;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView icName,
      @NonNull TextView icNamecode, @NonNull TextView icNumber, @NonNull LinearLayout llSelete,
      @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.icName = icName;
    this.icNamecode = icNamecode;
    this.icNumber = icNumber;
    this.llSelete = llSelete;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout_ attributes become
    // params for the parent's type while the view stays detached. It is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ic_name;
      TextView icName = (TextView) rootView.findViewById(id);
      if (icName == null) {
        break missingId;
      }

      id = R.id.ic_namecode;
      TextView icNamecode = (TextView) rootView.findViewById(id);
      if (icNamecode == null) {
        break missingId;
      }

      id = R.id.ic_number;
      TextView icNumber = (TextView) rootView.findViewById(id);
      if (icNumber == null) {
        break missingId;
      }

      id = R.id.ll_selete;
      LinearLayout llSelete = (LinearLayout) rootView.findViewById(id);
      if (llSelete == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      return new ItemSelectBinding((LinearLayout) rootView, icName, icNamecode, icNumber, llSelete,
          rlDelete);
    }
    // Lookups run in field order, so only the first missing view is named, as its resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
