/*
 * Gives typed access to the activity_change_trade_pwd layout, whose root is a ConstraintLayout.
 * The inflate overloads build the layout and pass its root to bind; bind then looks up thirteen
 * required views by id in a fixed order and throws on the first one it cannot find. A returned
 * holder keeps the root plus a confirm button, a CardView, three ClearEditText inputs, three
 * LinearLayout rows, a TitleBar and four TextViews in final fields. The class only finds and holds
 * these views; it sets no text, listeners or state on them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.widget.view.ClearEditText;

public final class ActivityChangeTradePwdBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, so getRoot returns that type and bind casts its argument to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed AppCompatButton; a view of another class at R.id.btn_confirm makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final CardView cardView;

    /**
     * The three inputs are the app's ClearEditText, so the layout must declare that class at
     * et_new_pwd, et_np_confirm and et_sms_code.
     */
    @NonNull
    public final ClearEditText etNewPwd;

    @NonNull
    public final ClearEditText etNpConfirm;

    @NonNull
    public final ClearEditText etSmsCode;

    /**
     * The three LinearLayout fields come from ids in mixed styles, llCode in camel case and
     * ll_new_pwd, ll_np_confirm in snake case; field names are camel case either way.
     */
    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llNewPwd;

    @NonNull
    public final LinearLayout llNpConfirm;

    /**
     * TitleBar from the com.hjq.bar library; the lookup needs that class, or a subclass, at
     * R.id.tb_bar.
     */
    @NonNull
    public final TitleBar tbBar;

    /**
     * Four TextViews follow; tvCode and tvGetCode are separate views with separate ids.
     */
    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvNewCode;

    @NonNull
    public final TextView tvNpConfirm;

    /**
     * Private, so instances exist only through bind, after every argument has passed its null
     * check.
     */
    private ActivityChangeTradePwdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm,
            @NonNull CardView cardView, @NonNull ClearEditText etNewPwd, @NonNull ClearEditText etNpConfirm,
            @NonNull ClearEditText etSmsCode, @NonNull LinearLayout llCode, @NonNull LinearLayout llNewPwd,
            @NonNull LinearLayout llNpConfirm, @NonNull TitleBar tbBar, @NonNull TextView tvCode,
            @NonNull TextView tvGetCode, @NonNull TextView tvNewCode, @NonNull TextView tvNpConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.etNewPwd = etNewPwd;
        this.etNpConfirm = etNpConfirm;
        this.etSmsCode = etSmsCode;
        this.llCode = llCode;
        this.llNewPwd = llNewPwd;
        this.llNpConfirm = llNpConfirm;
        this.tbBar = tbBar;
        this.tvCode = tvCode;
        this.tvGetCode = tvGetCode;
        this.tvNewCode = tvNewCode;
        this.tvNpConfirm = tvNpConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeTradePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeTradePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the ConstraintLayout root; with true the inflater would
        // return parent, and the cast in bind would fail on it.
        View root = inflater.inflate(R.layout.activity_change_trade_pwd, parent, false);
        // A non-null parent is required whenever attachToParent is true, as addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeTradePwdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Thirteen lookups run in this order, and the first null ends the block with id still
            // set to that lookup's id.
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.et_new_pwd;
            ClearEditText etNewPwd = rootView.findViewById(id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.et_np_confirm;
            ClearEditText etNpConfirm = rootView.findViewById(id);
            if (etNpConfirm == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            ClearEditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.llCode;
            LinearLayout llCode = rootView.findViewById(id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_new_pwd;
            LinearLayout llNewPwd = rootView.findViewById(id);
            if (llNewPwd == null) {
                break missingId;
            }

            id = R.id.ll_np_confirm;
            LinearLayout llNpConfirm = rootView.findViewById(id);
            if (llNpConfirm == null) {
                break missingId;
            }

            // Like every lookup here, this searches the whole tree under rootView, not only its
            // direct children.
            id = R.id.tb_bar;
            TitleBar tbBar = rootView.findViewById(id);
            if (tbBar == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_new_code;
            TextView tvNewCode = rootView.findViewById(id);
            if (tvNewCode == null) {
                break missingId;
            }

            id = R.id.tv_np_confirm;
            TextView tvNpConfirm = rootView.findViewById(id);
            if (tvNpConfirm == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityChangeTradePwdBinding((ConstraintLayout) rootView, btnConfirm, cardView, etNewPwd,
                    etNpConfirm, etSmsCode, llCode, llNewPwd, llNpConfirm, tbBar, tvCode, tvGetCode, tvNewCode,
                    tvNpConfirm);
        }
        // With cardView and tb_bar both absent, cardView is checked earlier, so the message names
        // cardView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
