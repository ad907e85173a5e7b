/*
 * Binds the all-orders list: each row shows one order's shop name, a status label and colour
 * chosen from its state code, a price prefix chosen from its zone type, the pay amount, and a
 * nested list of the order's goods. All action buttons are hidden first, and then only those that
 * fit the state are shown. Each bind builds a fresh OrderListAdapter for the nested list, and a
 * tap on a goods row there opens OrderDetailActivity for the enclosing order. Taps on the
 * registered buttons go to whoever sets the child-click listener on this adapter.
 */
package com.telsavo.xchshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;

import java.util.List;

public class OrderAllAdapter extends BaseQuickAdapter<OrderAllListBean.DataDataX.DataData, BaseViewHolder> {

    /**
     * Reassigned on every convert, so it only refers to the nested adapter of the most recently
     * bound row.
     */
    private OrderListAdapter mAdapter;

    public OrderAllAdapter(List<OrderAllListBean.DataDataX.DataData> list) {
        super(R.layout.item_order_all_list, list);
        // Registering these ids makes BaseQuickAdapter forward taps on these views to the
        // child-click listener set by the hosting screen, together with the row position.
        this.addChildClickViewIds(R.id.llClick, R.id.tvPay, R.id.tvCancel, R.id.tvConfirm,R.id.tvRefund,R.id.logistics,R.id.tvEvaluate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OrderAllListBean.DataDataX.DataData formBean) {
        RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
        TextView tvType = viewHolder.getView(R.id.tvType);
        TextView tvEvaluate = viewHolder.getView(R.id.tvEvaluate);
        TextView tvPay = viewHolder.getView(R.id.tvPay);
        TextView tvRefund = viewHolder.getView(R.id.tvRefund);
        TextView tvCancel = viewHolder.getView(R.id.tvCancel);
        TextView logistics = viewHolder.getView(R.id.logistics);
        TextView payType = viewHolder.getView(R.id.payType);
        TextView orderPrice = viewHolder.getView(R.id.orderPrice);
        TextView tvConfirm = viewHolder.getView(R.id.tvConfirm);
        // Rows are recycled, so every action button is reset to GONE before the state checks.
        // Otherwise a button shown for one order would remain on another row that reuses the view.
        tvRefund.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        logistics.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        viewHolder.setText(R.id.storeName, formBean.getShop().getShopname());
        // The state checks are separate ifs, but they compare one string, so at most one matches.
        // State 1 shows pay and cancel, 3 shows logistics and confirm, and 4 shows logistics and
        // evaluate; the other states only change the label.
        if ("1".equals(formBean.getState())) {
            tvType.setText("待付款");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
            tvPay.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
        if ("2".equals(formBean.getState())) {
            tvType.setText("待发货");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }
        if ("3".equals(formBean.getState())) {
            tvType.setText("待收货");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
            logistics.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        if ("4".equals(formBean.getState())) {
            tvType.setText("待评论");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
            logistics.setVisibility(View.VISIBLE);

             tvEvaluate.setVisibility(View.VISIBLE);
        }
        if ("5".equals(formBean.getState())) {
            tvType.setText("售后订单");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }
        if ("6".equals(formBean.getState())) {
            tvType.setText("已完成");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }
        // State 7 is the only one coloured with color_666666; every other matched state uses
        // color_3C9CFF.
        if ("7".equals(formBean.getState())) {
            tvType.setText("订单已关闭");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
        if ("8".equals(formBean.getState())) {
            tvType.setText("退款完成");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }
        if ("9".equals(formBean.getState())) {
            tvType.setText("退款申请");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }
        if ("10".equals(formBean.getState())) {
            tvType.setText("系统风控");
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_3C9CFF));
        }

        // Zone types 4 and 6 share one prefix label, 5 and 7 each have their own, and any other
        // value, including null, falls back to ￥. For example, zone_type "7" with a price of "20"
        // shows the zone-7 label followed by 20.
        if ("4".equals(formBean.getZone_type())) {
            payType.setText("行为值：");
        } else if ("5".equals(formBean.getZone_type())) {
            payType.setText("购物券：");
        }else  if ("6".equals(formBean.getZone_type())) {
            payType.setText("行为值：");
        }else  if ("7".equals(formBean.getZone_type())) {
            payType.setText("消费券：");
        }else {
            payType.setText("￥");
        }
        orderPrice.setText(formBean.getPay().getPrice());
        // A new layout manager and adapter are set on every bind, so the nested list is rebuilt
        // from this order's goods each time the row is shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner list lays out fully inside the row and scroll
        // gestures go to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new OrderListAdapter(formBean.getGoods(),formBean.getZone_type());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only llClick is registered as a child click in OrderListAdapter, so this branch
                // handles a tap on a goods row. It captures formBean, so the detail screen opens
                // with the enclosing order's id and zone type, not the goods item's.
                if (view.getId() == R.id.llClick) {
                    // The tap is passed through SingleClickUtil, which decides whether this click
                    // triggers the listener that starts the detail screen.
                    SingleClickUtil.determineTriggerSingleClick(view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailActivity.start(getContext(),formBean.getId(),formBean.getZone_type());
                        }
                    });

                }
            }
        });
    }

}
