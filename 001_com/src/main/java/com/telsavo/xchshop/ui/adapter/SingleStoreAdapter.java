/*
 * Drives a cart-style list grouped by store. Each store row shows the store name, a store check
 * icon and a nested goods list built with GoodsSingleAdapter from that store's beans. Goods taps
 * change the shared beans in place: toggling a goods check recomputes the store's check state
 * through controlStore, and quantity changes stay between 1 and 1000. Each of these then asks
 * goodsCallback to recalculate the price. The host handles taps on the store icon, registered as a
 * child click, and can push a store's state down to its goods with controlGoods.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.ToastAction;
import com.telsavo.xchshop.entity.SingleStoreBean;

import java.util.List;

public class SingleStoreAdapter extends BaseQuickAdapter<SingleStoreBean, BaseViewHolder> implements ToastAction {

    private GoodsCallback goodsCallback;
    /**
     * Overwritten on every convert, so it refers only to the most recently bound row's goods list.
     */
    private RecyclerView rvGood;
    /**
     * The same list reference given to super. controlGoods searches it by shop name.
     */
    private List<SingleStoreBean> storeBean;

    public SingleStoreAdapter(List<SingleStoreBean> data, GoodsCallback goodsCallback) {
        super(R.layout.item_single_store, data);
        this.goodsCallback = goodsCallback;
        this.storeBean = data;

        addChildClickViewIds(R.id.iv_checked_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleStoreBean item) {

        rvGood = helper.getView(R.id.rv_goods);
        // Trim affects only the display. controlStore and controlGoods use the untrimmed name.
        helper.setText(R.id.tv_store_name, item.getShopName().trim());
        ImageView imageView = helper.getView(R.id.iv_checked_store);
        // Both branches set a drawable so a recycled holder does not keep the previous store's
        // icon.
        if (item.isIsChecked()) {
            imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_checked));
        } else {
            imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_check));
        }

        // A new goods adapter is built on each bind around the store's own goods list, so the
        // changes below modify the beans held in this adapter's data.
        GoodsSingleAdapter goodsAdapter = new GoodsSingleAdapter(item.getData());
        rvGood.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGood.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes item.getData() because the goods adapter was built from
                // that same list.
                SingleStoreBean.DataData data = item.getData().get(position);
                switch (view.getId()) {
                    // Order matters: flip the flag, redraw the goods, derive the store state from
                    // the new flags, then recalculate the price from the updated beans.
                    case R.id.iv_checked_goods:
                        data.setChecked(!data.isChecked());
                        goodsAdapter.notifyDataSetChanged();
                        controlStore(item);
                        goodsCallback.calculationPrice();
                        break;
                    case R.id.tv_increase_goods_num:
                        updateGoodsNum(data, goodsAdapter, true);
                        break;
                    case R.id.tv_reduce_goods_num:
                        updateGoodsNum(data, goodsAdapter, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 更改商品数量
     */
    private void updateGoodsNum(SingleStoreBean.DataData data,GoodsSingleAdapter adapter,boolean isPlus) {
        // Integer.parseInt throws NumberFormatException if the stored number is not an integer
        // string. For example, "10" becomes "11" with isPlus and "9" without it. "1000" with
        // isPlus, or "1" without it, only shows a toast and leaves the bean and price unchanged.
        int number = Integer.parseInt(data.getNumber());
        if (isPlus){
            if (number>=1000){
                toast("商品数量不可超过库存值~");
                return;
            }
            number++;
        }else {
            if (number<=1){
                toast("已是最低商品数量~");
                return;
            }
            number--;
        }
        data.setNumber(number+"");
        adapter.notifyDataSetChanged();
        goodsCallback.calculationPrice();
    }

    /**
     * 当店铺底下的商品都被选择了 店铺状态为true
     *
     * @param item
     */
    private void controlStore(SingleStoreBean item) {
        // Counts checked goods. A store whose goods list is empty gives 0 == 0 and is reported as
        // checked.
        int i = 0;
        for (SingleStoreBean.DataData data : item.getData()) {
            if (data.isChecked()) {
                i++;
            }
        }

        // With 3 goods of which 2 are checked, i is 2, so the store is reported unchecked.
        // Checking the third makes it true.
        if (i == item.getData().size()) {
            goodsCallback.checkedStore(item.getShopName(), true);
        } else {
            goodsCallback.checkedStore(item.getShopName(), false);
        }
    }

    /**
     * Sets every goods item of every store whose name equals shopName to isChecked.
     * notifyDataSetChanged runs inside the inner loop, and each rebind builds new goods adapters
     * from the updated beans.
     */
    public void controlGoods(String shopName, boolean isChecked) {
        for (SingleStoreBean item : storeBean) {
            if (item.getShopName().equals(shopName)) {
                for (SingleStoreBean.DataData data : item.getData()) {
                    data.setChecked(isChecked);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
