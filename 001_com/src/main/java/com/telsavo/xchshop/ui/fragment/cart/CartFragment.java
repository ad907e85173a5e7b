/*
 * Shows the shopping cart. getData fetches the cart JSON through LModule, copies every row into
 * one SingleStoreBean and hands the list to SingleStoreAdapter. Store clicks, checkedStore and the
 * select-all button keep shopIdList and the check icons in step, and each of these changes ends in
 * calculationPrice. calculationPrice walks the checked goods to find the total price and count,
 * and rebuilds checkSubOrder and cartGoodsBean, the request bodies that sub sends for settlement
 * and delCart sends for deletion. Both bodies are changed only in calculationPrice, so sub and
 * delCart always post the selection as of the latest calculationPrice call.
 */
package com.telsavo.xchshop.ui.fragment.cart;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.TitleBarFragment;
import com.telsavo.xchshop.entity.CartGoodsBean;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.ShoppingCartBean;
import com.telsavo.xchshop.entity.SingleStoreBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.GoodsCallback;
import com.telsavo.xchshop.ui.adapter.SingleStoreAdapter;
import com.telsavo.xchshop.ui.fragment.cart.activity.SubmitOrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 类说明:  购物车
 */
public class CartFragment extends TitleBarFragment<HomeActivity> implements GoodsCallback {

    /**
     * Formats totals with at least one integer digit and exactly two decimals, so 25.0 becomes
     * 25.00 and 0.5 becomes 0.50.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00");

    private RecyclerView rvStore;
    private TextView tvEdit;
    private ImageView ivCheckedAll;
    private TextView tvTotal;
    private TextView tvSettlement;
    private LinearLayout layEdit;
    private TextView tvDeleteGoods;
    /**
     * Whether the delete bar layEdit is showing; the tv_edit click toggles it and a successful
     * delete clears it.
     */
    private boolean isEdit = false;
    /**
     * Mirrors the select-all icon; controlAllChecked and isSelectAllStore set it, and the
     * iv_checked_all click reads it to choose which way to toggle.
     */
    private boolean isAllChecked = false;

    /**
     * Holds the shop names of checked stores, with no duplicates; controlAllChecked compares its
     * size with storeBeanList to decide the select-all state.
     */
    private List<String> shopIdList = new ArrayList<>();

    /**
     * Recomputed from zero by calculationPrice on every selection change.
     */
    private double totalPrice = 0;
    /**
     * Counts checked cart lines, not units, and gates both settlement and deletion in onClick.
     */
    private int totalCount = 0;
    /**
     * Set true in initView; the empty-cart guards in onClick read it.
     */
    private boolean isHaveGoods = false;

    private SmartRefreshLayout refresh;
    private LinearLayout layEmpty;

    private LModule module = new LModule();

    private SingleStoreAdapter storeAdapter;
    /**
     * Cleared and refilled in place by getData, so the adapter built in initView sees the new rows
     * after notifyDataSetChanged.
     */
    private final List<SingleStoreBean> storeBeanList = new ArrayList<>();

    /**
     * Settlement request body; its data is subList, rebuilt in calculationPrice and serialized by
     * sub.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    private final List<CheckSubOrder.DataData> subList = new ArrayList<>();

    /**
     * Deletion request body typed "del", rebuilt in calculationPrice, serialized by delCart and
     * also passed on to SubmitOrderActivity.
     */
    private CartGoodsBean cartGoodsBean = new CartGoodsBean();

    public static CartFragment newInstance() {
        return new CartFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView() {
        rvStore = findViewById(R.id.rv_store);
        tvEdit = findViewById(R.id.tv_edit);
        ivCheckedAll = findViewById(R.id.iv_checked_all);
        tvTotal = findViewById(R.id.tv_total);
        tvSettlement = findViewById(R.id.tv_settlement);
        layEdit = findViewById(R.id.lay_edit);
        tvDeleteGoods = findViewById(R.id.tv_delete_goods);

        refresh = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);
        //启用下拉刷新
        refresh.setEnableRefresh(true);
        //禁用上拉加载更多
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> {
            initView();
        });
        // Only the listener set last stays on the layout, so a pull-down stops the refresh
        // animation at once and reloads through getData.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh.finishRefresh();
                getData();
            }
        });


        tvEdit.setOnClickListener(this);
        ivCheckedAll.setOnClickListener(this);
        tvSettlement.setOnClickListener(this);
        tvDeleteGoods.setOnClickListener(this);
        storeAdapter = new SingleStoreAdapter(storeBeanList, this);
        rvStore.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStore.setAdapter(storeAdapter);
        // A store row click flips that store's check, asks the adapter to apply the same state to
        // the store's goods, adds or removes the shop name in shopIdList, and then
        // controlAllChecked refreshes the icon and totals.
        storeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SingleStoreBean bean = storeBeanList.get(position);
                bean.setIsChecked(!bean.isIsChecked());
                storeAdapter.notifyDataSetChanged();
                if (bean.isIsChecked()) {
                    storeAdapter.controlGoods(bean.getShopName(), true);
                    if (!shopIdList.contains(bean.getShopName())) {
                        shopIdList.add(bean.getShopName());
                    }
                } else {
                    storeAdapter.controlGoods(bean.getShopName(), false);
                    if (shopIdList.contains(bean.getShopName())) {
                        shopIdList.remove(bean.getShopName());
                    }
                }
                controlAllChecked();
            }
        });
        // Hides the empty view until a load in getData finds no rows.
        isHaveGoods = true;
        refresh.finishRefresh();
        layEmpty.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {


    }


    /**
     * 获取数据
     */
    private void getData() {
        // On success every cart row, whatever its shop_id, is copied into a single SingleStoreBean
        // named after the first row's shop, so storeBeanList holds at most one store.
        module.synchro(new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("cartFragment", " cartFragment " + json);
                ShoppingCartBean shoppingCartBean = GsonUtil.GsonToBean(json, ShoppingCartBean.class);
                // Cleared before the size check, so an empty cart leaves storeBeanList empty and
                // the empty view is shown.
                storeBeanList.clear();
                if (shoppingCartBean.getData().size() > 0) { //购物车里的商品

                    List<SingleStoreBean.DataData> singleStoreBeans = new ArrayList<>();
                    SingleStoreBean singleStoreBean = new SingleStoreBean();
                    singleStoreBean.setIsChecked(false);  //是否选中
                    if (shoppingCartBean.getData().size() > 0) {

                        singleStoreBean.setShopName(shoppingCartBean.getData().get(0).getShop_name());
                    }
                    List<ShoppingCartBean.DataData> dataDatas = shoppingCartBean.getData();

                    for (int i = 0; i < dataDatas.size(); i++) {
                        SingleStoreBean.DataData dataDatas_ = new SingleStoreBean.DataData();


                        ShoppingCartBean.DataData data = dataDatas.get(i);

                        dataDatas_.setChecked(data.isChecked());
                        dataDatas_.setShop_id(data.getShop_id());
                        dataDatas_.setShop_name(data.getShop_name());

                        dataDatas_.setGoods_id(data.getGoods_id());
                        dataDatas_.setTitle(data.getTitle());
                        dataDatas_.setImage(data.getImage());
                        dataDatas_.setNumber(data.getNumber());
                        dataDatas_.setSum(data.getSum());

                        // The SKU is copied field by field into the adapter's own SKU type;
                        // calculationPrice later reads its price and id.
                        SingleStoreBean.DataData.SkuData skuData = new SingleStoreBean.DataData.SkuData();
                        ShoppingCartBean.DataData.SkuData sku = data.getSku();
                        skuData.setId(sku.getId());
                        skuData.setGoods_id(sku.getGoods_id());
                        skuData.setThumbnail(sku.getThumbnail());
                        skuData.setPrice(sku.getPrice());
                        skuData.setMarket_price(sku.getMarket_price());
                        skuData.setStock(sku.getStock());
                        skuData.setWeigh(sku.getWeigh());
                        skuData.setSn(sku.getSn());
                        skuData.setSales(sku.getSales());
                        skuData.setState(sku.getState());
                        skuData.setCreatetime(sku.getCreatetime());
                        skuData.setUpdatetime(sku.getUpdatetime());
                        skuData.setStatus(sku.getStatus());
                        skuData.setDifference(sku.getDifference());

                        dataDatas_.setSku(skuData);


                        singleStoreBeans.add(dataDatas_);
                    }
                    singleStoreBean.setData(singleStoreBeans);
                    storeBeanList.add(singleStoreBean);
                    layEmpty.setVisibility(View.GONE);
                } else {//购物车什么也没有
                    layEmpty.setVisibility(View.VISIBLE);
                }
                storeAdapter.notifyDataSetChanged();
                // Asks the adapter to apply the unchecked state to every store's goods and clears
                // the store checks, then calculationPrice recomputes the totals from whatever is
                // still checked.
                isSelectAllStore(false); //清空全选字段
                calculationPrice();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception err) {
                toast(err.getMessage());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on the rows already held, before the asynchronous reload in getData recomputes the
        // totals again.
        calculationPrice();
        getData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
                // Toggles edit mode: the label flips between 编辑 and 完成 and the delete bar shows or
                // hides with it.
                if (isEdit) {
                    tvEdit.setText("编辑");
                    layEdit.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    tvEdit.setText("完成");
                    layEdit.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                break;
            case R.id.tv_settlement:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
                // totalCount is current here because every selection change ends in
                // calculationPrice.
                if (totalCount == 0) {
                    toast("请选择要结算的商品");
                    return;
                }

                sub();

                break;
            case R.id.tv_delete_goods:
                if (totalCount == 0) {
                    toast("请选择要删除的商品");
                    return;
                }
                // Deletion runs only from the dialog's positive button; the negative button just
                // dismisses the dialog.
                dialog = new AlertDialog.Builder(requireContext())
                        .setMessage("确定要删除所选商品吗?")
                        .setPositiveButton("确定", (dialogInterface, i) -> deleteGoods())
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).create();
                dialog.show();

                break;
            case R.id.iv_checked_all:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
                // Toggles select-all based on the isAllChecked field; isSelectAllStore sets the
                // field as well, so the assignment that follows repeats the same value.
                if (isAllChecked) {
                    isSelectAllStore(false);
                    isAllChecked = false;
                } else {
                    isSelectAllStore(true);
                    isAllChecked = true;
                }
                break;
            default:
                break;
        }
    }

    private AlertDialog dialog;

    /**
     * Posts the current checkSubOrder to the server to check the order before moving on to
     * submission.
     */
    private void sub() {
        LogUtils.e(" checkSubOrder", "checkSubOrder -  " + GsonUtil.GsonString(checkSubOrder));

        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String json) {
                // The response json is not read; the activity receives the settlement body, the
                // deletion body and the string "1".
                SubmitOrderActivity.start(getActivity(),GsonUtil.GsonString(checkSubOrder),GsonUtil.GsonString(cartGoodsBean),"1");
            }

            @Override
            public void onError(String msg, String code) {
                // When the trimmed server message asks for a delivery address, the address manager
                // opens; the message is toasted in every error case.
                if ("请添加收货地址".equals(msg.trim())) {
                    startActivity(AddressManageActivity.class);
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception err) {
                toast(err.getMessage());
            }
        });

    }

    /**
     * 全局控制全选
     */
    private void controlAllChecked() {
        // Select-all counts as on only when every store is in shopIdList and at least one store
        // exists; with zero stores the icon shows unchecked.
        if ((shopIdList.size() == storeBeanList.size()) && (storeBeanList.size() != 0)) {
            ivCheckedAll.setImageDrawable(getDrawable(R.mipmap.iv_cart_check_2));
            isAllChecked = true;
        } else {
            ivCheckedAll.setImageDrawable(getDrawable(R.mipmap.iv_cart_check_1));
            isAllChecked = false;
        }
        calculationPrice();
    }

    @Override
    public void checkedStore(String shopName, boolean isChecked) {
        for (SingleStoreBean storeBean : storeBeanList) {
            if (shopName.equals(storeBean.getShopName())) {
                storeBean.setIsChecked(isChecked);
                storeAdapter.notifyDataSetChanged();
                // A name is added only when checking and removed only when unchecking, so
                // rechecking an already listed store keeps it and adds no duplicate.
                if (!shopIdList.contains(storeBean.getShopName()) && isChecked) {
                    shopIdList.add(storeBean.getShopName());
                } else {
                    if (shopIdList.contains(storeBean.getShopName()) && !isChecked) {
                        shopIdList.remove(storeBean.getShopName());
                    }
                }
            }
        }
        controlAllChecked();
    }

    /**
     * 统计价格
     */
    @Override
    public void calculationPrice() {
        // Each checked line adds SKU price × number: price "12.50" with number "2" adds 25.0, and
        // a second checked line "3.00" × "1" brings the total to 28.0, shown as ￥28.00 with the
        // button reading 结算(2).
        totalPrice = 0;
        totalCount = 0;
        subList.clear();
        CartGoodsBean.DataData dataData;

        // Only checked lines are copied into the deletion and settlement bodies, so both carry
        // exactly the current selection.
        cartGoodsBean.setType("del");
        for (int i = 0; i < storeBeanList.size(); i++) {
            SingleStoreBean SingleStoreBean = storeBeanList.get(i);
            CheckSubOrder.DataData dataData_;

            List<CartGoodsBean.DataData> dataData1 = new ArrayList<>();

            for (int j = 0; j < SingleStoreBean.getData().size(); j++) {
                dataData = new CartGoodsBean.DataData();

                dataData_ = new CheckSubOrder.DataData();
                SingleStoreBean.DataData dataData1_ = SingleStoreBean.getData().get(j);
                if (dataData1_.isChecked()) {
                    totalCount++;
                    // Price and number are strings copied from the cart response and are parsed
                    // here on every recalculation.
                    totalPrice += Double.parseDouble(dataData1_.getSku().getPrice()) * Double.parseDouble(dataData1_.getNumber());
                    //结算


                    dataData_.setGoods_id(dataData1_.getGoods_id());
                    dataData_.setNumber(dataData1_.getNumber());
                    dataData_.setSku_id(dataData1_.getSku().getId());
                    // Settlement needs only goods id, number and sku id; the fuller copy below
                    // feeds the deletion body and SubmitOrderActivity.
                    subList.add(dataData_);
                    dataData.setShop_id(SingleStoreBean.getData().get(j).getShop_id());
                    dataData.setShop_name(dataData1_.getShop_name());
                    dataData.setGoods_id(dataData1_.getGoods_id());
                    dataData.setTitle(dataData1_.getTitle());
                    dataData.setNumber(dataData1_.getNumber());
                    dataData.setImage(dataData1_.getImage());
                    dataData.setSku_id(dataData1_.getSku().getId());
                    dataData.setSum(dataData1_.getSum());
                    dataData.setChecked(dataData1_.isChecked());

                    CartGoodsBean.DataData.SkuData skuData = new CartGoodsBean.DataData.SkuData();
                    skuData.setId(dataData1_.getSku().getId());
                    skuData.setThumbnail(dataData1_.getSku().getThumbnail());
                    skuData.setPrice(dataData1_.getSku().getPrice());
                    skuData.setMarket_price(dataData1_.getSku().getMarket_price());
                    skuData.setStock(dataData1_.getSku().getStock());
                    skuData.setWeigh(dataData1_.getSku().getWeigh());
                    skuData.setSn(dataData1_.getSku().getSn());
                    skuData.setState(dataData1_.getSku().getState());
                    skuData.setSales(dataData1_.getSku().getSales());
                    skuData.setDifference(dataData1_.getSku().getDifference());

                    dataData.setSku(skuData);


                    dataData1.add(dataData);

                }
            }
            cartGoodsBean.setData(dataData1);

        }


        // checkSubOrder gets the same subList instance each time, which was cleared and refilled
        // above.
        checkSubOrder.setData(subList);
        tvTotal.setText("￥" + df.format(totalPrice));
        // With nothing checked the button reads plain 结算, otherwise it shows the line count.
        tvSettlement.setText(totalCount == 0 ? "结算" : "结算(" + totalCount + ")");
    }


    /**
     * 所有店铺的全选和取消全选
     *
     * @param isAllChecked 全选和取消全选
     */
    private void isSelectAllStore(boolean isAllChecked) {
        // For each store the adapter first updates that store's goods, then checkedStore updates
        // the store flag and shopIdList and calls controlAllChecked, which recomputes the totals
        // once per store. The field is set last, so it ends equal to the argument whatever
        // controlAllChecked decided.
        ivCheckedAll.setImageDrawable(getDrawable(isAllChecked ? R.drawable.ic_checked : R.drawable.ic_check));
        for (SingleStoreBean storeBean : storeBeanList) {
            storeAdapter.controlGoods(storeBean.getShopName(), isAllChecked);
            checkedStore(storeBean.getShopName(), isAllChecked);
        }
        this.isAllChecked = isAllChecked;
    }

    /**
     * 删除商品
     */
    private void deleteGoods() {
        // Called only from the confirm button of the delete dialog, after onClick checked that at
        // least one line is selected.
        delCart();
    }


    /**
     * 删除购物车
     */
    private void delCart() {
        // Sends the deletion body built by the latest calculationPrice, so only the checked lines
        // are included.
        LogUtils.e("cartGoodsBean", "cartGoodsBean  删除    " + GsonUtil.GsonString(cartGoodsBean));
        module.storage(GsonUtil.GsonString(cartGoodsBean), new MCallback() {

            @Override
            public void onSuccess(String json) {
                // isEdit is forced true just before the check, so the first branch always runs: a
                // successful delete always leaves edit mode and hides the delete bar before
                // getData reloads the cart.
                isEdit = true;
                totalPrice = 0;
                totalCount = 0;
                // Resets the labels at once; getData's reload then recomputes them through
                // calculationPrice.
                tvTotal.setText("￥" + totalPrice);
                tvSettlement.setText("结算");
                if (isEdit) {
                    tvEdit.setText("编辑");
                    layEdit.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    tvEdit.setText("完成");
                    layEdit.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                getData();
            }

            @Override
            public void onError(String msg, String code) {
                // A server-reported error only toasts the message; the selection, totals and edit
                // mode stay as they were.
                toast(msg);
            }

            @Override
            public void onFailed(Exception err) {

            }
        });


    }
}
