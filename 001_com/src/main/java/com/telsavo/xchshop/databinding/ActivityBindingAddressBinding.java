/*
 * Gives typed access to the activity_binding_address layout. inflate builds the layout and passes
 * its root to bind, or a caller gives bind an existing root. bind looks up a button, a text input,
 * a clickable LinearLayout and an address TextView in a fixed order, and returns a holder only
 * when all four exist. The first missing id ends the lookup with an exception naming it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityBindingAddressBinding implements ViewBinding {
    /**
     * Cast from the root handed to bind, so that root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText content;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final TextView tvAddress;

    private ActivityBindingAddressBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
            @NonNull EditText content, @NonNull LinearLayout llClick, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.llClick = llClick;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root rather than parent; parent is still
        // used for layout params.
        View root = inflater.inflate(R.layout.activity_binding_address, parent, false);
        // Calls addView on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content;
            EditText content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // Typed LinearLayout, so the view at R.id.llClick must be a LinearLayout or subclass,
            // or the assignment throws ClassCastException.
            id = R.id.llClick;
            LinearLayout llClick = rootView.findViewById(id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // Only reached once every lookup above has returned non-null.
            return new ActivityBindingAddressBinding((LinearLayout) rootView, btnSubmit, content, llClick, tvAddress);
        }
        // Turns the failing int id into its full resource name for the message, e.g. a missing
        // tv_address yields a name ending in id/tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
