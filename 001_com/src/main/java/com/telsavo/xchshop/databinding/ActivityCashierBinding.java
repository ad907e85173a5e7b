/*
 * Gives typed access to the activity_cashier layout, exposing the same seven views under the same
 * field names and lookup order as ActivityCashierBehaviorBinding. The two classes differ in the
 * layout resource they inflate and the type they return. inflate builds the layout and passes its
 * root to bind, which checks each id in turn and throws on the first missing one. A returned
 * instance holds the LinearLayout root and every child in final fields.
 */
package com.telsavo.xchshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavo.xchshop.R;

public final class ActivityCashierBinding implements ViewBinding {
    /**
     * Cast from the view handed to bind, so that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named ConfirmPay to match R.id.ConfirmPay; typed Button, so the layout must place a Button
     * or subclass there.
     */
    @NonNull
    public final Button ConfirmPay;

    @NonNull
    public final RadioButton aliPay;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView orderId;

    /**
     * Held as a RadioGroup only; this class attaches no listeners and does not tie it to aliPay,
     * weChat or yuePay.
     */
    @NonNull
    public final RadioGroup payChoose;

    @NonNull
    public final RadioButton weChat;

    @NonNull
    public final RadioButton yuePay;

    private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull Button ConfirmPay,
            @NonNull RadioButton aliPay, @NonNull TextView amount, @NonNull TextView orderId,
            @NonNull RadioGroup payChoose, @NonNull RadioButton weChat, @NonNull RadioButton yuePay) {
        this.rootView = rootView;
        this.ConfirmPay = ConfirmPay;
        this.aliPay = aliPay;
        this.amount = amount;
        this.orderId = orderId;
        this.payChoose = payChoose;
        this.weChat = weChat;
        this.yuePay = yuePay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot true the inflater returns parent, not the layout root, so false is
        // passed here and attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_cashier, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on
        // parent unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashierBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id first, so whichever check breaks out leaves id naming the view
            // that was missing.
            id = R.id.ConfirmPay;
            Button ConfirmPay = rootView.findViewById(id);
            if (ConfirmPay == null) {
                break missingId;
            }

            id = R.id.aliPay;
            RadioButton aliPay = rootView.findViewById(id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.orderId;
            TextView orderId = rootView.findViewById(id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.payChoose;
            RadioGroup payChoose = rootView.findViewById(id);
            if (payChoose == null) {
                break missingId;
            }

            id = R.id.weChat;
            RadioButton weChat = rootView.findViewById(id);
            if (weChat == null) {
                break missingId;
            }

            id = R.id.yuePay;
            RadioButton yuePay = rootView.findViewById(id);
            if (yuePay == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root of another type throws
            // ClassCastException at this cast.
            return new ActivityCashierBinding((LinearLayout) rootView, ConfirmPay, aliPay, amount, orderId, payChoose,
                    weChat, yuePay);
        }
        // With orderId and weChat both absent, orderId is checked first and is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
