/*
 * Gives typed access to the item_address_list layout: a CardView root holding one ImageView, two
 * LinearLayouts and five TextViews. inflate builds the view tree and passes it to bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves the eight children in a fixed
 * order and constructs the binding only when all are present, so every public field is non-null
 * for the life of the object.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CardView because bind casts the root
   * to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llOnclick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressListBinding(@NonNull CardView rootView, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llOnclick, @NonNull TextView tvAddress,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llDefault = llDefault;
    this.llOnclick = llOnclick;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false here, and the explicit addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first child not found: if tv_address is
      // missing, id still holds R.id.tv_address when the break fires, and tvDel through tvPhone
      // are never searched.
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llOnclick;
      LinearLayout llOnclick = rootView.findViewById(id);
      if (llOnclick == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // If the root passed to bind is not a CardView, this cast throws ClassCastException instead
      // of the NullPointerException below.
      return new ItemAddressListBinding((CardView) rootView, ivChecked, llDefault, llOnclick,
          tvAddress, tvDel, tvEdit, tvName, tvPhone);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
