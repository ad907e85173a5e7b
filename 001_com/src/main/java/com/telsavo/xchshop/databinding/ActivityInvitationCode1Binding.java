/*
 * Binds the activity_invitation_code1 layout into one object holding its LinearLayout root and
 * five child views, among them a YLCircleImageView under the id ivQrCode and three TextViews.
 * inflate creates the tree from the layout and delegates to bind. bind fetches each child under
 * the root and either returns a binding with all five set or throws, naming the first absent id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;

public final class ActivityInvitationCode1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivQrCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so every instance comes from bind with all five views found and none null.
   */
  private ActivityInvitationCode1Binding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivQrCode, @NonNull LinearLayout ll, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ll = ll;
    this.tvDescription = tvDescription;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView itself when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invitation_code1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCode1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order ivQrCode, ll, tvDescription, tvTitle1, tvTitle2; if ll and tvTitle2
    // are both absent, id still holds R.id.ll when the block is left, and only ll is reported.
    missingId: {
      id = R.id.ivQrCode;
      YLCircleImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind gets a tree whose top
      // view is another type.
      return new ActivityInvitationCode1Binding((LinearLayout) rootView, ivQrCode, ll, tvDescription,
          tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
