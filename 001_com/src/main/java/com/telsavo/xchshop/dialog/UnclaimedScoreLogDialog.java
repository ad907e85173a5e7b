/*
 * Shows a cancelable message dialog with a title and content text, which closes when its submit
 * button is tapped; setTitle and setContent fill the two text views while building.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class UnclaimedScoreLogDialog implements ToastAction {
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm( String content);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btnSubmit;
        private final TextView content;

        private final TextView tvTitle;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_unclaimed_score);
            setAnimStyle(-1);
            // Because the dialog is cancelable, the back key can close it as well as btnSubmit.
            setCancelable(true);

            tvTitle = findViewById(R.id.tvTitle);
            content = findViewById(R.id.content);
            btnSubmit = findViewById(R.id.btnSubmit);

            btnSubmit.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setContent(String ct) {
            content.setText(ct);
            return this;
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only btnSubmit is given this handler, and tapping it just dismisses the dialog.
            if (view == btnSubmit) {
                dismiss();
            }
        }

    }
}
