/*
 * Shows a bottom-animated dialog with a title, subtitle, amount, a PasswordView and a 3-column
 * keypad built from KEYS. Each digit key appends to the PasswordView and the last key deletes from
 * it. The PasswordView decides when entry is complete; its complete callback closes the dialog and
 * then passes the password to OnListener.onCompleted. The only other way out is the close icon,
 * which closes the dialog and calls onCancel, because the dialog is not cancelable.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.widget.PasswordView;

/**
 * 支付密码对话框: a numeric keypad that hands on the trade password once all its digits are in.
 */
public final class PayPasswordDialog {

    /**
     * Both callbacks receive the dialog after it has been dismissed; onCancel is optional through
     * its empty default.
     */
    public interface OnListener {

        /** 输入完成时回调 */
        void onCompleted(BaseDialog dialog, String password);

        /** 点击取消时回调 */
        default void onCancel(BaseDialog dialog) {
        }
    }

    /** Keypad: 1-9, an empty cell, 0, delete. */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", null};

    /**
     * The three setters write straight into views looked up in the constructor, so they can be
     * called in any order before showing.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mSubTitleView;
        private final TextView mMoneyView;
        private final PasswordView mPasswordView;
        private final View mCloseView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pay_password_dialog);
            setAnimStyle(R.style.BottomAnimStyle);
            // Back press and outside taps do not close the dialog, so the close icon and a
            // completed password are the only two exits.
            setCancelable(false);

            mTitleView = findViewById(R.id.tv_pay_title);
            mSubTitleView = findViewById(R.id.tv_pay_sub_title);
            mMoneyView = findViewById(R.id.tv_pay_money);
            mPasswordView = findViewById(R.id.pw_pay_view);
            mCloseView = findViewById(R.id.iv_pay_close);
            // The Builder itself is the click listener; onClick reacts only when the view is
            // mCloseView.
            mCloseView.setOnClickListener(this);

            RecyclerView keypad = findViewById(R.id.rv_pay_list);
            // Three columns over the 12 KEYS give four rows: 1-2-3, 4-5-6, 7-8-9, then a blank
            // cell, 0 and the delete key.
            keypad.setLayoutManager(new GridLayoutManager(context, 3));
            keypad.setAdapter(new KeyAdapter());

            // The dialog is dismissed before onCompleted, so the listener sees a closed dialog;
            // with no listener the password is simply dropped.
            mPasswordView.setOnCompleteListener(password -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCompleted(getDialog(), password);
                }
            });
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            mSubTitleView.setText(subTitle);
            return this;
        }

        public Builder setMoney(String money) {
            mMoneyView.setText(money);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        private final class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @Override
            public int getItemViewType(int position) {
                // Maps KEYS to view types: null is 2 (delete), "" is 1 (blank cell), any digit is
                // 0. Position 9 holds "" and gives 1; position 11 holds null and gives 2.
                return KEYS[position] == null ? 2 : KEYS[position].isEmpty() ? 1 : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each view type gets its own item layout; onBindViewHolder relies on the normal
                // item's root being a TextView.
                int layout = viewType == 2 ? R.layout.pay_password_delete_item
                        : viewType == 1 ? R.layout.pay_password_empty_item : R.layout.pay_password_normal_item;
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Holders are bound by position into a fixed 12-key array, so the key for a
                // position never changes.
                String key = KEYS[position];
                // The delete cell gets only a click listener; the blank cell falls through both
                // branches and gets neither text nor listener, so tapping it does nothing.
                if (key == null) {
                    holder.itemView.setOnClickListener(v -> mPasswordView.delete());
                } else if (!key.isEmpty()) {
                    ((TextView) holder.itemView).setText(key);
                    // The lambda captures the key string, so each digit cell always appends its
                    // own digit.
                    holder.itemView.setOnClickListener(v -> mPasswordView.append(key));
                }
            }

            @Override
            public int getItemCount() {
                // Always 12; the grid has no dynamic content.
                return KEYS.length;
            }
        }
    }
}
