/*
 * Rule dialog: setContent fills tvContent and the submit button dismisses it; because it is
 * cancelable, Back and outside taps close it as well.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

/**
 * 砍价规则: shows the activity's rule text.
 */
public final class BargainRuleDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tvContent;
        private final View btnSubmit;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bargain_rule);
            // -1 makes create() pass 0 as the window animation, and no bottom gravity is set.
            setAnimStyle(-1);
            setCancelable(true);
            tvContent = findViewById(R.id.tvContent);
            btnSubmit = findViewById(R.id.btnSubmit);
            // The builder is its own listener, so taps arrive in onClick below.
            btnSubmit.setOnClickListener(this);
        }

        public Builder setContent(String text) {
            tvContent.setText(text);
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Any other view routed here is ignored.
            if (view == btnSubmit) {
                dismiss();
            }
        }
    }
}
