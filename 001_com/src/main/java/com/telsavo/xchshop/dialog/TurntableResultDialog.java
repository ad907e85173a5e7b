/*
 * Shows a non-cancelable result dialog with a line of text and an image loaded from a URL, and
 * closes only through its submit button. setContent and setImageView fill those two views while
 * the dialog is being built.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.util.ImageUtils;

public final class TurntableResultDialog implements ToastAction {

    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm();
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView btnSubmit;

        private TextView textView;
        private ImageView imageView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_turntable_rusult);
            setAnimStyle(-1);
            // With cancel disabled, btnSubmit is the only way to close the dialog.
            setCancelable(false);

            textView = findViewById(R.id.textView);
            imageView = findViewById(R.id.image);
            btnSubmit = findViewById(R.id.btnSubmit);

            btnSubmit.setOnClickListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setContent(String content) {
            textView.setText(content);
            return this;
        }
        /**
         * Image loading is delegated to ImageUtils.showImage using the builder's context.
         */
        public Builder setImageView(String url) {
            ImageUtils.showImage(getContext(), imageView, url);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Only btnSubmit is routed here, and its tap simply dismisses the dialog.
            if (view == btnSubmit) {
                dismiss();
            }
        }

    }
}
