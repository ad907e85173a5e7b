/*
 * Binds credit score history records into item_credit_score_list rows showing the title, the date,
 * a signed change and, in most cases, the resulting credit score.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.CreditScoreListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CreditScoreListAdapter extends BaseQuickAdapter<CreditScoreListBean.DataDataX.ListData.DataData, BaseViewHolder> {
    public CreditScoreListAdapter(@Nullable List<CreditScoreListBean.DataDataX.ListData.DataData> data) {
        super(R.layout.item_credit_score_list, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, CreditScoreListBean.DataDataX.ListData.DataData item) {
        TextView before = helper.getView(R.id.before);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getCreate_date());

        // The same sign rule applies here: "3" becomes "+3" and "-3" is unchanged.
        if(item.getCredit().contains("-")){
            helper.setText(R.id.tvNum,item.getCredit());
        }else{
            helper.setText(R.id.tvNum,"+"+item.getCredit());
        }

        // When before is exactly "0", the label is made INVISIBLE, which keeps its space in the
        // layout; otherwise it shows the after value. Visibility is set in both branches, so a
        // recycled row never carries over the previous state.
        if("0".equals(item.getBefore())){
            before.setVisibility(View.INVISIBLE);
        }else {
            before.setText("信用分：" + item.getAfter());
            before.setVisibility(View.VISIBLE);
        }

    }
}
