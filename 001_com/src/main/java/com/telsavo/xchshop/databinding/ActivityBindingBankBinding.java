/*
 * Gives typed access to the activity_binding_bank layout. The inflate overloads build the layout
 * and pass its root to bind, which looks up five required views by id in a fixed order and throws
 * on the first one missing. A returned holder keeps the LinearLayout root plus a submit button,
 * two text inputs, a clickable row and an address TextView in final fields. Lookups search only
 * this root's own tree, so reusing the btnSubmit, llClick and tv_address id names that
 * ActivityBindingAddressBinding also uses does not mix the two layouts.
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

public final class ActivityBindingBankBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText idCard;

    @NonNull
    public final EditText idCardName;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final TextView tvAddress;

    private ActivityBindingBankBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
            @NonNull EditText idCard, @NonNull EditText idCardName, @NonNull LinearLayout llClick,
            @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.idCard = idCard;
        this.idCardName = idCardName;
        this.llClick = llClick;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindingBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindingBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot true the inflater would return parent, not the layout root, so false
        // is passed and attachment is done below.
        View root = inflater.inflate(R.layout.activity_binding_bank, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingBankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            // idCard and idCardName must both be EditText or subclasses in the layout; any other
            // class fails the assignment with ClassCastException rather than the null check.
            id = R.id.idCard;
            EditText idCard = rootView.findViewById(id);
            if (idCard == null) {
                break missingId;
            }

            id = R.id.idCardName;
            EditText idCardName = rootView.findViewById(id);
            if (idCardName == null) {
                break missingId;
            }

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

            // Runs only after all five lookups succeed; a non-LinearLayout root throws
            // ClassCastException at this cast.
            return new ActivityBindingBankBinding((LinearLayout) rootView, btnSubmit, idCard, idCardName, llClick,
                    tvAddress);
        }
        // id still holds the first failing lookup, so with idCard and tv_address both absent the
        // message names idCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
