/*
 * Shows a cancelable confirm dialog whose note text is set through setTitle, and reports a tap on
 * the enter button to an OnListener.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class ShowDialog {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onClick();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btn_exit;
        private final TextView btn_enter;
        private final TextView tv_note;


        private OnListener mListener;


        /**
         * Both buttons are routed to the builder's own onClick below.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_show);
            setAnimStyle(-1);
            setCancelable(true);

            btn_exit = findViewById(R.id.btn_exit);
            btn_enter = findViewById(R.id.btn_enter);
            tv_note = findViewById(R.id.tv_note);

            // 添加默认点击事件
            btn_enter.setOnClickListener(this);
            btn_exit.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        /**
         * The title text goes into tv_note, which is the only text view this builder fills.
         */
        public Builder setTitle(String title) {
            tv_note.setText(title);
            return this;
        }


        @SingleClick
        @Override
        public void onClick(View view) {
            // Enter calls the listener and then dismisses, but with no listener set it does
            // nothing and the dialog stays open; exit always dismisses.
            if (view == btn_enter) {
                if (mListener != null) {
                    mListener.onClick();
                    dismiss();
                }
            } else if (view == btn_exit) {
                dismiss();
            }
        }

    }
}
