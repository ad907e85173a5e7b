/*
 * Binds the goods rows of a refund detail screen, showing each item's trimmed title, its spec text
 * after a label, and its image loaded through ImageUtils. No child clicks are registered for these
 * rows.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.RefundDetailBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class RefundDetailAdapter extends BaseQuickAdapter<RefundDetailBean.DataData.GoodsData, BaseViewHolder> {

    public RefundDetailAdapter(List<RefundDetailBean.DataData.GoodsData> list) {
        super(R.layout.item_refund_detail_list_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, RefundDetailBean.DataData.GoodsData formBean) {
        ImageView ivHead = viewHolder.getView(R.id.iv_index_img);
        // A null title throws NullPointerException here, since trim() is called directly.
        viewHolder.setText(R.id.tvTitle, formBean.getTitle().trim());
        viewHolder.setText(R.id.tv_good_color, "规格：" + formBean.getDifference());
        ImageUtils.showImage(getContext(), ivHead, formBean.getImage());
    }
}
