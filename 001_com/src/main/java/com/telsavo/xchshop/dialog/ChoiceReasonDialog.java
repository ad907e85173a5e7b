/*
 * Shows a bottom sheet with a wheel picker of reason strings and reports the one the user
 * confirms. The caller supplies the strings with setList and a callback with setListener. The
 * wheel's selection listener keeps the current position and text in the builder, and the confirm
 * button passes both to OnListener.onConfirm before dismissing. The close icon and the cancel
 * button only dismiss.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.ui.adapter.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public final class ChoiceReasonDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder>{
        private static WheelView<String> myWheelView;
        private ImageButton ib_sku_close;
        private TextView tvConfirm;
        private TextView tvCancel;
        private String content;
        private OnListener mListener;
        /**
         * mSelectedPos and content start as 0 and null, and change only when the wheel's selection
         * listener runs; confirm passes them on as they stand.
         */
        private int mSelectedPos;

        public Builder(Context context){
            super(context);
            setContentView(R.layout.dialog_bottom_select_reason);
            setAnimStyle(R.style.BottomAnimStyle);
            // The dialog is set not cancelable, leaving the three buttons wired below to close it.
            setCancelable(false);
            myWheelView = (WheelView) findViewById(R.id.my_wheelview);
            //列表适配器
            myWheelView.setWheelAdapter(new MyWheelAdapter(getContext()));
            myWheelView.setWheelSize(5);
            myWheelView.setSkin(WheelView.Skin.Holo);
            // The wheel starts at index 1, but the builder's fields follow only what the selection
            // listener reports.
            myWheelView.setSelection(1);
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.holoBorderColor = Color.GRAY;
            style.textColor = Color.GRAY;
            style.selectedTextColor = Color.BLACK;
            myWheelView.setStyle(style);
            ib_sku_close = findViewById(R.id.ib_sku_close);
            tvConfirm = findViewById(R.id.tvConfirm);
            tvCancel = findViewById(R.id.tvCancel);
            ib_sku_close.setOnClickListener(this);
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            myWheelView.setOnWheelItemSelectedListener((position, o) -> {
                mSelectedPos = position;
                // The cast assumes the wheel holds String items, which is what setList supplies.
                content = (String) o;
            });
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
        public Builder setList(List<String> list)
        {
            // Replaces the wheel's items and returns the builder so calls can be chained before
            // showing.
            myWheelView.setWheelData(list);
            return this;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            // Confirm reports the last position and text seen by the selection listener, then
            // closes.
            if (v == tvConfirm && tvConfirm != null){
                mListener.onConfirm(mSelectedPos,content);
                dismiss();
            }
            if (v==tvCancel){
                dismiss();
            }
            if (v==ib_sku_close){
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
        void onConfirm(int position,String data);
    }
}
