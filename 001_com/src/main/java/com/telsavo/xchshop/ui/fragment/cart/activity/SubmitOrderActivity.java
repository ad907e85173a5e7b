/*
 * Runs the order confirmation screen: it loads the goods to be ordered, shows the delivery address
 * and totals, and submits the order. initData calls getData, which sends the "id" extra to
 * getOrderGoodsList, fills mData for the adapter and builds the AddOrder request body from the
 * response. When an address is picked, onActivityResult calls getData1, which rebuilds the same
 * request with the chosen address_id and rebuilds AddOrder from the new response. The commit
 * button sends AddOrder, opens CashierActivity with the first returned order, and then either
 * removes the cart entries through delCart or closes this screen.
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
import com.telsavo.xchshop.ui.adapter.SubItemGoodsAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SubmitOrderActivity extends AppActivity {

    private static DecimalFormat df = new DecimalFormat("#0.00");

    private TextView num, allPrice,btn_commit;

    private LinearLayout llOnclick;

    private TextView tv_name,tv_phone,tv_address;

    /**
     * This list instance is passed to the adapter in initView, and both loaders clear and refill
     * it in place before calling notifyDataSetChanged.
     */
    private List<SubmitOrderBean.DataData.OrderDataData.ListsData> mData = new ArrayList<>();

    private RecyclerView recyclerView;

    private SubItemGoodsAdapter subGoodsAdapter;

    private LModule module = new LModule();

    /**
     * This is the request body that the commit button sends. Only a successful getData or getData1
     * sets its token and order, so a tap before the first load sends it without them.
     */
    private AddOrder addOrder = new AddOrder();

    /**
     * Stays null until the first goods list has loaded, and each load replaces it.
     * onActivityResult checks it for null for this reason.
     */
    private AddOrder.OrderData orderData1;


    private String token = "";

    /**
     * Holds the address id from the picker so that getData1 can send it. getData1 then overwrites
     * it with the id in the server's address data.
     */
    private String address_id = "";


    /**
     * The same instance is reused on every address change, and setData and setAddress_id replace
     * its contents each time.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();


    /**
     * An empty or null id returns without starting anything. The id must be a JSON string that can
     * be parsed as CheckSubOrder, because getData1 parses it. orderDel and type are stored as
     * given, even when null.
     */
    public static void start(Context context, String id,String orderDel,String type) {
        if (TextUtils.isEmpty(id))
            return;
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderDel", orderDel);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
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




        // A single-click wrapper guards the button, so a quick double tap does not send two
        // addOrder requests.
        SingleClickUtil.onSingleClick(btn_commit, view -> {
            addOrder();
        });


        // Opens the address list in selection mode. Only a result with code 800 for request 10086
        // is handled, in onActivityResult.
        SingleClickUtil.onSingleClick(llOnclick, view -> {
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("choiceId", true);
            startActivityForResult(intent, 10086);
        });




        // The adapter is created once over mData. Later loads only change the list's contents and
        // never replace the list.
        subGoodsAdapter = new SubItemGoodsAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(subGoodsAdapter);

    }


    /**
     * Serializes the current AddOrder to JSON and posts it. Whatever getData or getData1 last
     * assembled is what gets sent.
     */
    private void addOrder() {


        module.addOrder(GsonUtil.GsonString(addOrder), new MCallback() {
            @Override
            public void onSuccess(String response) {

                // Only the first entry of the returned list is used for the cashier. With orders
                // for two shops, the price, order_no and order_id passed on come from list index
                // 0.
                OrderAddSubBean.DataData tt = GsonUtil.GsonToBean(response, OrderAddSubBean.class).getData();

                // A null data object or an empty list skips both the cashier and the finish, so
                // the screen stays open.
                if (tt != null && tt.getList().size() > 0) {

                    // The cashier is started before this screen finishes. When type is "1", the
                    // finish waits for delCart to succeed, so the cashier opens even if the cart
                    // deletion fails.
                    CashierActivity.start(SubmitOrderActivity.this.getActivity(), tt.getList().get(0).getPrice(), tt.getList().get(0).getOrder_no(), tt.getList().get(0).getOrder_id());

                    //获取到订单号，   del cart 是购物车的情况下，需要自动删除购物车里的数据
                    if ("1".equals(getString("type"))) {
                        LogUtils.e("del cart", "del cart " + getString("orderDel"));
                        delCart();
                    } else {
                        finish();
                    }

                }

            }

            @Override
            public void onError(String msg, String code) {
                // Only the server's message is shown to the user; on a network failure
                // nothing is shown and the screen stays open.
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /**
     * Sends the raw orderDel extra to module.storage. Only a successful response closes the
     * screen. On error a toast is shown and the screen stays open, and on failure nothing happens.
     */
    private void delCart() {
        module.storage(getString("orderDel"), new MCallback() {
            @Override
            public void onSuccess(String response) {
                finish();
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
        String tt = getString("id");

        String tt1 = getString("orderDel");

        LogUtils.e("response  ", "response ---  " + tt);

        LogUtils.e("orderDel  ", "orderDel 1 ---  " + tt1);

        LogUtils.e("orderDel  ", "orderDel 2 ---  " + GsonUtil.GsonString(getString("orderDel")));

        // The logs above only print the extras, so this call is what loads the goods and starts
        // the screen's data flow.
        getData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The address fields are then read from the returned intent's
        // extras.
        if (resultCode == 800 && requestCode == 10086) {
            tv_name.setText(data.getStringExtra("name"));
            tv_phone.setText(data.getStringExtra("mobile"));
            // order data is only built once the goods list has loaded
            if (orderData1 != null) {
                orderData1.setAddress_id(data.getStringExtra("addId"));
            }
            address_id = data.getStringExtra("addId");
            // The four address parts are joined with no separator. For example, province "A", city
            // "B", district "C" and address "D" show as "ABCD".
            tv_address.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("district") + data.getStringExtra("address"));
            // The server is asked again with the new address, so that totals and per-product data
            // that depend on it are refreshed.
            getData1();
        }
    }

    /**
     * Sends the "id" extra to getOrderGoodsList unchanged. getData1 sends the same content again
     * with address_id added.
     */
    private void getData() {

        module.getOrderGoodsList(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + response);

                SubmitOrderBean tt = GsonUtil.GsonToBean(response, SubmitOrderBean.class);

                List<SubmitOrderBean.DataData.OrderDataData.ListsData> tt1 = tt.getData().getOrderData().getLists();

                SubmitOrderBean.DataData.AddressDataData item1 = tt.getData().getAddressData();

                // The tv_name check skips the update when the views are not bound yet. The address
                // rows are only filled when the response carries address data.
                if (tt1 != null && tv_name!=null) {
                    mData.clear();


                    //address add
                    if (item1 != null) {
                        tv_name.setText(item1.getName());

                        tv_phone.setText(item1.getMobile());

                        tv_address.setText(item1.getProvince() + item1.getCity() + item1.getDistrict() + item1.getAddress());
                    }


                    mData.addAll(tt1);
                    subGoodsAdapter.notifyDataSetChanged();


                    // The token from this response is kept with the request body, so a later
                    // addOrder call sends the token of the most recent load.
                    token = tt.getData().getToken();

                    // A new OrderData replaces the previous one, so the address id set by
                    // onActivityResult is dropped unless the response carries address data.
                    orderData1 = new AddOrder.OrderData();

                    List<AddOrder.OrderData.ListsData> orderLists = new ArrayList<>();


                    AddOrder.OrderData.ListsData listsData;

                    // Builds one ListsData for each shop entry in the response. For example, two
                    // shops holding three products and one product produce two ListsData with
                    // three and one ProductsData.
                    for (int a = 0; a < tt1.size(); a++) {

                        listsData = new AddOrder.OrderData.ListsData();  //每个订单的数据，包含了 shop_id   coupon_id   products

                        listsData.setShop_id(tt1.get(a).getShop_id());
                        // Every shop is sent with coupon id "0", because this screen offers no
                        // coupon choice.
                        listsData.setCoupon_id("0");

                        List<AddOrder.OrderData.ListsData.ProductsData> productsData = new ArrayList<>();

                        AddOrder.OrderData.ListsData.ProductsData productsData1;

                        // Each product maps to a ProductsData. goods_id comes from the product's
                        // id, sku_id comes from its sku object, and number and freight_id are
                        // copied as they are.
                        for (int b = 0; b < tt1.get(a).getProducts().size(); b++) {

                            productsData1 = new AddOrder.OrderData.ListsData.ProductsData();

                            productsData1.setGoods_id(tt1.get(a).getProducts().get(b).getId());

                            productsData1.setNumber(tt1.get(a).getProducts().get(b).getNumber());

                            productsData1.setSku_id(tt1.get(a).getProducts().get(b).getSku().getId());

                            productsData1.setFreight_id(tt1.get(a).getProducts().get(b).getFreight_id());

                            productsData.add(productsData1);

                        }

                        listsData.setProducts(productsData);

                        orderLists.add(listsData);

                    }


                    // When there is no address data, the order has no address id until one is
                    // picked.
                    if (item1 != null) {
                        orderData1.setAddress_id(item1.getId());
                    }

                    // listsData完全组装完成
                    orderData1.setLists(orderLists);


                    // orderData完全组装完成
                    addOrder.setToken(token);
                    //addOrder完全组装完成
                    addOrder.setOrder(orderData1);


                    // The total and the item count are shown exactly as the server returns them in
                    // statis, with no rounding or recalculation here.
                    allPrice.setText("￥" + tt.getData().getOrderData().getStatis().getAllsub());

                    num.setText("共" + tt.getData().getOrderData().getStatis().getAllnum() + "件");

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


    /**
     * Rebuilds the request from the "id" extra. Only sku_id, number and goods_id are copied for
     * each entry, and then the picked address_id is added.
     */
    private void getData1() {

        // The id extra is parsed as CheckSubOrder JSON. getData instead sends it to the server as
        // a plain string.
        CheckSubOrder cc1 = GsonUtil.GsonToBean(getString("id"), CheckSubOrder.class);

        List<CheckSubOrder.DataData> dd1 = new ArrayList<>();

        for (int a = 0; a < cc1.getData().size(); a++) {

            CheckSubOrder.DataData temp = new CheckSubOrder.DataData();

            temp.setSku_id(cc1.getData().get(a).getSku_id());
            temp.setNumber(cc1.getData().get(a).getNumber());
            temp.setGoods_id(cc1.getData().get(a).getGoods_id());
            dd1.add(temp);

        }

        checkSubOrder.setData(dd1);
        checkSubOrder.setAddress_id(address_id);

        LogUtils.i("checkSubOrder  ", "checkSubOrder address ---  " + GsonUtil.GsonString(checkSubOrder));

        // Uses the same endpoint as getData, so the response has the same SubmitOrderBean shape
        // and is handled in the same way.
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + response);

                SubmitOrderBean tt = GsonUtil.GsonToBean(response, SubmitOrderBean.class);

                List<SubmitOrderBean.DataData.OrderDataData.ListsData> tt1 = tt.getData().getOrderData().getLists();

                SubmitOrderBean.DataData.AddressDataData item1 = tt.getData().getAddressData();

                // Unlike getData, this branch reads the address data without a null check, because
                // a request that names an address is expected to return one.
                if (tt1 != null && tv_name!=null) {
                    mData.clear();


                    //address add
                    tv_name.setText(item1.getName());

                    tv_phone.setText(item1.getMobile());

                    tv_address.setText(item1.getProvince() + item1.getCity() + item1.getDistrict() + item1.getAddress());


                    mData.addAll(tt1);
                    subGoodsAdapter.notifyDataSetChanged();


                    token = tt.getData().getToken();

                    orderData1 = new AddOrder.OrderData();

                    List<AddOrder.OrderData.ListsData> orderLists = new ArrayList<>();


                    AddOrder.OrderData.ListsData listsData;

                    for (int a = 0; a < tt1.size(); a++) {

                        listsData = new AddOrder.OrderData.ListsData();  //每个订单的数据，包含了 shop_id   coupon_id   products

                        listsData.setShop_id(tt1.get(a).getShop_id());
                        listsData.setCoupon_id("0");

                        List<AddOrder.OrderData.ListsData.ProductsData> productsData = new ArrayList<>();

                        AddOrder.OrderData.ListsData.ProductsData productsData1;

                        for (int b = 0; b < tt1.get(a).getProducts().size(); b++) {

                            productsData1 = new AddOrder.OrderData.ListsData.ProductsData();

                            productsData1.setGoods_id(tt1.get(a).getProducts().get(b).getId());

                            productsData1.setNumber(tt1.get(a).getProducts().get(b).getNumber());

                            productsData1.setSku_id(tt1.get(a).getProducts().get(b).getSku().getId());

                            productsData1.setFreight_id(tt1.get(a).getProducts().get(b).getFreight_id());

                            productsData.add(productsData1);

                        }

                        listsData.setProducts(productsData);

                        orderLists.add(listsData);

                    }

//地址赋值，
                    address_id = item1.getId();
                    // The address id in the order comes from the response and not from the picker
                    // result, so the server decides which address is used.
                    orderData1.setAddress_id(item1.getId());

                    // listsData完全组装完成
                    orderData1.setLists(orderLists);


                    // orderData完全组装完成
                    addOrder.setToken(token);
                    //addOrder完全组装完成
                    addOrder.setOrder(orderData1);


                    // The totals are refreshed from this response and reflect the newly chosen
                    // address.
                    allPrice.setText("￥" + tt.getData().getOrderData().getStatis().getAllsub());

                    num.setText("共" + tt.getData().getOrderData().getStatis().getAllnum() + "件");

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


}
