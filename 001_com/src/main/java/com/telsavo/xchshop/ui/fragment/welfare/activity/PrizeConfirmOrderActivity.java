/*
 * Shows a confirmation screen for redeeming a lottery prize as an order. start launches it with a
 * JSON "id" extra, the lottery log id and a sku id. initData sends that JSON to getOrderGoodsList
 * and fills the product, price and address views from the reply, also rebuilding addOrder. Picking
 * a different address through AddressManageActivity leads to getData1, which sends the same goods
 * with the new address_id and refreshes the views the same way. The commit button calls
 * addLotteryOrder with the two launch ids and the current address_id.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.android.library.YLCircleImageView;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.AddOrder;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.SubmitOrderBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PrizeConfirmOrderActivity extends AppActivity {

    /**
     * Network layer shared by the preview requests and the final lottery order submission.
     */
    private LModule module = new LModule();
    private TextView tv_store_name;
    private TextView tvTitle;
    private TextView tv_good_color;
    private YLCircleImageView iv_index_img;
    private TextView name;
    private TextView number;
    private TextView money;
    private TextView allPrice;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address;
    private LinearLayout llOnclick;
    private TextView btn_commit;
    /**
     * Filled with the token and order lists by each successful preview reply; sub does not read
     * it.
     */
    private AddOrder addOrder = new AddOrder();
    private String token = "";
    /**
     * Rebuilt from scratch on every successful preview reply, so it always reflects the latest
     * response.
     */
    private AddOrder.OrderData orderData1;
    /**
     * Address sent by sub. It is set by the preview reply, then by the picked address in
     * onActivityResult, and then by the reply that getData1 triggers.
     */
    private String address_id = "";

    private static DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Does nothing when data is null or empty, so the screen is never opened without the goods
     * JSON that getData and getData1 rely on.
     */
    public static void start(Context context, String data, String lotteryLogId, String sukId) {

        if (TextUtils.isEmpty(data)) {
            return;
        }

        Intent intent = new Intent(context, PrizeConfirmOrderActivity.class);
        intent.putExtra("id", data);
        intent.putExtra("sukId", sukId);
        intent.putExtra("lotteryLogId", lotteryLogId);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_confirm_order;
    }

    @Override
    protected void initView() {

        tv_store_name = findViewById(R.id.tv_store_name);
        tvTitle = findViewById(R.id.tvTitle);
        tv_good_color = findViewById(R.id.tv_good_color);
        iv_index_img = findViewById(R.id.iv_index_img);
        name = findViewById(R.id.name);
        number = findViewById(R.id.number);
        money = findViewById(R.id.money);
        allPrice = findViewById(R.id.allPrice);
        llOnclick = findViewById(R.id.llOnclick);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_address = findViewById(R.id.tv_address);
        btn_commit = findViewById(R.id.btn_commit);

        // SingleClickUtil drops rapid repeat taps, so one press sends at most one submit request.
        SingleClickUtil.onSingleClick(btn_commit, v -> {
            sub();
        });

        // Open the address list in selection mode; the chosen address comes back in onActivityResult
        SingleClickUtil.onSingleClick(llOnclick, v -> {
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("choiceId", true);
            startActivityForResult(intent, 10086);
        });


    }

    /**
     * Submits the prize order with the two launch extras and the current address_id. The quantity
     * is the fixed string "1". On success it shows a toast and closes the screen. A server error
     * only shows its message, so the user can retry.
     */
    private void sub() {

        module.addLotteryOrder(getString("lotteryLogId"), getString("sukId"), address_id, "1", new MCallback() {
            @Override
            public void onSuccess(String data) {
                toast("\u5151\u6362\u6210\u529f");
                finish();
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            // An exception here shows nothing and leaves the screen open.
            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Loads the preview once the views from initView exist, because the callbacks write straight
     * into them.
     */
    @Override
    protected void initData() {
        getData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's request code together with its custom result code 800 counts.
        // Cancelling the picker yields another code, so the current address stays.
        if (resultCode == 800 && requestCode == 10086) {
            tv_name.setText(data.getStringExtra("name"));
            tv_phone.setText(data.getStringExtra("mobile"));
            // This writes into the order built by the last successful getData, if there is one.
            // getData1 then replaces orderData1 once its response arrives.
            if (orderData1 != null) {
                orderData1.setAddress_id(data.getStringExtra("addId"));
            }
            // Stored before the request so that getData1 sends the newly chosen address rather
            // than the previous one.
            address_id = data.getStringExtra("addId");
            tv_address.setText(data.getStringExtra("province") + data.getStringExtra("city")
                    + data.getStringExtra("district") + data.getStringExtra("address"));
            // Re-requests the preview with the new address, for example so the freight shown can
            // change. Its reply overwrites the views set just above.
            getData1();
        }

    }

    /**
     * Requests the order preview with the raw "id" extra as the request body. This is the first
     * load, before any address is picked.
     */
    private void getData() {
        module.getOrderGoodsList(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("PrizeConfirmOrderActivity  ", "PrizeConfirmOrderActivity ---  " + data);
                // Assumes getData() and getOrderData() are present. Only the lists are checked for
                // null below.
                SubmitOrderBean submitOrderBean = GsonUtil.GsonToBean(data, SubmitOrderBean.class);

                List<SubmitOrderBean.DataData.OrderDataData.ListsData> lists = submitOrderBean.getData().getOrderData().getLists();
                SubmitOrderBean.DataData.AddressDataData addressData = submitOrderBean.getData().getAddressData();

                if (lists != null) {
                    // The views are assigned in initView. The check stops the reply from writing
                    // to them while they are unset.
                    if (tv_name == null)
                        return;

                    tv_name.setText(addressData.getName());
                    tv_phone.setText(addressData.getMobile());
                    tv_address.setText(addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
                    token = submitOrderBean.getData().getToken();
                    orderData1 = new AddOrder.OrderData();

                    List<AddOrder.OrderData.ListsData> listsData1 = new ArrayList<>();
                    // One shop entry per list item, with coupon "0", and one product entry per
                    // product. Each product copies the goods, sku, freight id and quantity from
                    // the reply.
                    for (int i = 0; i < lists.size(); i++) {
                        AddOrder.OrderData.ListsData listsData2 = new AddOrder.OrderData.ListsData();
                        listsData2.setShop_id(lists.get(i).getShop_id());
                        listsData2.setCoupon_id("0");
                        List<AddOrder.OrderData.ListsData.ProductsData> productsData1 = new ArrayList<>();
                        for (int j = 0; j < lists.get(i).getProducts().size(); j++) {
                            AddOrder.OrderData.ListsData.ProductsData productsData2 = new AddOrder.OrderData.ListsData.ProductsData();
                            productsData2.setGoods_id(lists.get(i).getProducts().get(j).getId());
                            productsData2.setNumber(lists.get(i).getProducts().get(j).getNumber());
                            productsData2.setSku_id(lists.get(i).getProducts().get(j).getSku().getId());
                            productsData2.setFreight_id(lists.get(i).getProducts().get(j).getFreight_id());
                            productsData1.add(productsData2);

                            // The same views are overwritten for each product. With two shops of
                            // one product each, the title, image and spec text show the second
                            // product.
                            tvTitle.setText(lists.get(i).getProducts().get(j).getTitle());

                            StringBuffer stringBuffer = new StringBuffer();
                            // Joins every spec value in the sku with no separator, so values "red"
                            // and "XL" appear as "redXL".
                            for (int k = 0; k < lists.get(i).getProducts().get(j).getSku().getDifference().size(); k++) {
                                stringBuffer.append(lists.get(i).getProducts().get(j).getSku().getDifference().get(k));
                            }
                            tv_good_color.setText("\u89c4\u683c\uff1a" + stringBuffer);


                            name.setText(lists.get(i).getFreight().getName());
                            ImageUtils.showImage(getContext(), iv_index_img, lists.get(i).getProducts().get(j).getImage());
                            number.setText("x " + lists.get(i).getProducts().get(j).getNumber());

                            // The price shown is the shop's freight price, not a product price.
                            money.setText("\u884c\u4e3a\u503c\uff1a" + lists.get(i).getFreight().getPrice());

                        }

                        listsData2.setProducts(productsData1);
                        listsData1.add(listsData2);

                        tv_store_name.setText(lists.get(i).getShop_name());

                    }
                    // Replaces any earlier address_id with the one the server reports. This is
                    // normally the default address on the first load.
                    address_id = addressData.getId();
                    orderData1.setAddress_id(addressData.getId());
                    orderData1.setLists(listsData1);
                    addOrder.setToken(token);
                    addOrder.setOrder(orderData1);

                    // The total comes as a ready-made string from the reply's statistics block and
                    // is shown as is.
                    allPrice.setText(submitOrderBean.getData().getOrderData().getStatis().getAllsub());
                }
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Reused request object. getData1 replaces its goods list and address each time before
     * serialising it.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();

    /**
     * 通过地址获取
     */
    private void getData1() {
        // This local variable hides the field. It holds the launch "id" JSON parsed into goods
        // entries, while the field becomes the outgoing request.
        CheckSubOrder checkSubOrder = GsonUtil.GsonToBean(getString("id"), CheckSubOrder.class);

        List<CheckSubOrder.DataData> dataData1 = new ArrayList<>();
        // Copies only the sku id, quantity and goods id of each entry. The address is added
        // separately from address_id.
        for (int i = 0; i < checkSubOrder.getData().size(); i++) {
            CheckSubOrder.DataData dataData2 = new CheckSubOrder.DataData();
            dataData2.setSku_id(checkSubOrder.getData().get(i).getSku_id());
            dataData2.setNumber(checkSubOrder.getData().get(i).getNumber());
            dataData2.setGoods_id(checkSubOrder.getData().get(i).getGoods_id());
            dataData1.add(dataData2);
        }
        this.checkSubOrder.setData(dataData1);
        this.checkSubOrder.setAddress_id(address_id);
        LogUtils.i("checkSubOrder  ", "checkSubOrder address ---  " + GsonUtil.GsonString(this.checkSubOrder));


        // Same endpoint as getData, but the body now carries the chosen address_id, so the server
        // can quote for that address.
        module.getOrderGoodsList(GsonUtil.GsonString(this.checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + data);
                SubmitOrderBean submitOrderBean = GsonUtil.GsonToBean(data, SubmitOrderBean.class);

                List<SubmitOrderBean.DataData.OrderDataData.ListsData> lists = submitOrderBean.getData().getOrderData().getLists();
                SubmitOrderBean.DataData.AddressDataData addressData = submitOrderBean.getData().getAddressData();

                // Same handling as getData, including the null-lists guard and the view checks. It
                // also rebuilds orderData1 and addOrder from this reply.
                if (lists != null) {
                    if (tv_name == null)
                        return;
                    tv_name.setText(addressData.getName());
                    tv_phone.setText(addressData.getMobile());
                    tv_address.setText(addressData.getProvince() + addressData.getCity() + addressData.getDistrict() + addressData.getAddress());
                    token = submitOrderBean.getData().getToken();
                    orderData1 = new AddOrder.OrderData();

                    List<AddOrder.OrderData.ListsData> listsData1 = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        AddOrder.OrderData.ListsData listsData2 = new AddOrder.OrderData.ListsData();
                        listsData2.setShop_id(lists.get(i).getShop_id());
                        listsData2.setCoupon_id("0");
                        List<AddOrder.OrderData.ListsData.ProductsData> productsData1 = new ArrayList<>();
                        for (int j = 0; j < lists.get(i).getProducts().size(); j++) {
                            AddOrder.OrderData.ListsData.ProductsData productsData2 = new AddOrder.OrderData.ListsData.ProductsData();
                            productsData2.setGoods_id(lists.get(i).getProducts().get(j).getId());
                            productsData2.setNumber(lists.get(i).getProducts().get(j).getNumber());
                            productsData2.setSku_id(lists.get(i).getProducts().get(j).getSku().getId());
                            productsData2.setFreight_id(lists.get(i).getProducts().get(j).getFreight_id());
                            productsData1.add(productsData2);

                            tvTitle.setText(lists.get(i).getProducts().get(j).getTitle());

                            StringBuffer stringBuffer = new StringBuffer();
                            for (int k = 0; k < lists.get(i).getProducts().get(j).getSku().getDifference().size(); k++) {
                                stringBuffer.append(lists.get(i).getProducts().get(j).getSku().getDifference().get(k));
                            }

                            ImageUtils.showImage(getContext(), iv_index_img, lists.get(i).getProducts().get(j).getImage());
                            tv_good_color.setText("\u89c4\u683c\uff1a" + stringBuffer);
                            name.setText(lists.get(i).getFreight().getName());
                            number.setText("x " + lists.get(i).getProducts().get(j).getNumber());
                            money.setText("\u884c\u4e3a\u503c\uff1a" + lists.get(i).getFreight().getPrice());
                        }


                        tv_store_name.setText(lists.get(i).getShop_name());


                        listsData2.setProducts(productsData1);
                        listsData1.add(listsData2);

                    }
                    // The server's address id wins over the one just picked. They usually match,
                    // because the request carried the picked id.
                    address_id = addressData.getId();
                    orderData1.setAddress_id(addressData.getId());
                    orderData1.setLists(listsData1);
                    addOrder.setToken(token);
                    addOrder.setOrder(orderData1);

                    allPrice.setText(submitOrderBean.getData().getOrderData().getStatis().getAllsub());
                }
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

}
