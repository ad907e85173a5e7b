/*
 * Wraps the activity_consumer layout, which binds no child views: inflate builds the layout and
 * bind only checks the root and casts it to ConstraintLayout.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

import java.util.Objects;

public final class ActivityConsumerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityConsumerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsumerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_consumer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsumerBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the given root is not a ConstraintLayout.
        return new ActivityConsumerBinding((ConstraintLayout) rootView);
    }
}
