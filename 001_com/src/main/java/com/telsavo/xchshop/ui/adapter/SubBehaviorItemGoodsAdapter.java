/*
 * Binds each shop group of a submitted order into a row with the shop name, item count, freight
 * name, handling price and, only when zone_type is "4", "7" or "5", a labelled subtotal and
 * freight price. It then fills a nested vertical list with that group's products through
 * ItemBehaviorGoodsAdapter. The zone_type passed to the constructor applies to every row and is
 * also handed to each nested adapter.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.SubmitOrderBean;

import java.util.List;

public class SubBehaviorItemGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataData.OrderDataData.ListsData, BaseViewHolder> {

    private RecyclerView recyclerView;
    private String zone_type;

    public SubBehaviorItemGoodsAdapter(List<SubmitOrderBean.DataData.OrderDataData.ListsData> data, String zone_type) {
        super(R.layout.sub_behavior_item_goods, data);

        this.zone_type = zone_type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubmitOrderBean.DataData.OrderDataData.ListsData item) {

        helper.setText(R.id.tv_store_name, item.getShop_name());

        // These three checks are independent and at most one can match. For any other zone_type,
        // money and freightMoney are not set here, so a recycled row keeps whatever text it showed
        // before.
        if ("4".equals(zone_type)){
            helper.setText(R.id.money, "行为值:" + item.getSub_price());
            helper.setText(R.id.freightMoney , "运费 行为值:" + item.getFreight().getPrice());
        }

        if ("7".equals(zone_type)){
            helper.setText(R.id.money, "消费券:" + item.getSub_price());
            helper.setText(R.id.freightMoney , "运费 消费券:" + item.getFreight().getPrice());
        }
        if ("5".equals(zone_type)){
            helper.setText(R.id.money, "购物券:" + item.getSub_price());
            helper.setText(R.id.freightMoney , "运费 购物券:" + item.getFreight().getPrice());
        }

        helper.setText(R.id.number, "共" + item.getNumber() + "件");
        helper.setText(R.id.name, item.getFreight().getName());
        TextView handlingPrice = helper.getView(R.id.handing_price);

        handlingPrice.setText(item.getHanding_price());

        // Each bind creates a new nested adapter and layout manager from item.getProducts(), so
        // rebinding a recycled row rebuilds its product list from scratch.
        recyclerView = helper.getView(R.id.recyclerView);
        /*
          创建适配器并且设置列表
         */

        ItemBehaviorGoodsAdapter itemAdapter = new ItemBehaviorGoodsAdapter(item.getProducts(), zone_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter);
    }

}
