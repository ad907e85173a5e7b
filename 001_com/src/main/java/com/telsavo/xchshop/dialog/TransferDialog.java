/*
 * Shows a non-cancelable confirm dialog with a title and body text, and passes a tap on the sure
 * button to an OnListener.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class TransferDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onClick();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvSure;
        private final TextView tvCancel;
        private final TextView tv_content;
        private final TextView tv_note;

        private OnListener mListener;



        public Builder(Context context) {
            super(context);
            setContentView(R.layout.transfer_dialog_show);
            setAnimStyle(-1);
            setCancelable(false);

            tvSure = findViewById(R.id.tvSure);
            tvCancel = findViewById(R.id.tvCancel);
            tv_content = findViewById(R.id.tv_content);
            tv_note = findViewById(R.id.tv_note);


            // Taps on both buttons are debounced with a 200 interval. Until a listener is set,
            // neither button does anything, and because the dialog is not cancelable it cannot be
            // closed. Once a listener is set, cancel only dismisses, without notifying the
            // listener.
            SingleClickUtil.onSingleClick(tvCancel, 200, view -> {
                if (mListener != null) {
                    dismiss();
                }
            });
            // Sure calls onClick first and then dismisses, so the listener runs while the dialog
            // is still showing.
            SingleClickUtil.onSingleClick(tvSure, 200, view -> {
                if (mListener != null) {
                    mListener.onClick();
                    dismiss();
                }
            });
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        /**
         * The title goes into tv_note, while setContent fills tv_content.
         */
        public Builder setTitle(String title) {
            tv_note.setText(title);
            return this;
        }
        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

    }
}
