/*
 * Shows a credit score tip whose text is supplied as HTML and rendered into tvContent, with a
 * close icon that dismisses it. The close icon is wired through SingleClickUtil rather than the
 * builder's onClick, so the builder handles no clicks itself.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class CreditScoreTipDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        private final ImageView ivCancel;
        private final TextView tvContent;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_credit_score_tip_show);
            setAnimStyle(-1);
            setCancelable(true);

            ivCancel = findViewById(R.id.ivCancel);
            tvContent = findViewById(R.id.tvContent);
            // 设置点击事件
            SingleClickUtil.onSingleClick(ivCancel, 200, view -> dismiss());
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
        public Builder setContent(String content) {
            // Html.fromHtml turns the markup into styled text, so tags in content show up as
            // formatting rather than as raw text.
            tvContent.setText(Html.fromHtml(content));
            return this;
        }

    }
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onClick();
    }
}
