/*
 * Shows frozen small-change money records in item_freese_small_change_list rows with the type
 * text, the date, an optional order number, the signed money amount and the prior balance behind a
 * currency prefix.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.FreezeSmallChangeBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FreezeSmallChangeListAdapter extends BaseQuickAdapter<FreezeSmallChangeBean.DataDataX.ListData.DataData, BaseViewHolder> {

    public FreezeSmallChangeListAdapter(@Nullable List<FreezeSmallChangeBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_freese_small_change_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FreezeSmallChangeBean.DataDataX.ListData.DataData item) {

        helper.setText(R.id.tvTitle,item.getType_text());
        helper.setText(R.id.tvTime,item.getCreate_date());

        TextView OrderNo = helper.getView(R.id.order_no);
        // The view is hidden by default on each bind, so a row without an order number does not
        // inherit one from a recycled holder. A null or empty order number keeps the view hidden.
        OrderNo.setVisibility(View.GONE);

        if(item.getOrder_no() != null && !item.getOrder_no().isEmpty()){
            OrderNo.setVisibility(View.VISIBLE);
            OrderNo.setText(item.getOrder_no());
        }

        // The check is on the text only and nothing is parsed as a number, so "-1.50" is shown
        // unchanged and "1.50" as "+1.50".
        if(item.getMoney().contains("-")){
            helper.setText(R.id.tvNum,item.getMoney());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getMoney());
        }

        helper.setText(R.id.before,"￥:"+item.getBefore());
    }
}
