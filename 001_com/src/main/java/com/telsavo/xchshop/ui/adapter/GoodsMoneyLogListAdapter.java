/*
 * Binds each money-log entry to one row of item_goods_money_log_list, showing its type text,
 * creation date, signed amount and the balance after the change.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.GoodsMoneyLogListBean;

import java.util.List;

public class GoodsMoneyLogListAdapter extends BaseQuickAdapter<GoodsMoneyLogListBean.DataDataX.ListData.DataData, BaseViewHolder> {
    public GoodsMoneyLogListAdapter(@Nullable List<GoodsMoneyLogListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_goods_money_log_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsMoneyLogListBean.DataDataX.ListData.DataData data) {

        holder.setText(R.id.tvTitle, data.getType_text());
        holder.setText(R.id.tvTime, data.getCreate_date() );
        // The amount always shows a sign: a value that already contains "-" is shown as is, and
        // anything else gets a "+" prefix, so "12.5" shows as "+12.5" while "-3" stays "-3".
        if (data.getMoney().contains("-")){
            holder.setText(R.id.tvNum, data.getMoney());
        }else {
            holder.setText(R.id.tvNum, "+" + data.getMoney());
        }
        // The before view shows getAfter(), the balance after this entry, prefixed with "余额:".
        holder.setText(R.id.before, "余额:" + data.getAfter());
    }
}
