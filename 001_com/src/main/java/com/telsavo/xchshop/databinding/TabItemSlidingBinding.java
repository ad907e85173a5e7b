/*
 * Binds the tab_item_sliding layout, a FrameLayout root with a ShapeTextView title and a ShapeView
 * line, to typed fields. Both inflate overloads inflate without attaching and then call bind,
 * adding the root to parent by hand when asked. bind finds the two children in order and
 * constructs the binding only when both exist, so neither field is ever null on an instance; a
 * missing child ends in a NullPointerException naming it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.telsavo.xchshop.R;

/**
 * The private constructor is reached only from bind, after both lookups have succeeded.
 */
public final class TabItemSlidingBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ShapeTextView tvTabSlidingTitle;

    public final ShapeView vTabSlidingLine;

    private TabItemSlidingBinding(FrameLayout rootView, ShapeTextView tvTabSlidingTitle,
            ShapeView vTabSlidingLine) {
        this.rootView = rootView;
        this.tvTabSlidingTitle = tvTabSlidingTitle;
        this.vTabSlidingLine = vTabSlidingLine;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TabItemSlidingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabItemSlidingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated view as the return value, so bind receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabItemSlidingBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Unlike a plain View lookup, the ShapeView assignment needs the found view to actually be
        // a ShapeView, or the generic findViewById result fails to cast.
        missingId: {
            id = R.id.tv_tab_sliding_title;
            ShapeTextView tvTabSlidingTitle = rootView.findViewById(id);
            if (tvTabSlidingTitle == null) {
                break missingId;
            }

            id = R.id.v_tab_sliding_line;
            ShapeView vTabSlidingLine = rootView.findViewById(id);
            if (vTabSlidingLine == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException.
            return new TabItemSlidingBinding((FrameLayout) rootView, tvTabSlidingTitle, vTabSlidingLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
