/*
 * Lists friends' bargain help entries in item_friend_help_bargain_list rows showing each friend's
 * nickname, the cut date and the amount cut.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.HelpBargainBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FriendHelpBargainListAdapter extends BaseQuickAdapter<HelpBargainBean.DataData.LogData, BaseViewHolder> {


    public FriendHelpBargainListAdapter(@Nullable List<HelpBargainBean.DataData.LogData> data) {
        super(R.layout.item_friend_help_bargain_list, data);
        // Registering llClick delivers its taps, with the row position, to the host's child-click
        // callback.
        addChildClickViewIds(R.id.llClick);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, HelpBargainBean.DataData.LogData item) {
        ImageView imageView = helper.getView(R.id.iv_index_img);
        helper.setText(R.id.tvName,item.getNickname());
        helper.setText(R.id.tvTime,item.getCut_date());
        // The cut price is wrapped in a fixed prefix and suffix, so a cut of 2.5 reads 砍掉2.5元.
        helper.setText(R.id.tvPrice,"砍掉"+item.getCut_price()+"元");
    }
}
