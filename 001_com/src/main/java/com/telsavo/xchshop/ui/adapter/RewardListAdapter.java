/*
 * Binds reward log entries into item_reward_list rows through BaseQuickAdapter, which calls
 * convert once for each item it shows. Points get a leading plus sign unless they already contain
 * a minus. The extra line showing a value is hidden when the entry's before field is the string
 * "0".
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.RewardListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RewardListAdapter extends BaseQuickAdapter<RewardListBean.DataDataX.ListData.DataData, BaseViewHolder> {

    public RewardListAdapter(@Nullable List<RewardListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_reward_list,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RewardListBean.DataDataX.ListData.DataData item) {
        TextView tvBefore = helper.getView(R.id.before);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getCreatetime());
        // A point of "5" shows as "+5", while "-3" already carries its sign and is shown
        // unchanged.
        if (item.getPoint().contains("-")){
            helper.setText(R.id.tvNum,item.getPoint());
        }else {
            helper.setText(R.id.tvNum,"+"+item.getPoint());
        }
        // INVISIBLE keeps the row's space. The else branch must set VISIBLE again because a
        // recycled holder may come from a row that was hidden.
        if ("0".equals(item.getBefore())){
            tvBefore.setVisibility(View.INVISIBLE);
        }else {
            tvBefore.setText("行为值："+item.getAfter());
            tvBefore.setVisibility(View.VISIBLE);
        }


    }
}
