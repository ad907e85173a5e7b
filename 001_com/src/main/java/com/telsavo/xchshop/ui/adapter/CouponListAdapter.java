/*
 * Renders coupon ledger records into item_coupon_list rows showing the type text, the creation
 * time, an optional order number, a signed amount and the balance before the change.
 * BaseQuickAdapter calls convert for each visible record of the list given at construction.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.CouponListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.DataDataX.ListData.DataData, BaseViewHolder> {
    public CouponListAdapter(@Nullable List<CouponListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_coupon_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, CouponListBean.DataDataX.ListData.DataData item) {
        helper.setText(R.id.tvTitle,item.getType_text());
        helper.setText(R.id.tvTime,item.getCreatetime());
        TextView OrderNo = helper.getView(R.id.order_no);
        // Rows are recycled, so the order number is hidden first and shown only when this record
        // has one; without the reset, a record with no order number would keep the previous row's
        // text.
        OrderNo.setVisibility(View.GONE);

        if(item.getOrder_no() != null && !item.getOrder_no().isEmpty()){
            OrderNo.setVisibility(View.VISIBLE);
            OrderNo.setText(item.getOrder_no());
        }

        // A score that already contains "-" is shown as is, and any other score gets a "+" prefix,
        // so "5" shows as "+5" and "-5" stays "-5".
        if(item.getScore().contains("-")){
            helper.setText(R.id.tvNum,item.getScore());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getScore());
        }

        helper.setText(R.id.before,"购物券:"+item.getBefore());
    }
}
