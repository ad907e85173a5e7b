/*
 * Binds each shop group of a submitted order into a row showing the shop name, item count, freight
 * name, subtotal and freight price, with fixed yuan-sign labels. It also nests a vertical product
 * list built by ItemGoodsAdapter with the item_goods layout. Unlike the zone-typed variant, this
 * adapter takes no zone_type and shows no handling price.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.SubmitOrderBean;

import java.util.List;

public class SubItemGoodsAdapter extends BaseQuickAdapter<SubmitOrderBean.DataData.OrderDataData.ListsData, BaseViewHolder> {

    private RecyclerView recyclerView;

    public SubItemGoodsAdapter(List<SubmitOrderBean.DataData.OrderDataData.ListsData>  data) {
        super(R.layout.sub_item_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubmitOrderBean.DataData.OrderDataData.ListsData item) {

        helper.setText(R.id.tv_store_name, item.getShop_name());
        helper.setText(R.id.number, "共"+ item.getNumber() +  "件");
        helper.setText(R.id.name, item.getFreight().getName());
        helper.setText(R.id.money, "￥" + item.getSub_price());
        helper.setText(R.id.freightMoney , "运费 ￥" + item.getFreight().getPrice());

        // Each bind replaces the nested list's layout manager and adapter, so a recycled row never
        // shows another group's products.
        recyclerView = helper.getView(R.id.recyclerView);
        /*
          创建适配器并且设置列表
         */
        ItemGoodsAdapter itemAdapter = new ItemGoodsAdapter(R.layout.item_goods,item.getProducts());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter);
    }

}
