/*
 * Shows feedback entries in item_feedback_list rows with a title chosen from the entry type, the
 * creation time and the content text.
 */
package com.telsavo.xchshop.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.FeedbackListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListBean.DataDataX.DataData, BaseViewHolder> {
    public FeedbackListAdapter(@Nullable List<FeedbackListBean.DataDataX.DataData> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, FeedbackListBean.DataDataX.DataData item) {
        // Type "1" and type "2" each select one fixed title. Any other type leaves tvTitle as the
        // layout or a recycled row last set it.
        if("1".equals(item.getType())) {
            helper.setText(R.id.tvTitle, "我的反馈");
        }
        if("2".equals(item.getType())){
            helper.setText(R.id.tvTitle, "我的建议");
        }
        helper.setText(R.id.tvTime,item.getCreatetime());
        helper.setText(R.id.content,item.getContent());

    }
}
