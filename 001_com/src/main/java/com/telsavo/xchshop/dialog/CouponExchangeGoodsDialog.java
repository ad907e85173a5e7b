/*
 * Single-button pop-up for the coupon exchange goods notice: pressing btnSubmit runs the caller's
 * OnListener.onClick and then dismisses. The constructor inflates the layout and wires the button,
 * and setListener supplies the callback before the dialog is shown.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class CouponExchangeGoodsDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btnSubmit;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.coupon_exchange_goods_dialog_show);
            setAnimStyle(-1);
            setCancelable(true);
            btnSubmit = findViewById(R.id.btnSubmit);

            // 设置点击事件
            btnSubmit.setOnClickListener(this);
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == btnSubmit) {
                // Without a listener the press is ignored and the pop-up stays open, though it
                // remains cancelable.
                if (mListener != null) {
                    mListener.onClick();
                    dismiss();
                }
            }
        }

    }
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onClick();
    }
}
