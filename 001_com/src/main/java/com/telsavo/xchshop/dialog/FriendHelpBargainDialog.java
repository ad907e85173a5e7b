/*
 * Dialog with no animation that Back and outside taps cannot close; setPrice shows the amount with
 * a 元 suffix, the close icon only dismisses, and ll1 dismisses and then calls onConfirm.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

/**
 * 帮好友砍价: shows the amount the user cut for a friend.
 */
public final class FriendHelpBargainDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final View ivCancel;
        private final View ll1;
        private final TextView tvCenter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_friend_help_bargain);
            setAnimStyle(-1);
            setCancelable(false);
            ivCancel = findViewById(R.id.ivCancel);
            ll1 = findViewById(R.id.ll1);
            tvCenter = findViewById(R.id.tvCenter);
            ivCancel.setOnClickListener(this);
            // Both views share onClick; only ll1 reaches the listener.
            ll1.setOnClickListener(this);
        }

        public Builder setPrice(String price) {
            // Text is appended as given, e.g. "1.5" shows as 1.5元; no number formatting happens.
            tvCenter.setText(price + "元");
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Runs for either view before the listener, so onConfirm is called with the dialog
            // already dismissed.
            dismiss();
            if (view == ll1 && mListener != null) {
                mListener.onConfirm();
            }
        }
    }
}
