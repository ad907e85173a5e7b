/*
 * Lists fhxy change records in item_fhxy_log_list rows showing the title, the creation date, the
 * signed fhxy amount and the prior balance.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.MyFhxyBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FhxyLogListAdapter extends BaseQuickAdapter<MyFhxyBean.DataDataX.ListData.DataData, BaseViewHolder> {

    public FhxyLogListAdapter(@Nullable List<MyFhxyBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_fhxy_log_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, MyFhxyBean.DataDataX.ListData.DataData item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getCreate_date());
        // A value containing "-" is shown unchanged and any other value gets "+", so "10" reads
        // "+10".
        if(item.getFhxy().contains("-")){
            helper.setText(R.id.tvNum,item.getFhxy());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getFhxy());
        }
        // The prior balance carries the same 购物券 label that the coupon list adapters use.
        helper.setText(R.id.before,"购物券:"+item.getBefore());

    }
}
