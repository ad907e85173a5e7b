/*
 * Shows the result of an exchange with a content line, a note line and two buttons. Callers fill
 * the texts with setContent and setTitle, use setView to choose whether the llTo block is shown,
 * and register an OnListener. btnToApp reports onClick and btn_enter reports onClose, and each is
 * followed by dismissal. The dialog is set not cancelable, leaving these buttons to close it.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class ExchangeResultDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btnToApp;
        private final TextView btn_enter;
        private final TextView tv_content;
        private final TextView tv_note;
        private OnListener mListener;
private LinearLayout llTo;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.exchange_result_dialog_show);
            setAnimStyle(-1);
            setCancelable(false);

            btnToApp = findViewById(R.id.btnToApp);
            btn_enter = findViewById(R.id.btn_enter);
            llTo=findViewById(R.id.llTo);
            tv_content = findViewById(R.id.tv_content);
            tv_note=findViewById(R.id.tv_note);
            // 设置点击事件
            btn_enter.setOnClickListener(this);
            btnToApp.setOnClickListener(this);
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
        public Builder setTitle(String title) {
            // The title is written into tv_note; there is no separate title view.
            tv_note.setText(title);
            return this;
        }
        public Builder setView(boolean visible) {
            if (visible){
                llTo.setVisibility(View.VISIBLE);
            }else {
                // GONE rather than INVISIBLE, so the hidden block takes no space in the layout.
                llTo.setVisibility(View.GONE);
            }
            return this;
        }
        public Builder setContent(String content) {
            tv_content.setText(content);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v == btnToApp) {
                // btnToApp needs a listener: without one the press is ignored and the dialog stays
                // open.
                if (mListener != null) {
                    mListener.onClick();
                    dismiss();
                }
            }
            if (v == btn_enter) {
                if (mListener != null) {
                    mListener.onClose();

                }
                // Unlike btnToApp, btn_enter always dismisses, and calls onClose first only when a
                // listener is set.
                dismiss();
            }
        }

    }
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onClick();
        void onClose();
    }
}
