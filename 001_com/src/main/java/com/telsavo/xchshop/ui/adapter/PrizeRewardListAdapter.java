/*
 * Binds prize records, showing a rounded icon, the prize name, the creation date and an exchange
 * button whose look depends on is_exchange. The button's id is registered as a child click, so the
 * hosting screen receives taps on it along with the row position.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.PrizeRecordListBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class PrizeRewardListAdapter extends BaseQuickAdapter<PrizeRecordListBean.DataDataX.DataData, BaseViewHolder> {

    public PrizeRewardListAdapter(List<PrizeRecordListBean.DataDataX.DataData> list) {
        super(R.layout.item_proze_reward_list, list);
        // BaseQuickAdapter forwards taps on this view to the child-click listener set by the host.
        this.addChildClickViewIds(R.id.isExchange);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, PrizeRecordListBean.DataDataX.DataData formBean) {
        ImageView ivImage = viewHolder.getView(R.id.ivImage);
        TextView isExchange = viewHolder.getView(R.id.isExchange);
        ImageUtils.RoundImages(getContext(), ivImage, formBean.getPrize_icon(), 5);
        viewHolder.setText(R.id.tvTitle, formBean.getPrize_name());
        // Null hides the button. "1" shows it with grey text on the eeeeee rounded background, and
        // "0" with white text on the gradient background. Both visible branches set text, colour
        // and background together, so a recycled view keeps none of the other state's look.
        if (formBean.getIs_exchange()==null){
            isExchange.setVisibility(View.GONE);
        }else if ("1".equals(formBean.getIs_exchange())) {
            isExchange.setVisibility(View.VISIBLE);
            isExchange.setText("已兑换");
            isExchange.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            isExchange.setBackgroundResource(R.drawable.bg_round_50dp_theme_eeeeee);
        } else if ("0".equals(formBean.getIs_exchange())) {
            isExchange.setVisibility(View.VISIBLE);
            isExchange.setText("去兑换");
            isExchange.setTextColor(getContext().getResources().getColor(R.color.white));
            isExchange.setBackgroundResource(R.drawable.background_gradient_btn1);
        }
        viewHolder.setText(R.id.tvTime, formBean.getCreate_date());
    }
}
