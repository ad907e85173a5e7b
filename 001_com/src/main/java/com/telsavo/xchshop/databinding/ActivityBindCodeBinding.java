/*
 * Gives typed access to six views of the activity_bind_code layout, held beside its LinearLayout
 * root. The inflate overloads build the layout and pass the root to bind. bind checks six ids in a
 * fixed order and throws on the first one it cannot find, so a returned instance has every field
 * set. One field is the app's own ClearEditText, not a platform EditText, so the layout must
 * declare that class at its id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityBindCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts whatever root it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ClearEditText inviteCode;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView pMobile;

    @NonNull
    public final TextView search;

    private ActivityBindCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
            @NonNull ClearEditText inviteCode, @NonNull TextView mobile, @NonNull TextView num,
            @NonNull TextView pMobile, @NonNull TextView search) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.inviteCode = inviteCode;
        this.mobile = mobile;
        this.num = num;
        this.pMobile = pMobile;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without container layout params; placing
        // getRoot() somewhere is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here with true would make the inflater return parent rather than the layout
        // root, so the flag is false and attachment happens below.
        View root = inflater.inflate(R.layout.activity_bind_code, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.inviteCode;
            // findViewById casts its result to the variable type, so a view of another class at
            // R.id.inviteCode throws ClassCastException here instead of reaching the null check.
            ClearEditText inviteCode = rootView.findViewById(id);
            if (inviteCode == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = rootView.findViewById(id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.p_mobile;
            TextView pMobile = rootView.findViewById(id);
            if (pMobile == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            // Reached only when all six lookups return non-null; a root that is not a LinearLayout
            // fails the cast with ClassCastException.
            return new ActivityBindCodeBinding((LinearLayout) rootView, btnSubmit, inviteCode, mobile, num, pMobile,
                    search);
        }
        // id holds the first failing lookup, e.g. with both mobile and search absent the message
        // names mobile, because mobile is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
