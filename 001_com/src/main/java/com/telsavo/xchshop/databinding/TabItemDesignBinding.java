/*
 * Exposes the two children of the tab_item_design layout, a ShapeTextView title and a line View
 * under a RelativeLayout root. The inflate overloads create the tree and delegate to bind, which
 * finds both children by id. It constructs the binding only if both are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.telsavo.xchshop.R;

/**
 * Fields are final and filled only by bind, so both children are non-null for any instance.
 */
public final class TabItemDesignBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ShapeTextView tvTabDesignTitle;

    /**
     * Typed as plain View, so any view type carrying v_tab_design_line satisfies the lookup.
     */
    public final View vTabDesignLine;

    private TabItemDesignBinding(RelativeLayout rootView, ShapeTextView tvTabDesignTitle,
            View vTabDesignLine) {
        this.rootView = rootView;
        this.tvTabDesignTitle = tvTabDesignTitle;
        this.vTabDesignLine = vTabDesignLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabItemDesignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemDesignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated view, not the parent, is returned; parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.tab_item_design, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabItemDesignBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // If the title is missing, the break happens before the line lookup, so only
        // tv_tab_design_title is reported.
        missingId: {
            id = R.id.tv_tab_design_title;
            ShapeTextView tvTabDesignTitle = rootView.findViewById(id);
            if (tvTabDesignTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_design_line;
            View vTabDesignLine = rootView.findViewById(id);
            if (vTabDesignLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new TabItemDesignBinding((RelativeLayout) rootView, tvTabDesignTitle, vTabDesignLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
