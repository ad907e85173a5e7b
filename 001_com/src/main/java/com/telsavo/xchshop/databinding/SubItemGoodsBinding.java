/*
 * Wraps the sub_item_goods layout, whose LinearLayout root holds five TextViews and a
 * RecyclerView, in an object with one final field per view. Either inflate overload creates the
 * view tree and hands it to bind. bind checks each id in declaration order and constructs the
 * binding only when none are missing. On the first missing view it throws a NullPointerException
 * that carries that view's resource name.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

/**
 * Because bind is the only caller of the private constructor, each field is guaranteed non-null
 * for the life of the instance.
 */
public final class SubItemGoodsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView freightMoney;

    public final TextView money;

    public final TextView name;

    public final TextView number;

    public final RecyclerView recyclerView;

    public final TextView tvStoreName;

    private SubItemGoodsBinding(LinearLayout rootView, TextView freightMoney, TextView money,
            TextView name, TextView number, RecyclerView recyclerView, TextView tvStoreName) {
        this.rootView = rootView;
        this.freightMoney = freightMoney;
        this.money = money;
        this.name = name;
        this.number = number;
        this.recyclerView = recyclerView;
        this.tvStoreName = tvStoreName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubItemGoodsBinding inflate(LayoutInflater inflater) {
        // A parent of null with attachToParent false means nothing is added to any container and
        // the parent is never touched.
        return inflate(inflater, null, false);
    }

    public static SubItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the inflated view itself; attaching,
        // if requested, happens separately below.
        View root = inflater.inflate(R.layout.sub_item_goods, parent, false);
        // Requires a non-null parent when true; addView on a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubItemGoodsBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Example: a root lacking recyclerView passes freightMoney, money, name and number, breaks
        // on the fifth lookup, and leaves id equal to R.id.recyclerView for the message.
        missingId: {
            id = R.id.freightMoney;
            TextView freightMoney = rootView.findViewById(id);
            if (freightMoney == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout's root element has that type; otherwise
            // ClassCastException is thrown.
            return new SubItemGoodsBinding((LinearLayout) rootView, freightMoney, money, name,
                    number, recyclerView, tvStoreName);
        }
        // Reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
