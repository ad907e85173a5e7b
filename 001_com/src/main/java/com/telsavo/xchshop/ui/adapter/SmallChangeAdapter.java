/*
 * Binds balance change entries into item_small_change_list rows, one convert call per item shown.
 * Amounts without a minus get a leading plus, and the after value is always shown with a balance
 * label.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.SmallChangeBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SmallChangeAdapter extends BaseQuickAdapter<SmallChangeBean.DataDataX.ListData.DataData, BaseViewHolder> {

    public SmallChangeAdapter(@Nullable List<SmallChangeBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_small_change_list,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SmallChangeBean.DataDataX.ListData.DataData item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getCreatetime());
        // A money value of "12.5" shows as "+12.5", while "-3" is shown unchanged.
        if (item.getMoney().contains("-")){
            helper.setText(R.id.tvNum,item.getMoney());
        }else {
            helper.setText(R.id.tvNum,"+"+item.getMoney());
        }
        // Unlike the reward list, this line is always filled and never hidden.
        helper.setText(R.id.before,"余额:"+item.getAfter());

    }
}
