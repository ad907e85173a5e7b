/*
 * Binds the goods rows of an order detail screen: title, quantity, spec text, image, unit price,
 * actual payment and a refund status label. The zone type given to the constructor applies to all
 * rows and picks the text put in front of both amounts. The refund label is hidden at the start of
 * each bind and shown only when refund_status is one of 1 to 5.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.OrderDetailBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailBean.DataData.GoodsData, BaseViewHolder> {
    /**
     * Fixed for the adapter's life, so every row makes the same prefix choice.
     */
    private String zoneType;
    public OrderDetailListAdapter(List<OrderDetailBean.DataData.GoodsData> list, String zoneType) {
        super(R.layout.item_order_detail_list_layout, list);
        this.zoneType = zoneType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OrderDetailBean.DataData.GoodsData formBean) {
        ImageView ivHead = viewHolder.getView(R.id.iv_index_img);
        TextView tvType = viewHolder.getView(R.id.refund);
        // Reset first because a recycled row may still show the label from an earlier item.
        tvType.setVisibility(View.GONE);
       // Zones 4, 5, 6 and 7 each have their own branch, and anything else, null included, uses ￥
       // for both amounts. For example, zone "5" with price "9.9" and actual payment "8" puts the
       // zone-5 prefix before 9.9 and the zone-5 actual-payment label before 8.
       if ("4".equals(zoneType)){
           viewHolder.setText(R.id.money, "行为值：" + formBean.getPrice());
           viewHolder.setText(R.id.actual_payment, "实付款 行为值：" + formBean.getActual_payment());
       } else if ("5".equals(zoneType)){
           viewHolder.setText(R.id.money, "购物券：" + formBean.getPrice());
           viewHolder.setText(R.id.actual_payment, "实付款 购物券：" + formBean.getActual_payment());
       }else if ("6".equals(zoneType)){
           viewHolder.setText(R.id.money, "￥：" + formBean.getPrice());
           viewHolder.setText(R.id.actual_payment, "实付款 行为值：" + formBean.getActual_payment());
       }else if ("7".equals(zoneType)){
           viewHolder.setText(R.id.money, "消费券：" + formBean.getPrice());
           viewHolder.setText(R.id.actual_payment, "实付款 消费券：" + formBean.getActual_payment());
       }else {
           viewHolder.setText(R.id.money, "￥" + formBean.getPrice());
           viewHolder.setText(R.id.actual_payment, "实付款 ￥" + formBean.getActual_payment());
       }
        // trim() is called directly on the title, so a null title throws NullPointerException.
        viewHolder.setText(R.id.tvTitle, formBean.getTitle().trim());
        viewHolder.setText(R.id.number, "x " + formBean.getNumber());
        // Each status code sets its own label text. An unlisted or null code leaves the label
        // hidden from the reset above.
        if ("1".equals(formBean.getRefund_status())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("退款中");
        }

        if ("2".equals(formBean.getRefund_status())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("待退货");
        }
        if ("3".equals(formBean.getRefund_status())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("退款完成");
        }
        if ("4".equals(formBean.getRefund_status())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("退款关闭");
        }
        if ("5".equals(formBean.getRefund_status())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("退款被拒");
        }

        viewHolder.setText(R.id.tv_good_color, "规格：" + formBean.getDifference());
        ImageUtils.showImage(getContext(), ivHead, formBean.getImage());

    }
}
