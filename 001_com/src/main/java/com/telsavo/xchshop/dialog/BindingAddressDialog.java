/*
 * Bottom dialog that Back and outside taps cannot close; tvCancel, its only wired view, passes
 * taps to the listener's onConfirm without dismissing anything here.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

/**
 * 绑定地址: asks the user to bind a home region. It stays open until the binding screen reports
 * success (HomeActivity dismisses it on BusHomeEvent).
 */
public final class BindingAddressDialog {

    public interface OnListener {

        /**
         * 点击去绑定
         */
        void onConfirm();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final View tvCancel;

        /**
         * Replaced by each setListener; while it is null, taps are ignored.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bottom_binding_address);
            // BottomAnimStyle also makes create() pin the window to the bottom.
            setAnimStyle(R.style.BottomAnimStyle);
            // Not cancelable, so only a caller's dismiss closes it.
            setCancelable(false);
            tvCancel = findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Without a listener the tap does nothing at all.
            if (view == tvCancel && mListener != null) {
                mListener.onConfirm();
            }
        }
    }
}
