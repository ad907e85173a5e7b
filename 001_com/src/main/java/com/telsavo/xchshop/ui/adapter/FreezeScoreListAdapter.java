/*
 * Renders frozen score records into item_freese_score_list rows showing the type text, the date,
 * an order number only when one is present, the signed score and the balance before the change.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.FreezeScoreListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FreezeScoreListAdapter extends BaseQuickAdapter<FreezeScoreListBean.DataDataX.ListData.DataData, BaseViewHolder> {
    public FreezeScoreListAdapter(@Nullable List<FreezeScoreListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_freese_score_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FreezeScoreListBean.DataDataX.ListData.DataData item) {
        helper.setText(R.id.tvTitle,item.getType_text());
        helper.setText(R.id.tvTime,item.getCreate_date());

        TextView OrderNo = helper.getView(R.id.order_no);
        // Every bind resets this view to GONE before the check, because a recycled holder may
        // still show the order number of an earlier row.
        OrderNo.setVisibility(View.GONE);

        if(item.getOrder_no() != null && !item.getOrder_no().isEmpty()){
            OrderNo.setVisibility(View.VISIBLE);
            OrderNo.setText(item.getOrder_no());
        }

        // contains("-") decides the sign, so "-8" is shown as is and "8" as "+8". A null score
        // would throw a NullPointerException here.
        if(item.getScore().contains("-")){
            helper.setText(R.id.tvNum,item.getScore());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getScore());
        }

        helper.setText(R.id.before,"购物券:"+item.getBefore());
    }
}
