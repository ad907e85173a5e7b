/*
 * Inflates or wraps the dialog_friend_help_bargain layout and exposes its LinearLayout root plus
 * four required child views as final fields. Both inflate overloads end in bind. bind looks up
 * each view by id and is the only caller of the private constructor, so an instance exists only
 * once every view has been found.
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

/**
 * Instances never change: every field is assigned once in the constructor and points into the tree
 * that getRoot returns.
 */
public final class DialogFriendHelpBargainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvContent;

  private DialogFriendHelpBargainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout ll1, @NonNull TextView tvCenter, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ll1 = ll1;
    this.tvCenter = tvCenter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendHelpBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendHelpBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build the root's
    // layout params from it; attaching is then done by hand. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_friend_help_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendHelpBargainBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order and the first miss leaves the block, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogFriendHelpBargainBinding((LinearLayout) rootView, ivCancel, ll1, tvCenter,
          tvContent);
    }
    // Example: if tvCenter is absent, id equals R.id.tvCenter here and the message ends with
    // "id/tvCenter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
