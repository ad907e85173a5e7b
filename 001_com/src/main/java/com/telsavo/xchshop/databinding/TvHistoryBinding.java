/*
 * Wraps the tv_history layout, whose root is a lone TextView. Both inflate overloads delegate to
 * bind, which rejects a null root and otherwise casts it to TextView.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * Holds nothing but the root, so there are no child fields to check.
 */
public final class TvHistoryBinding implements ViewBinding {
    private final TextView rootView;

    private TvHistoryBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TvHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TvHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the call returns the TextView rather than the parent.
        View root = inflater.inflate(R.layout.tv_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TvHistoryBinding bind(View rootView) {
        // Needed because the cast alone accepts null and would yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TvHistoryBinding((TextView) rootView);
    }
}
