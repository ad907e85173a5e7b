/*
 * Binds the dialog_share_friend_start_bargain layout, exposing its LinearLayout root, two
 * ImageViews, the root again as llFriend, and a title TextView. inflate creates the tree and
 * passes it to bind, which resolves three ids. llFriend needs no lookup, so it can never be the
 * cause of the missing-view exception.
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

public final class DialogShareFriendStartBargainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * This field holds the same object as rootView, so changes made through llFriend affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final TextView tvTitle;

  private DialogShareFriendStartBargainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivQrCode, @NonNull LinearLayout llFriend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivQrCode = ivQrCode;
    this.llFriend = llFriend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFriendStartBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFriendStartBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets its layout params; attachment happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_friend_start_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFriendStartBargainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivCancel, ivQrCode, tvTitle, and the first one to return null
    // leaves the block.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // llFriend is the root layout itself
      LinearLayout llFriend = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llFriend, so the two fields are one and the
      // same view.
      return new DialogShareFriendStartBargainBinding((LinearLayout) rootView, ivCancel, ivQrCode,
          llFriend, tvTitle);
    }
    // Example: if ivQrCode is missing, id still holds R.id.ivQrCode, and the message ends with
    // "id/ivQrCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
