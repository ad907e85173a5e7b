/*
 * Binds the goods rows nested inside each order of the all-orders list, showing the title,
 * quantity, spec text, image and a unit price whose prefix depends on the zone type passed in by
 * OrderAllAdapter. Taps on llClick are reported as child clicks, which OrderAllAdapter listens for
 * in order to open the order detail screen.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.util.ImageUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderAllListBean.DataDataX.DataData.GoodsData, BaseViewHolder> {
    private String zone_type;
    public OrderListAdapter(List<OrderAllListBean.DataDataX.DataData.GoodsData> list, String zone_type) {
        super(R.layout.item_order_list_layout, list);
        this.zone_type = zone_type;
        this.addChildClickViewIds(R.id.llClick);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OrderAllListBean.DataDataX.DataData.GoodsData formBean) {
        ImageView ivHead = viewHolder.getView(R.id.iv_index_img);
        TextView tvType = viewHolder.getView(R.id.refund);
        // Hidden on every bind; nothing in this class shows it again.
        tvType.setVisibility(View.GONE);
        // Only zones 4, 5 and 7 have their own prefix. Zone 6, any other value and null all show
        // ￥.
        if ("4".equals(zone_type)){
            viewHolder.setText(R.id.money, "行为值：" + formBean.getPrice());
        }else if ("5".equals(zone_type)){
            viewHolder.setText(R.id.money, "购物券：" + formBean.getPrice());
        }else if ("7".equals(zone_type)){
            viewHolder.setText(R.id.money, "消费券：" + formBean.getPrice());
        }else {
            viewHolder.setText(R.id.money, "￥" + formBean.getPrice());
        }
        // A null title throws NullPointerException because trim() is called directly.
        viewHolder.setText(R.id.tvTitle, formBean.getTitle().trim());
        viewHolder.setText(R.id.number, "x " + formBean.getNumber());
        viewHolder.setText(R.id.tv_good_color, "规格：" + formBean.getDifference());
        ImageUtils.showImage(getContext(), ivHead, formBean.getImage());

    }
}
