/*
 * Binds frozen consumer coupon records from FreezeScoreListBean into
 * item_freese_consumer_coupon_list rows showing the type text, the date, a signed score and the
 * previous balance. It shares its row type with FreezeScoreListAdapter, but it uses a different
 * layout and balance label and shows no order number.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.FreezeScoreListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FreezeConsumerCouponListAdapter extends BaseQuickAdapter<FreezeScoreListBean.DataDataX.ListData.DataData, BaseViewHolder> {



    public FreezeConsumerCouponListAdapter(@Nullable List<FreezeScoreListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_freese_consumer_coupon_list, data);

    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FreezeScoreListBean.DataDataX.ListData.DataData item) {

        helper.setText(R.id.tvTitle,item.getType_text());
        helper.setText(R.id.tvTime,item.getCreate_date());
        // With the sign rule, "-2" stays as is and "2" becomes "+2".
        if(item.getScore().contains("-")){
            helper.setText(R.id.tvNum,item.getScore());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getScore());
        }

        // The balance label is 消费券 here, not the 购物券 that FreezeScoreListAdapter uses for the same
        // data type.
        helper.setText(R.id.before,"消费券:"+item.getBefore());

    }
}
