/*
 * Builds a cancelable dialog with a title and one text field, and hands the trimmed text to an
 * OnListener when the enter button is tapped. The constructor inflates the layout and routes both
 * buttons to the builder's own onClick. setTitle, setContent and setListener can be chained before
 * the dialog is shown, and the exit button always just dismisses.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class SetDialog implements ToastAction {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(String content);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvTitle;
        private EditText edContent;
        private final TextView btn_enter;
        private final TextView btn_exit;

        private OnListener mListener;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bottom_set);
            setAnimStyle(-1);
            setCancelable(true);

            tvTitle = findViewById(R.id.tvTitle);
            edContent = findViewById(R.id.edContent);
            btn_enter = findViewById(R.id.btn_enter);
            btn_exit = findViewById(R.id.btn_exit);

            // 添加默认点击事件
            btn_enter.setOnClickListener(this);
            btn_exit.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }
        public Builder setContent(String content) {
            edContent.setText(content);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Enter is ignored entirely while no listener is set, so the dialog stays open. The
            // field is read and trimmed twice: "  A12 " reaches onConfirm as "A12", while "   "
            // trims to empty, which shows the order-number toast and returns without dismissing.
            if (view == btn_enter && mListener != null) {
                if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                    ToastUtils.show("请输入订单号");
                    return;
                }
                mListener.onConfirm(edContent.getText().toString().trim());
                dismiss();
            }
            if (view == btn_exit) {
                dismiss();
            }
        }

    }
}
