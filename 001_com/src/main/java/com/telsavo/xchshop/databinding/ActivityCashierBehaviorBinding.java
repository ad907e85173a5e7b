/*
 * Gives typed access to seven views of the activity_cashier_behavior layout, held beside its
 * LinearLayout root. The inflate overloads build the layout and hand its root to bind, or a caller
 * passes an existing root to bind directly. bind looks up each required view in a fixed order and
 * throws on the first id it cannot find, so a returned instance has every field non-null. The
 * views include a confirm button, two TextViews, a RadioGroup and three RadioButtons.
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

public final class ActivityCashierBehaviorBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named ConfirmPay with a capital letter to match R.id.ConfirmPay; it is typed Button, not
     * AppCompatButton.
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
     * Typed RadioGroup; this class sets up no listener on it and no link to the three RadioButton
     * fields.
     */
    @NonNull
    public final RadioGroup payChoose;

    @NonNull
    public final RadioButton weChat;

    @NonNull
    public final RadioButton yuePay;

    private ActivityCashierBehaviorBinding(@NonNull LinearLayout rootView, @NonNull Button ConfirmPay,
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
    public static ActivityCashierBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBehaviorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root; true would return parent, and bind
        // would then search and cast parent instead.
        View root = inflater.inflate(R.layout.activity_cashier_behavior, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashierBehaviorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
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

            // Lookups search the whole tree under rootView, so payChoose is found wherever it is
            // nested in the layout.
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

            // Reached only when all seven lookups return non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityCashierBehaviorBinding((LinearLayout) rootView, ConfirmPay, aliPay, amount, orderId,
                    payChoose, weChat, yuePay);
        }
        // For a root missing both aliPay and yuePay, id still holds R.id.aliPay, so the message
        // names aliPay, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
