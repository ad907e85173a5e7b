/*
 * Renders transaction records: the title is the bank name joined to the card code with no
 * separator, followed by the time, the amount and a status label mapped from the record's status
 * string.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.TransactionRecordBean;

import java.util.List;

public class TransactionRecordAdapter extends BaseQuickAdapter<TransactionRecordBean.DataDataX.DataData, BaseViewHolder> {

    public TransactionRecordAdapter(List<TransactionRecordBean.DataDataX.DataData> datas) {
        super(R.layout.item_transaction_record_list, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, TransactionRecordBean.DataDataX.DataData item) {
        TextView memo = helper.getView(R.id.memo);
        helper.setText(R.id.tvTitle, item.getBankName() + item.getCardCode());
        helper.setText(R.id.tvTime, item.getCreatetime());
        helper.setText(R.id.tvNum,  item.getMoney());
        // The memo is hidden on every bind so that a recycled row that once showed a rejection
        // reason drops it. Only "rejected" makes the memo visible again.
        memo.setVisibility(View.GONE);
        // Any status other than the three handled leaves the before label untouched, so it keeps
        // text from an earlier bind.
        if ("created".equals(item.getStatus())) {
            helper.setText(R.id.before, "申请中");
        }
        if ("successed".equals(item.getStatus())){
            helper.setText(R.id.before, "提现成功");
        }
        if ("rejected".equals(item.getStatus())){
            memo.setVisibility(View.VISIBLE);
            memo.setText("拒绝原因："+item.getMemo());
            helper.setText(R.id.before, "已拒绝");
        }
    }
}
