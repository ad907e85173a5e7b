/*
 * Uses DateDialog's builder and listener unchanged and only swaps in the select_date_dialog
 * layout, which must offer what DateDialog.Builder looks up.
 */
package com.telsavo.xchshop.dialog;

import android.content.Context;

import com.telsavo.xchshop.R;

/**
 * 日期选择对话框 on the select_date_dialog columns; picks like DateDialog.
 */
public final class SelectDateDialog {

    public interface OnListener extends DateDialog.OnListener {
    }

    public static final class Builder extends DateDialog.Builder {

        public Builder(Context context) {
            // The layout id is the only difference from DateDialog.Builder.
            super(context, R.layout.select_date_dialog);
        }
    }
}
