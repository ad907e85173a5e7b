/*
 * Maps the item_coupon_all_list layout, rooted in a LinearLayout, onto four public final fields.
 * inflate builds the tree, and bind finds apply, image, llClick and llClickDetails by ID, throwing
 * on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ItemCouponAllListBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llClickDetails;

  /**
   * Only bind calls this, with every view already found, so all four public fields are non-null.
   */
  private ItemCouponAllListBinding(@NonNull LinearLayout rootView, @NonNull TextView apply,
      @NonNull ImageView image, @NonNull LinearLayout llClick,
      @NonNull LinearLayout llClickDetails) {
    this.rootView = rootView;
    this.apply = apply;
    this.image = image;
    this.llClick = llClick;
    this.llClickDetails = llClickDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is a separate step so bind receives
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_coupon_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponAllListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // With four lookups in this order, a layout lacking both image and llClick reports image, the
    // one checked first.
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llClickDetails;
      LinearLayout llClickDetails = rootView.findViewById(id);
      if (llClickDetails == null) {
        break missingId;
      }

      return new ItemCouponAllListBinding((LinearLayout) rootView, apply, image, llClick,
          llClickDetails);
    }
    // Looked up only after a failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
