/*
 * Shows a bottom-anchored sheet listing one tappable option per SKU of a product, with price,
 * chosen attributes, stock and a quantity stepper. setData rebuilds the options and resets the
 * selection and quantity, and select keeps mSelected, the option colours, the three text lines and
 * the callback in step. The quantity buttons move mQuantity but never below 1. Both action buttons
 * go through confirm, which refuses to close until a SKU is picked and then reports the SKU, the
 * quantity as a string and type 3 or 2. Subclasses pass their own layout, which must hold the same
 * view ids, and may override priceText.
 */
package com.telsavo.xchshop.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.entity.ProductData1;
import com.telsavo.xchshop.entity.Sku1;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格对话框: one choice per SKU of the product (named by its attribute values) and a
 * quantity; either button hands the chosen SKU and quantity on.
 */
public class ProductSkuDialog extends BaseDialog implements ToastAction {

    public interface Callback {

        /** A SKU was picked; name is its attribute values */
        void onSelect(String name);

        /** Confirmed with a SKU: type 3 from the add-to-cart button, 2 from the confirm button */
        void onAdded(Sku1 sku, String number, int type);

        /** The picked SKU was tapped again and is no longer picked */
        void reUnSelect();
    }

    private final TextView tvPrice;
    private final TextView tvInfo;
    private final TextView tvStock;
    private final TextView tvQuantity;
    private final LinearLayout mOptions;
    /**
     * Parallel to mSkus by index; select pairs mOptionViews.get(i) with mSkus.get(i), so both
     * lists are always rebuilt together in setData.
     */
    private final List<TextView> mOptionViews = new ArrayList<>();

    private List<Sku1> mSkus = new ArrayList<>();
    /**
     * Null means nothing is picked; options are matched by reference with ==, so only objects from
     * the current mSkus list can count as selected.
     */
    private Sku1 mSelected;
    /**
     * Kept at 1 or more by setQuantity; there is no upper limit tied to the SKU's stock.
     */
    private int mQuantity = 1;
    private Callback mCallback;

    public ProductSkuDialog(Activity activity) {
        this(activity, R.layout.dialog_sku);
    }

    /**
     * layoutId must contain every id looked up below, including scroll_sku_list, which receives
     * the option container.
     */
    protected ProductSkuDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
        }
        tvPrice = findViewById(R.id.tv_sku_selling_price);
        tvInfo = findViewById(R.id.tv_sku_info);
        tvStock = findViewById(R.id.tv_sku_quantity);
        tvQuantity = findViewById(R.id.et_sku_quantity_input);
        // The option container is made in code and appended under scroll_sku_list, so the layout
        // only supplies the scroll area.
        mOptions = new LinearLayout(context);
        mOptions.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) findViewById(R.id.scroll_sku_list)).addView(mOptions);

        findViewById(R.id.ib_sku_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_sku_quantity_minus).setOnClickListener(v -> setQuantity(mQuantity - 1));
        findViewById(R.id.btn_sku_quantity_plus).setOnClickListener(v -> setQuantity(mQuantity + 1));
        findViewById(R.id.btnAdd).setOnClickListener(v -> confirm(3));
        findViewById(R.id.btn_submit).setOnClickListener(v -> confirm(2));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start so the sheet spans the full screen width and takes only the height
        // of its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(ProductData1 product, Callback callback) {
        mCallback = callback;
        // Holds the product's own list, so later clicks read whatever that list holds at each
        // index.
        mSkus = product.getSkus();
        // Clearing both the views and the parallel list lets setData be called again without
        // options piling up.
        mOptions.removeAllViews();
        mOptionViews.clear();
        for (int i = 0; i < mSkus.size(); i++) {
            int at = i;
            TextView option = new TextView(getContext());
            option.setText(name(mSkus.get(at)));
            option.setPadding(24, 18, 24, 18);
            // by position: the screen refills the same list when it reloads the goods
            option.setOnClickListener(v -> select(mSkus.get(at) == mSelected ? null : mSkus.get(at)));
            mOptions.addView(option);
            mOptionViews.add(option);
        }
        // Only a single-SKU product is picked automatically; with 3 SKUs nothing is picked and the
        // info line reads "请选择规格".
        select(mSkus.size() == 1 ? mSkus.get(0) : null);
        // Each new product starts again at quantity 1.
        setQuantity(1);
    }

    /** The SKU's attribute values, e.g. "红色 L". */
    private static String name(Sku1 sku) {
        // A null attribute list gives an empty name rather than failing; values are joined with
        // single spaces.
        return sku.getDifference() == null ? "" : TextUtils.join(" ", sku.getDifference());
    }

    /** The price line of a SKU. */
    protected String priceText(Sku1 sku) {
        return "￥" + sku.getPrice();
    }

    private void select(Sku1 sku) {
        // True only when a pick is cleared; calling select(null) with nothing picked, as setData
        // does for several SKUs, does not fire reUnSelect.
        boolean unselected = mSelected != null && sku == null;
        mSelected = sku;
        for (int i = 0; i < mOptionViews.size(); i++) {
            // Reference comparison against the current list, so with sku null no option is
            // highlighted.
            boolean on = mSkus.get(i) == sku;
            mOptionViews.get(i).setTextColor(on ? Color.WHITE : Color.DKGRAY);
            // Picked option: white text on red; all others: dark grey text on light grey.
            mOptionViews.get(i).setBackgroundColor(on ? 0xFFE5484D : 0xFFEEEEEE);
        }
        // With no pick the price and stock lines are blanked and the info line prompts for a
        // choice.
        tvPrice.setText(sku == null ? "" : priceText(sku));
        tvInfo.setText(sku == null ? "请选择规格" : "已选：" + name(sku));
        tvStock.setText(sku == null ? "" : "库存：" + sku.getStock());
        // A pick reports its name through onSelect; clearing a pick reports reUnSelect; setting
        // null when already null reports nothing.
        if (mCallback != null) {
            if (sku != null) {
                mCallback.onSelect(name(sku));
            } else if (unselected) {
                mCallback.reUnSelect();
            }
        }
    }

    private void setQuantity(int quantity) {
        // Clamps at 1: pressing minus at 1 asks for 0 and stays at 1; plus at 3 gives 4.
        mQuantity = Math.max(1, quantity);
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void confirm(int type) {
        // Without a pick the dialog stays open and only shows a toast, so callers never get a null
        // SKU.
        if (mSelected == null) {
            toast("请选择规格");
            return;
        }
        // The dialog closes before onAdded runs.
        dismiss();
        if (mCallback != null) {
            // The quantity is passed as a decimal string, for example "2".
            mCallback.onAdded(mSelected, String.valueOf(mQuantity), type);
        }
    }
}
