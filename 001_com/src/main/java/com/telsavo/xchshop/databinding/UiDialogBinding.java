/*
 * Binds the ui_dialog layout: a CardView root holding a LinearLayout container, three
 * AppCompatTextViews and a divider View. Either inflate overload builds the tree and calls bind,
 * which resolves the five children in a fixed order. It constructs the binding only when every one
 * is found; the first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * All fields are final and set once by the private constructor, which is called only after every
 * lookup in bind has succeeded.
 */
public final class UiDialogBinding implements ViewBinding {
    private final CardView rootView;

    public final LinearLayout llUiContainer;

    public final AppCompatTextView tvUiCancel;

    public final AppCompatTextView tvUiConfirm;

    public final AppCompatTextView tvUiTitle;

    /**
     * Declared as plain View, so the lookup accepts any view type with the id v_ui_line.
     */
    public final View vUiLine;

    private UiDialogBinding(CardView rootView, LinearLayout llUiContainer,
            AppCompatTextView tvUiCancel, AppCompatTextView tvUiConfirm,
            AppCompatTextView tvUiTitle, View vUiLine) {
        this.rootView = rootView;
        this.llUiContainer = llUiContainer;
        this.tvUiCancel = tvUiCancel;
        this.tvUiConfirm = tvUiConfirm;
        this.tvUiTitle = tvUiTitle;
        this.vUiLine = vUiLine;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static UiDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false argument makes the inflater return the CardView itself; parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.ui_dialog, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UiDialogBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Example: a layout without tv_ui_confirm passes the container and cancel lookups, then
        // breaks with id equal to R.id.tv_ui_confirm, so the title and line are never searched.
        missingId: {
            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = rootView.findViewById(id);
            if (llUiContainer == null) {
                break missingId;
            }

            id = R.id.tv_ui_cancel;
            AppCompatTextView tvUiCancel = rootView.findViewById(id);
            if (tvUiCancel == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            AppCompatTextView tvUiConfirm = rootView.findViewById(id);
            if (tvUiConfirm == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            AppCompatTextView tvUiTitle = rootView.findViewById(id);
            if (tvUiTitle == null) {
                break missingId;
            }

            id = R.id.v_ui_line;
            View vUiLine = rootView.findViewById(id);
            if (vUiLine == null) {
                break missingId;
            }

            // The root must be a CardView or the cast throws ClassCastException.
            return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm, tvUiTitle, vUiLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
