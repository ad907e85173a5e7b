/*
 * Bottom sheet that lets the user pick man or woman from two rows and passes the choice on as a
 * code string. setMan checks a radio button from a current value. A row tap checks its radio
 * button, calls OnListener.onConfirm and dismisses, and the cancel text only dismisses. The two
 * radio buttons are kept in step by hand: each path checks one and unchecks the other.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;

public final class ChoiceSexDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
         private RadioButton rb_man;
         private final LinearLayout ll_man;
         private RadioButton rb_woman;
         private final LinearLayout ll_woman;
         private final TextView tv_menu_cancel;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bottom_select_sex);
            setAnimStyle(R.style.BottomAnimStyle);
            // Not cancelable, so the dialog closes through a row tap or the cancel text.
            setCancelable(false);
            rb_man=findViewById(R.id.rb_man);
            ll_man = findViewById(R.id.ll_man);
            rb_woman = findViewById(R.id.rb_woman);
            ll_woman = findViewById(R.id.ll_woman);
            tv_menu_cancel = findViewById(R.id.tv_menu_cancel);
            // Clicks are taken on the row layouts, not on the radio buttons themselves.
            ll_man.setOnClickListener(this);
            ll_woman.setOnClickListener(this);
            tv_menu_cancel.setOnClickListener(this);
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Any value other than "0" or "1", null included, leaves both radio buttons as they are;
         * putting the literal first keeps a null argument from throwing.
         */
        public Builder setMan(String man){
            if ("0".equals(man)){
            rb_man.setChecked(true);
            rb_woman.setChecked(false);
            }
            if ("1".equals(man)){
                rb_man.setChecked(false);
                rb_woman.setChecked(true);
                }
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            // Each row sends the code that setMan reads for it: "0" for man, "1" for woman.
            if (v == ll_man) {
                // With no listener set, tapping a row does nothing: the radio state is unchanged
                // and the dialog stays open.
                if (mListener != null){
                mListener.onConfirm("0");
                    rb_man.setChecked(true);
                    rb_woman.setChecked(false);
                    dismiss();
                }

            } else if (v == ll_woman) {
                if (mListener != null){
                    rb_man.setChecked(false);
                    rb_woman.setChecked(true);
                mListener.onConfirm("1");
                dismiss();
            }

            }else if (v == tv_menu_cancel) {

                dismiss();

            }
        }

    }
    public interface OnListener {

        /**
         * 点击确定时回调
         *
         *
         */
        void onConfirm(String sex);
    }
}
