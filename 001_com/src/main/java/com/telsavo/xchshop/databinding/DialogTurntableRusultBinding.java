/*
 * Binds the dialog_turntable_rusult layout: a LinearLayout root with a Button, an ImageView and a
 * TextView. inflate builds the tree and hands it to bind. bind resolves the three ids in order and
 * only then calls the private constructor, so a binding never holds a null view.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class DialogTurntableRusultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  private DialogTurntableRusultBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView image, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableRusultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableRusultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; the root is attached below on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_turntable_rusult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableRusultBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnSubmit, image, textView, and the first lookup that returns null ends the
    // search.
    missingId: {
      id = R.id.btnSubmit;
      // The cast throws ClassCastException if the view with this id is not a Button.
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTurntableRusultBinding((LinearLayout) rootView, btnSubmit, image, textView);
    }
    // Example: if only textView is missing, the first two lookups succeed, id is left at
    // R.id.textView, and the message ends with "id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
