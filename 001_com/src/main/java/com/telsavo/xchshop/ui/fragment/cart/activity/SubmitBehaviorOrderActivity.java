/*
 * Builds and submits an order paid with the balance named by the "type" extra. On start, getData
 * sends the "id" extra to getOrderGoodsList. setData then fills in the address, goods list and
 * totals and assembles the AddOrder body: the token, the address id and per-shop product lists.
 * Picking an address through AddressManageActivity (request 10086, result 800) shows the new
 * address. It then calls getData1, which parses the "id" extra as CheckSubOrder JSON, adds the new
 * address id, re-queries, and runs setData again. Submitting posts addOrder as JSON, opens
 * CashierBehaviorActivity for the first returned order with the same type, and closes this screen.
 */
package com.telsavo.xchshop.ui.fragment.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.AddOrder;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.OrderAddSubBean;
import com.telsavo.xchshop.entity.SubmitOrderBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.SubBehaviorItemGoodsAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单页
 */
public class SubmitBehaviorOrderActivity extends AppActivity {
    private static DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * 数据
     **/
    private List<SubmitOrderBean.DataData.OrderDataData.ListsData> mData = new ArrayList<>();
    private SubBehaviorItemGoodsAdapter subGoodsAdapter;
    /**
     * 网络访问模块
     */
    private LModule module = new LModule();

    /**
     * Request body serialized on submit. setData fills it in; until then it is a fresh AddOrder
     * that this class has not set.
     */
    private AddOrder addOrder = new AddOrder();

    /**
     * Copied from each setData response into addOrder.
     */
    private String token = "";
    /**
     * Set only from the address picker result and read by getData1.
     */
    private String address_id = "";
    private TextView num;
    private TextView allPrice;
    private LinearLayout llOnclick;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView btn_commit;
    private RecyclerView recyclerView;
    /**
     * Reused across getData1 calls; each call overwrites both its data list and its address id.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    /**
     * Null until the first setData succeeds; onActivityResult writes to it only once it exists.
     */
    private AddOrder.OrderData orderData1;

    /**
     * Returns when id is empty. type is passed through to the adapter, to the total label, and on
     * to CashierBehaviorActivity.
     */
    public static void start(Context context, String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, SubmitBehaviorOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_behavior_order;
    }

    @Override
    protected void initView() {
        num = findViewById(R.id.num);
        allPrice = findViewById(R.id.allPrice);
        llOnclick = findViewById(R.id.llOnclick);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        btn_commit = findViewById(R.id.btn_commit);
        recyclerView = findViewById(R.id.recyclerView);

        //订单提交
        SingleClickUtil.onSingleClick(btn_commit, v -> {
            // Pressed before the first setData, this sends the unfilled addOrder.
            addOrder();
        });
        //收货地址
        SingleClickUtil.onSingleClick(llOnclick, v -> {
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("choiceId", true);
            // 10086 must match the request code checked in onActivityResult.
            startActivityForResult(intent, 10086);
        });

        // The adapter is given mData itself. setData clears and refills that same list and calls
        // notifyDataSetChanged, so mData must never be reassigned.
        subGoodsAdapter = new SubBehaviorItemGoodsAdapter(mData, getString("type"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(subGoodsAdapter);
    }

    private void addOrder() {
        // Serialized when the button is clicked, so it reflects the latest setData and any address
        // change.
        module.addOrder(GsonUtil.GsonString(addOrder), new MCallback() {
            @Override
            public void onSuccess(String result) {
                OrderAddSubBean.DataData data = GsonUtil.GsonToBean(result, OrderAddSubBean.class).getData();

                // Only the first returned order is used. With null data or an empty list nothing
                // happens and the screen stays open.
                if (null != data && data.getList().size() > 0) {
                    LogUtils.i("Order_no", "Order_no  " + data.getList().get(0).getOrder_no());
                    CashierBehaviorActivity.start(getActivity(), data.getList().get(0).getPrice(), data.getList().get(0).getOrder_no(),
                            data.getList().get(0).getOrder_id(), getString("type"));
                    // Closes this screen after handing the order to the cashier, so going back
                    // skips it.
                    finish();
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        String id = getString("id");
        String type = getString("type");

        LogUtils.e("response  ", "response ---  " + id);
        LogUtils.e("type  ", "  type 1 ---  " + getString("type"));

        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; every other result is ignored.
        if (resultCode == 800 && requestCode == 10086) {
            tv_name.setText(data.getStringExtra("name"));
            tv_phone.setText(data.getStringExtra("mobile"));
            // Sets the address on the current order data, if any, right away, so a submit made
            // before getData1 returns already uses the new address.
            if (null != orderData1) {
                orderData1.setAddress_id(data.getStringExtra("addId"));
            }
            // Kept so getData1 can send the new address id to the server.
            address_id = data.getStringExtra("addId");
            tv_address.setText(data.getStringExtra("province") + data.getStringExtra("city")
                    + data.getStringExtra("district") + data.getStringExtra("address"));
            // Re-queries with the new address. When it succeeds, setData rebuilds orderData1 from
            // the response's address.
            getData1();
        }
    }

    /**
     * 获取订单商品信息
     */
    private void getData() {
        // The "id" extra is sent as is; getData1 posts a rebuilt CheckSubOrder JSON to the same
        // call.
        module.getOrderGoodsList(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + result);
                setData(result);
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * 设置订单商品信息
     */
    private void setData(String result) {
        SubmitOrderBean submitOrderBean = GsonUtil.GsonToBean(result, SubmitOrderBean.class);
        List<SubmitOrderBean.DataData.OrderDataData.ListsData> lists = submitOrderBean.getData().getOrderData().getLists();
        SubmitOrderBean.DataData.AddressDataData addressData = submitOrderBean.getData().getAddressData();
        // If lists is null, nothing is updated, including token and addOrder, so the previous
        // request body stays in use.
        if (null != lists && null != tv_name) {
            mData.clear();//对数据清空，在添加
            tv_name.setText(addressData.getName());
            tv_phone.setText(addressData.getMobile());
            tv_address.setText(addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
            mData.addAll(lists);
            // Notifies after the refill because the adapter holds this same list.
            subGoodsAdapter.notifyDataSetChanged();
            token = submitOrderBean.getData().getToken();

            //组装提交订单数据
            orderData1 = new AddOrder.OrderData();
            List<AddOrder.OrderData.ListsData> list = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                AddOrder.OrderData.ListsData data = new AddOrder.OrderData.ListsData();
                data.setShop_id(lists.get(i).getShop_id());
                // Each shop is sent with coupon "0".
                data.setCoupon_id("0");

                List<AddOrder.OrderData.ListsData.ProductsData> list1 = new ArrayList<>();
                // For example, 2 shops holding 2 and 1 products produce 2 ListsData entries with 2
                // and 1 ProductsData.
                for (int j = 0; j < lists.get(i).getProducts().size(); j++) {
                    AddOrder.OrderData.ListsData.ProductsData data1 = new AddOrder.OrderData.ListsData.ProductsData();
                    data1.setGoods_id(lists.get(i).getProducts().get(j).getId());
                    data1.setNumber(lists.get(i).getProducts().get(j).getNumber());
                    data1.setSku_id(lists.get(i).getProducts().get(j).getSku().getId());
                    data1.setFreight_id(lists.get(i).getProducts().get(j).getFreight_id());

                    list1.add(data1);
                }
                data.setProducts(list1);
                list.add(data);
            }
            // Uses the id from the response's addressData, not the address_id field.
            orderData1.setAddress_id(addressData.getId());
            orderData1.setLists(list);

            addOrder.setToken(token);
            addOrder.setOrder(orderData1);

            // Same type-to-label mapping that CashierBehaviorActivity uses for the amount.
            if ("4".equals(getString("type"))) {
                allPrice.setText("行为值：" + submitOrderBean.getData().getOrderData().getStatis().getAllsub());
            }
            if ("5".equals(getString("type"))) {
                allPrice.setText("购物券：" + submitOrderBean.getData().getOrderData().getStatis().getAllsub());
            }
            if ("7".equals(getString("type"))) {
                allPrice.setText("消费券：" + submitOrderBean.getData().getOrderData().getStatis().getAllsub());
            }
            num.setText("共" + submitOrderBean.getData().getOrderData().getStatis().getAllnum() + "件");
        }
    }

    /**
     * 按新地址重新获取订单商品信息
     */
    private void getData1() {
        // The "id" extra is expected to be CheckSubOrder JSON. Only sku_id, number and goods_id
        // are copied from each entry.
        CheckSubOrder order = GsonUtil.GsonToBean(getString("id"), CheckSubOrder.class);
        List<CheckSubOrder.DataData> list = new ArrayList<>();
        for (int i = 0; i < order.getData().size(); i++) {
            CheckSubOrder.DataData data = new CheckSubOrder.DataData();
            data.setSku_id(order.getData().get(i).getSku_id());
            data.setNumber(order.getData().get(i).getNumber());
            data.setGoods_id(order.getData().get(i).getGoods_id());
            list.add(data);
        }
        checkSubOrder.setData(list);
        checkSubOrder.setAddress_id(address_id);
        LogUtils.i("checkSubOrder  ", "checkSubOrder address ---  " + GsonUtil.GsonString(checkSubOrder));
        // Same endpoint as getData, now with the rebuilt JSON body. The response goes through
        // setData, which rebuilds the list, the totals and addOrder.
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + result);
                setData(result);
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }
}
