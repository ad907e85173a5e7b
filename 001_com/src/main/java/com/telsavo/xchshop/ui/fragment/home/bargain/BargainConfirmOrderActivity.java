/*
 * Shows a confirm-order screen for a bargain item and submits the order. initData requests an
 * order preview for the id extra, and setData uses the response to fill the address, product, shop
 * and price views and to rebuild an AddOrder request. Picking an address through the address
 * manager (request 10086, result 800) stores that address's id and asks for a new preview, built
 * from the id extra parsed as JSON. The commit button sends the bargain order with the
 * user_bargain_id and sukId extras and the current address_id, then opens the order list.
 */
package com.telsavo.xchshop.ui.fragment.home.bargain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.app.BindingActivity;
import com.telsavo.xchshop.databinding.ActivityBargainConfirmOrderBinding;
import com.telsavo.xchshop.entity.AddOrder;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.SubmitOrderBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BargainConfirmOrderActivity extends BindingActivity {
    private ActivityBargainConfirmOrderBinding binding;
    private LModule module = new LModule();
    /**
     * Rebuilt on each setData call from the preview token and the new orderData.
     */
    private AddOrder addOrder = new AddOrder();
    private String token = "";
    /**
     * Set from the preview response in setData and from the picked address in onActivityResult.
     * The value written last is the one sub sends.
     */
    private String address_id = "";
    /**
     * Kept across address changes; each call to getData1 replaces its data list and address_id
     * rather than adding to them.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    /**
     * Always two decimals and at least one integer digit, e.g. 3.5 formats as 3.50 and 0.456 as
     * 0.46.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Returns without opening the screen when id is empty, since both preview requests depend on
     * id. sukId and user_bargain_id are put without checks and are read only by sub.
     */
    public static void start(Context context, String id, String user_bargain_id, String sukId) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, BargainConfirmOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sukId", sukId);
        intent.putExtra("user_bargain_id", user_bargain_id);
        context.startActivity(intent);
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityBargainConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        SingleClickUtil.onSingleClick(binding.btnCommit, v -> {
            sub();
        });

        // Opens the address manager with choiceId set to true under request code 10086, the code
        // that onActivityResult matches.
        SingleClickUtil.onSingleClick(binding.llOnclick, v -> {
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("choiceId", true);
            startActivityForResult(intent, 10086);
        });
    }

    private void sub(){
     // Sends the two keys put by start, the current address_id and the fixed string "1".
     module.addBargainOrder(getString("user_bargain_id"), getString("sukId"), address_id, "1", new MCallback() {
            @Override
            public void onSuccess(String data) {
                toast("兑换成功");
                // The screen is finished before the order list opens, so going back from the list
                // does not return here.
                finish();
                OrderActivity.start(getContext(),0);
            }

            @Override
            public void onError(String error, String code) {
                toast(error);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, request 10086 from the address row and result 800. Any other
        // result leaves the shown address and address_id unchanged.
        if (resultCode == 800 && requestCode == 10086) {
            binding.tvName.setText(data.getStringExtra("name"));
            binding.tvPhone.setText(data.getStringExtra("mobile"));
            // orderData stays null until the first preview response reaches setData, so a pick
            // made before then only updates address_id.
            if (orderData != null) {
                orderData.setAddress_id(data.getStringExtra("addId"));
            }
            address_id = data.getStringExtra("addId");
            // The four parts are joined with no separator, e.g. A, B, C and D display as ABCD.
            binding.tvAddress.setText(data.getStringExtra("province") +
                    data.getStringExtra("city") + data.getStringExtra("district") + data.getStringExtra("address"));

            // Requests a new preview; its setData call overwrites the views, totals and address_id
            // again.
            getData1();
        }
    }


    private void getData() {
        module.getOrderGoodsList(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("BargainConfirmOrderActivity  ", "BargainConfirmOrderActivity ---  " + json);
                // Assumes data and orderData are present in the response; setData checks only the
                // list for null.
                SubmitOrderBean order = GsonUtil.GsonToBean(json, SubmitOrderBean.class);
                List<SubmitOrderBean.DataData.OrderDataData.ListsData> listsData = order.getData().getOrderData().getLists();
                SubmitOrderBean.DataData.AddressDataData dataAddress = order.getData().getAddressData();
                setData(order, listsData, dataAddress);

            }

            @Override
            public void onError(String error, String code) {
                toast(error);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void setData(SubmitOrderBean order, List<SubmitOrderBean.DataData.OrderDataData.ListsData> listsData, SubmitOrderBean.DataData.AddressDataData dataAddress) {
        // Stops when there is no list or the binding has no name view. dataAddress is used below
        // without a null check.
        if (listsData == null || binding.tvName == null) {
            return;
        }

        binding.tvName.setText(dataAddress.getName());
        binding.tvPhone.setText(dataAddress.getMobile());
        binding.tvAddress.setText(dataAddress.getProvince() +
                dataAddress.getCity() + dataAddress.getDistrict() + dataAddress.getAddress());

        token = order.getData().getToken();

        // A new OrderData is made on every call, so each preview replaces the earlier request
        // content.
        orderData = new AddOrder.OrderData();
        List<AddOrder.OrderData.ListsData> addListsData = new ArrayList<>();
        // Each shop becomes one ListsData with coupon id 0 and one ProductsData per product. The
        // views are set inside the loops, so with several shops or products the screen shows the
        // last one.
        for (int i = 0; i < listsData.size(); i++) {
            AddOrder.OrderData.ListsData list = new AddOrder.OrderData.ListsData();
            list.setShop_id(listsData.get(i).getShop_id());
            list.setCoupon_id("0");
            List<AddOrder.OrderData.ListsData.ProductsData> productsData = new ArrayList<>();
            for (int j = 0; j < listsData.get(i).getProducts().size(); j++) {
                AddOrder.OrderData.ListsData.ProductsData product = new AddOrder.OrderData.ListsData.ProductsData();
                product.setGoods_id(listsData.get(i).getProducts().get(j).getId());
                product.setNumber(listsData.get(i).getProducts().get(j).getNumber());
                product.setSku_id(listsData.get(i).getProducts().get(j).getSku().getId());
                product.setFreight_id(listsData.get(i).getProducts().get(j).getFreight_id());
                productsData.add(product);
                //商品信息
                binding.tvTitle.setText(listsData.get(i).getProducts().get(j).getTitle());
                // Sku difference strings are appended with no separator, e.g. red and L display as
                // 规格：redL.
                StringBuffer difference = new StringBuffer();
                for (int k = 0; k < listsData.get(i).getProducts().get(j).getSku().getDifference().size(); k++) {
                    difference.append(listsData.get(i).getProducts().get(j).getSku().getDifference().get(k));
                }
                binding.tvGoodColor.setText("规格：" + difference);
                binding.name.setText(listsData.get(i).getFreight().getName());
                ImageUtils.showImage(getContext(), binding.ivIndexImg, listsData.get(i).getProducts().get(j).getImage());
                binding.number.setText("x " + listsData.get(i).getProducts().get(j).getNumber());

            }
            list.setProducts(productsData);
            addListsData.add(list);
            binding.orderPrice.setText(listsData.get(i).getOrder_price());
            binding.tvStoreName.setText(listsData.get(i).getShop_name());
            binding.discountPrice.setText(listsData.get(i).getDiscount_price());
            binding.subPrice.setText(listsData.get(i).getSub_price());
        }
        // The response's address replaces any earlier pick, both in address_id and in orderData.
        address_id = dataAddress.getId();
        orderData.setAddress_id(dataAddress.getId());

        orderData.setLists(addListsData);
        addOrder.setToken(token);
        addOrder.setOrder(orderData);
        // Total is statis.allsub with a ￥ prefix, e.g. 12.00 shows as ￥12.00.
        binding.allPrice.setText("￥"+order.getData().getOrderData().getStatis().getAllsub());
    }

    private void getData1() {

        // The id extra is parsed as JSON here, so this path needs id to hold a serialized
        // CheckSubOrder. Only sku_id, number and goods_id of each entry are copied.
        CheckSubOrder check = GsonUtil.GsonToBean(getString("id"), CheckSubOrder.class);
        List<CheckSubOrder.DataData> data = new ArrayList<>();
        for (int i = 0; i < check.getData().size(); i++) {
            CheckSubOrder.DataData orderData = new CheckSubOrder.DataData();
            orderData.setSku_id(check.getData().get(i).getSku_id());
            orderData.setNumber(check.getData().get(i).getNumber());
            orderData.setGoods_id(check.getData().get(i).getGoods_id());
            data.add(orderData);
        }
        checkSubOrder.setData(data);
        // The picked address id goes into the request body. That JSON is then sent to the same
        // preview endpoint that getData uses.
        checkSubOrder.setAddress_id(address_id);

        LogUtils.i("checkSubOrder  ", "checkSubOrder address ---  " + GsonUtil.GsonString(checkSubOrder));
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("SubmitOrderActivity  ", "SubmitOrderActivity ---  " + json);
                SubmitOrderBean order = GsonUtil.GsonToBean(json, SubmitOrderBean.class);
                List<SubmitOrderBean.DataData.OrderDataData.ListsData> listsData = order.getData().getOrderData().getLists();
                SubmitOrderBean.DataData.AddressDataData dataAddress = order.getData().getAddressData();
                setData(order, listsData, dataAddress);
            }

            @Override
            public void onError(String error, String code) {
                toast(error);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Set by setData and given the picked address id in onActivityResult; null until the first
     * preview arrives.
     */
    private AddOrder.OrderData orderData;
}
