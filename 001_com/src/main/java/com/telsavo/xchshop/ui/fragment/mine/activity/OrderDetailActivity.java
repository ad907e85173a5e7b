/*
 * Shows one order's details. start() passes the order id and a type code as extras, and initView
 * binds the views and builds the goods list. initData then calls getData, which fetches the order
 * and fills the screen in its success callback. The type code is read twice: once to pick the
 * label prefix on the price fields and once by the goods adapter. The goods list object is shared
 * with the adapter and refilled in place on each load.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.OrderDetailBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OrderDetailListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends AppActivity {

    private TextView createtime_text, order_price, tv_name, tv_phone, tv_address, freight_price, order_price1,
            handing_price, order_no, pay_no, paymenttime_text;
    private RecyclerView recyclerView;
    private LinearLayout llWait;
    private RelativeLayout rlHanding;
    private OrderDetailListAdapter imgAdapter;//商品
    private List<OrderDetailBean.DataData.GoodsData> listData = new ArrayList<>();
    private LModule module = new LModule();

    /**
     * Returns without starting anything when orderId is null or empty, so the screen never opens
     * without an id. The type is not checked and may be null.
     */
    public static void start(Context context, String orderId, String type) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Binds every view first, because initListAdapter uses recyclerView and getData's callback
        // writes into all of these fields.
        llWait = findViewById(R.id.llWait);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        order_price = findViewById(R.id.order_price);
        freight_price = findViewById(R.id.freight_price);
        order_no = findViewById(R.id.order_no);
        pay_no = findViewById(R.id.pay_no);
        rlHanding = findViewById(R.id.rlHanding);
        createtime_text = findViewById(R.id.createtime_text);
        paymenttime_text = findViewById(R.id.paymenttime_text);
        handing_price = findViewById(R.id.handing_price);
        order_price1 = findViewById(R.id.order_price1);
        recyclerView = findViewById(R.id.recyclerView);
        initListAdapter();
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Reads the "id" extra that start() sets. The result arrives in the callback, which parses it
     * with GsonUtil into OrderDetailBean before touching any view.
     */
    private void getData() {
        module.getOrderInfo(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("orderDetailBean", " orderDetailBean " + result);
                final OrderDetailBean orderDetailBean = GsonUtil.GsonToBean(result, OrderDetailBean.class);
                OrderDetailBean.DataData.AddressData addressData = orderDetailBean.getData().getAddress();
                // Every view update sits under this check, so if tv_name is unbound the whole
                // response is ignored.
                if (tv_name != null) {
                    // llWait is only ever made visible here, for state "1". For other states it
                    // keeps its layout visibility.
                    if ("1".equals(orderDetailBean.getData().getState())) {
                        llWait.setVisibility(View.VISIBLE);
                    }
                    tv_name.setText(addressData.getName());
                    tv_phone.setText(addressData.getMobile());
                    tv_address.setText(addressData.getAddress());
                    // Without a pay block, none of the price fields or pay_no are set, and they
                    // keep their layout text.
                    if (orderDetailBean.getData().getPay() != null) {
                        // The type extra picks the prefix for each amount. For example, type "7"
                        // with an order price of 12 shows "消费券：12". Any other value, including a
                        // null type, falls to the last branch and uses "￥".
                        if ("4".equals(getString("type"))) {
                            order_price.setText("行为值：" + orderDetailBean.getData().getPay().getOrder_price());
                            freight_price.setText("行为值：" + orderDetailBean.getData().getPay().getFreight_price());
                            order_price1.setText("行为值：" + orderDetailBean.getData().getPay().getPrice());
                        } else if ("5".equals(getString("type"))) {
                            // Only type "5" shows the handling-fee row and fills handing_price.
                            rlHanding.setVisibility(View.VISIBLE);
                            order_price.setText("购物券：" + orderDetailBean.getData().getPay().getOrder_price());
                            freight_price.setText("购物券：" + orderDetailBean.getData().getPay().getFreight_price());
                            order_price1.setText("购物券：" + orderDetailBean.getData().getPay().getPrice());
                            handing_price.setText("购物券：" + orderDetailBean.getData().getPay().getHanding_price());
                        } else if ("6".equals(getString("type"))) {
                            // Type "6" labels the order price with "￥：", but the freight and total
                            // get the same prefix as type "4".
                            order_price.setText("￥：" + orderDetailBean.getData().getPay().getOrder_price());
                            freight_price.setText("行为值：" + orderDetailBean.getData().getPay().getFreight_price());
                            order_price1.setText("行为值：" + orderDetailBean.getData().getPay().getPrice());
                        } else if ("7".equals(getString("type"))) {
                            order_price.setText("消费券：" + orderDetailBean.getData().getPay().getOrder_price());
                            freight_price.setText("消费券：" + orderDetailBean.getData().getPay().getFreight_price());
                            order_price1.setText("消费券：" + orderDetailBean.getData().getPay().getPrice());
                        } else {
                            order_price.setText("￥" + orderDetailBean.getData().getPay().getOrder_price());
                            freight_price.setText("￥" + orderDetailBean.getData().getPay().getFreight_price());
                            order_price1.setText("￥" + orderDetailBean.getData().getPay().getPrice());
                        }
                        pay_no.setText(orderDetailBean.getData().getPay().getPay_no());
                    }
                    order_no.setText(orderDetailBean.getData().getOrder_no());
                    createtime_text.setText(orderDetailBean.getData().getCreatetime_text());
                    paymenttime_text.setText(orderDetailBean.getData().getPaymenttime_text());
                    // Clearing before adding keeps a reload from appending duplicates to the
                    // shared list. notifyDataSetChanged then redraws all rows.
                    listData.clear();
                    List<OrderDetailBean.DataData.GoodsData> goodslist = orderDetailBean.getData().getGoods();
                    listData.addAll(goodslist);
                    imgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String code) {
                // The toast shows the error message, not the code.
                toast(message);
            }

            // An exception from the request leaves the screen as it was and shows nothing.
            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * 商品
     */
    private void initListAdapter() {
        // Sets up the goods list with the same listData that getData later refills. It also passes
        // the type extra so rows can use the same code as the price labels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁止滑动
        imgAdapter = new OrderDetailListAdapter(listData, getString("type"));
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
