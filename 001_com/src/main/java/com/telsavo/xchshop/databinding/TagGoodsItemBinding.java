/*
 * Wraps the tag_goods_item layout, whose root is a single TextView with no children to look up.
 * Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * The binding holds only its root, so getRoot is the sole way to reach the TextView.
 */
public final class TagGoodsItemBinding implements ViewBinding {
    private final TextView rootView;

    private TagGoodsItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TagGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TagGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated TextView itself because attachToRoot is false.
        View root = inflater.inflate(R.layout.tag_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagGoodsItemBinding bind(View rootView) {
        // Without this check a null root would cast without error and produce a binding whose root
        // is null, since no lookup runs on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TagGoodsItemBinding((TextView) rootView);
    }
}
