/*
 * Lists advertisement entries, each with its title and a commit button whose background shows
 * whether the entry is finished.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.AdvertisementBean;

import java.util.List;

public class WelfareItemAdapter  extends BaseQuickAdapter<AdvertisementBean.DataData.AdlistData, BaseViewHolder> {

    public WelfareItemAdapter(List<AdvertisementBean.DataData.AdlistData> data) {
        super(R.layout.item_home_list, data);
        // Registering these ids lets clicks on llClick and btn_commit reach the item-child click
        // listener that a caller sets on this adapter.
        addChildClickViewIds(R.id.llClick, R.id.btn_commit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdvertisementBean.DataData.AdlistData item) {

        TextView tvCommit = helper.getView(R.id.btn_commit);
        helper.setText(R.id.storeName, item.getTitle());
        // Both branches set a background, so a recycled row never keeps the previous item's
        // finished state.
        if (item.isIs_finish()) {
            tvCommit.setBackgroundResource(R.mipmap.iv_welfare_gk_2);
        } else {
            tvCommit.setBackgroundResource(R.mipmap.iv_welfare_gk_1);
        }

    }

}
