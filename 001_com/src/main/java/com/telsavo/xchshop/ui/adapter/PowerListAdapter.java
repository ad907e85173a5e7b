/*
 * Binds power asset records from PowerAssetsBean into item_power_list rows: remark as title, the
 * amount, the remaining balance behind a fixed label, and the creation time. Taps on llClick are
 * reported through the adapter's child-click listener.
 */
package com.telsavo.xchshop.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.PowerAssetsBean;
import com.telsavo.xchshop.util.TimeUtils;

import java.util.List;

public class PowerListAdapter extends BaseQuickAdapter<PowerAssetsBean.DataData, BaseViewHolder> {


    public PowerListAdapter(List<PowerAssetsBean.DataData> datas) {
        super(R.layout.item_power_list, datas);

        addChildClickViewIds(R.id.llClick );
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, PowerAssetsBean.DataData item) {

        holder.setText(R.id.tvTitle, item.getRemark());
        holder.setText(R.id.num, item.getNum());
        holder.setText(R.id.useMoney, "余额："+item.getOver_num());
        // If CstDateFormat throws, the exception is only printed and tvTime keeps whatever text
        // the reused row last held.
        try {
            holder.setText(R.id.tvTime, TimeUtils.CstDateFormat(item.getCreated_at()));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
