/*
 * Only swaps in the dialog_coupon_sku layout; picking, quantity and confirm behave exactly as in
 * ProductSkuDialog, so that layout must carry the same view ids.
 */
package com.telsavo.xchshop.dialog;

import android.app.Activity;

import com.telsavo.xchshop.R;

/**
 * 规格对话框 of the coupon goods, on dialog_coupon_sku; picks like ProductSkuDialog.
 */
public class ProductCouponSkuDialog extends ProductSkuDialog {

    public interface Callback extends ProductSkuDialog.Callback {
    }

    public ProductCouponSkuDialog(Activity activity) {
        super(activity, R.layout.dialog_coupon_sku);
    }
}
