/*
 * Binds the goods rows of a refund request screen: image, trimmed title, quantity, spec text, unit
 * price and actual payment. Both amounts always carry the ￥ prefix regardless of zone type, and no
 * child clicks are registered.
 */
package com.telsavo.xchshop.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.RequestRefundBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class RequestRefundAdapter extends BaseQuickAdapter<RequestRefundBean.DataData.GoodsData, BaseViewHolder> {

    public RequestRefundAdapter(List<RequestRefundBean.DataData.GoodsData> list) {
        super(R.layout.item_request_refund_list_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, RequestRefundBean.DataData.GoodsData formBean) {
        ImageView ivHead = viewHolder.getView(R.id.iv_index_img);
        // Amounts are concatenated exactly as returned, so a price of "12.5" shows as ￥12.5 with
        // no formatting.
        viewHolder.setText(R.id.money, "￥" + formBean.getPrice());
        viewHolder.setText(R.id.actual_payment, "实付款 ￥" + formBean.getActual_payment());
        viewHolder.setText(R.id.tvTitle, formBean.getTitle().trim());
        viewHolder.setText(R.id.number, "x " + formBean.getNumber());
        viewHolder.setText(R.id.tv_good_color, "规格：" + formBean.getDifference());
        ImageUtils.showImage(getContext(), ivHead, formBean.getImage());
    }
}
