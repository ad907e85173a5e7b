/*
 * Reuses ProductSkuDialog's SKU picking on the dialog_behavior_sku layout and changes only the
 * price line, by the zone type passed to setData. Zone "7" shows a voucher price, "4" a
 * behaviour-value price, and any other value falls back to the base "￥" price.
 */
package com.telsavo.xchshop.dialog;

import android.app.Activity;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.ProductData1;
import com.telsavo.xchshop.entity.Sku1;

/**
 * 规格对话框 of the behaviour-value and voucher zones, on dialog_behavior_sku; the price is named
 * after the zone as on the detail screen ("7" voucher, "4" behaviour value).
 */
public class ProductBehaviorSkuDialog extends ProductSkuDialog {

    public interface Callback extends ProductSkuDialog.Callback {
    }

    private String mZoneType;

    public ProductBehaviorSkuDialog(Activity activity) {
        super(activity, R.layout.dialog_behavior_sku);
    }

    public void setData(ProductData1 product, String zoneType, Callback callback) {
        mZoneType = zoneType;
        // mZoneType is stored first because the base setData may select the only SKU at once, and
        // that select already calls priceText.
        setData(product, callback);
    }

    @Override
    protected String priceText(Sku1 sku) {
        if ("7".equals(mZoneType)) {
            return "消费券价格" + sku.getPrice();
        }
        // Example: zone "4" with a SKU priced 10 gives "行为值价格10".
        if ("4".equals(mZoneType)) {
            return "行为值价格" + sku.getPrice();
        }
        return super.priceText(sku);
    }
}
