/*
 * Binds reward records, showing the type text, creation date, points received and an audit state
 * taken from is_audit. The memo line is hidden for every row and shown again only for a rejected
 * record, where it holds the reason.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.OtherRewardBean;

import java.util.List;

public class OtherRewardListAdapter extends BaseQuickAdapter<OtherRewardBean.DataDataX.ListData.DataData, BaseViewHolder> {

    public OtherRewardListAdapter(List<OtherRewardBean.DataDataX.ListData.DataData> list) {
        super(R.layout.item_transaction_record_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OtherRewardBean.DataDataX.ListData.DataData formBean) {
        TextView memo = viewHolder.getView(R.id.memo);
        viewHolder.setText(R.id.tvTitle, formBean.getType_text());
        viewHolder.setText(R.id.tvTime, formBean.getCreate_date());
        viewHolder.setText(R.id.tvNum, formBean.getPoint_in_num());
        // Reset before the checks because a recycled row might otherwise keep a rejection memo
        // from an earlier item.
        memo.setVisibility(View.GONE);

        // Values 0, 1 and 2 each set the status text, and only 2 shows the memo with the reason.
        // Any other value leaves the before text unchanged.
        if ("0".equals(formBean.getIs_audit())) {
            viewHolder.setText(R.id.before, "待审核");
        }
        if ("1".equals(formBean.getIs_audit())) {
            viewHolder.setText(R.id.before, "已通过");
        }
        if ("2".equals(formBean.getIs_audit())) {
            memo.setVisibility(View.VISIBLE);
            memo.setText("拒绝原因：" + formBean.getReason());
            viewHolder.setText(R.id.before, "已拒绝");
        }
    }
}
