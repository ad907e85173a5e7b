/*
 * Binds the sub_behavior_item_goods layout, a LinearLayout root holding six TextViews and one
 * RecyclerView, to typed public fields. Inflation goes through either inflate overload into bind,
 * which searches the root for each required id in turn. Only when all seven views are present does
 * bind call the private constructor; a single missing view aborts construction with a
 * NullPointerException naming that view's resource.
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
 * Instances are built only by bind and hold final references, so callers can read any public field
 * without a null check.
 */
public final class SubBehaviorItemGoodsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView freightMoney;

    public final TextView handingPrice;

    public final TextView money;

    public final TextView name;

    public final TextView number;

    public final RecyclerView recyclerView;

    public final TextView tvStoreName;

    private SubBehaviorItemGoodsBinding(LinearLayout rootView, TextView freightMoney,
            TextView handingPrice, TextView money, TextView name, TextView number,
            RecyclerView recyclerView, TextView tvStoreName) {
        this.rootView = rootView;
        this.freightMoney = freightMoney;
        this.handingPrice = handingPrice;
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

    public static SubBehaviorItemGoodsBinding inflate(LayoutInflater inflater) {
        // The one-argument overload inflates detached and without a parent, which leaves the root
        // without layout params from a container.
        return inflate(inflater, null, false);
    }

    public static SubBehaviorItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater keeps the returned value as the inflated root; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.sub_behavior_item_goods, parent, false);
        // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubBehaviorItemGoodsBinding bind(View rootView) {
        // Track the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The lookups run in field order and stop at the first miss. For example, if both
        // handing_price and tv_store_name are absent, only handing_price is reported, because the
        // break leaves the block before the later lookups run.
        missingId: {
            id = R.id.freightMoney;
            TextView freightMoney = rootView.findViewById(id);
            if (freightMoney == null) {
                break missingId;
            }

            id = R.id.handing_price;
            TextView handingPrice = rootView.findViewById(id);
            if (handingPrice == null) {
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

            // The root is cast to LinearLayout; a layout whose root is another type fails here
            // with ClassCastException.
            return new SubBehaviorItemGoodsBinding((LinearLayout) rootView, freightMoney, handingPrice, money, name, number, recyclerView, tvStoreName);
        }
        // The label above and this local share a name, which Java allows because labels live in a
        // separate namespace; id still holds the failed lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
