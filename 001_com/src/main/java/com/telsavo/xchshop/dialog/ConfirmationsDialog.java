/*
 * Confirmation pop-up with two buttons: btnSubmit calls OnListener.onConfirm and then closes,
 * while btnSubmit1 only closes. The builder inflates the layout and wires both buttons to its own
 * onClick. The caller supplies the callback through setListener.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseDialog;

/**
 * 确认提示对话框
 */
public final class ConfirmationsDialog implements ToastAction {

    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        private final TextView tvTitle;
        private final TextView btnSubmit;
        private final TextView btnSubmit1;
        /**
         * Set through setListener and may stay null, which onClick checks before calling it.
         */
        private ConfirmationsDialog.OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_confirmation_tip);
            setAnimStyle(-1);
            setCancelable(true);

            tvTitle = findViewById(R.id.tvTitle);
            btnSubmit = findViewById(R.id.btnSubmit);
            btnSubmit1 = findViewById(R.id.btnSubmit1);
            // 设置点击事件
            btnSubmit.setOnClickListener(this);
            btnSubmit1.setOnClickListener(this);
        }
        public Builder setContent(String content) {
            return this;
        }
        public Builder setListener(ConfirmationsDialog.OnListener listener) {
            mListener = listener;
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == btnSubmit) {
                // The confirm button acts only when a listener is set; without one it neither
                // calls back nor dismisses.
                if (mListener != null) {
                    mListener.onConfirm();
                    dismiss();
                }
            }
            // btnSubmit1 dismisses whether or not a listener is set.
            if (v == btnSubmit1) {
                dismiss();

            }
        }

    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm();
    }
}
