/*
 * Coupon prompt pop-up with one button that calls the caller's OnListener.onClick and then
 * dismisses. The constructor inflates and wires the view, and setListener stores the callback that
 * the button needs.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class CouponPromptDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btnSubmit;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.coupon_prompt_show);
            // No animation style is set here, so BaseDialog.Builder's own default applies.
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
                // A press does nothing until a listener has been set.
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
