/*
 * Shows the shopping cart grouped by store, with per-store and select-all checks, a running total,
 * settlement and deletion. getData fetches the flat cart item list, and result1 regroups it by
 * shop_id into storeBeanList, which the adapter renders. Selection lives in the beans' checked
 * flags and in shopIdList. The adapter reports changes back through the GoodsCallback methods.
 * calculationPrice must run after any selection change, because it recomputes the total and count
 * and rebuilds the two request bodies that settlement (checkSubOrder) and deletion (cartGoodsBean)
 * send.
 */
package com.telsavo.xchshop.ui.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter receives this fragment as its GoodsCallback and calls checkedStore and
 * calculationPrice when goods or stores are toggled inside a row.
 */
public class SingleStoreCartFragment extends TitleBarFragment<HomeActivity> implements GoodsCallback {
    /*smart*/
    private SmartRefreshLayout refresh;
    /*empty*/
    private LinearLayout layEmpty;

    /*titlebar*/
    private RecyclerView rvStore;
    private TextView tvEdit;//编辑


    /*element*/
    private ImageView ivCheckedAll;//全选
    private TextView tvTotal;//价格
    private TextView tvSettlement;//结算

    /*edit*/
    private LinearLayout layEdit;
    private TextView tvDeleteGoods;//删除

    /*adapter*/
    private SingleStoreAdapter storeAdapter;
    /*store*/
    private SingleStoreBean storeBean;
    /*dialog*/
    private androidx.appcompat.app.AlertDialog dialog;
    /*variable*/
    private boolean isEdit = false;//是否是编辑
    /**
     * Mirrors the select-all icon and is set by controlAllChecked and isSelectAllStore. The
     * select-all click reads it to decide whether to clear or select every store.
     */
    private boolean isAllChecked = false;//是否全选
    /**
     * Holds shop names, not ids, of the stores whose check is on. Callers add only after a
     * contains check, so each name appears at most once, and controlAllChecked can compare its
     * size with storeBeanList's.
     */
    private List<String> shopIdList = new ArrayList<>();//选中的店铺名
    /**
     * totalPrice and totalCount are recomputed from scratch by calculationPrice. totalCount counts
     * checked line items, not quantities, and guards settlement and deletion.
     */
    private double totalPrice = 0.00;
    private int totalCount = 0;
    /**
     * Gates the edit, select-all and settlement clicks. A false value makes each of them show a
     * toast and return.
     */
    private boolean isHaveGoods = false;
    /*精确两位小数*/
    private static DecimalFormat df = new DecimalFormat("#0.00");
    /*module*/
    private LModule module = new LModule();

    /*dataList*/
    private final List<SingleStoreBean> storeBeanList = new ArrayList<SingleStoreBean>();

    /*genEntity*/
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    /**
     * Reused for every calculation: calculationPrice clears it, refills it with the checked items
     * and hands it to checkSubOrder.
     */
    private final List<CheckSubOrder.DataData> subList = new ArrayList<>();
    /*genEntity*/
    private CartGoodsBean cartGoodsBean = new CartGoodsBean();
    /*list*/
    private List<String> list = new ArrayList<>();
    /**
     * stringSet collects the distinct shop ids of one response, and list copies them so each store
     * can be addressed by index. Store order follows HashSet iteration, not the server's order.
     */
    private Set<String> stringSet = new HashSet<String>();

    public static SingleStoreCartFragment newInstance() {
        return new SingleStoreCartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView() {
        rvStore = (RecyclerView) findViewById(R.id.rv_store);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        ivCheckedAll = (ImageView) findViewById(R.id.iv_checked_all);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvSettlement = (TextView) findViewById(R.id.tv_settlement);
        layEdit = (LinearLayout) findViewById(R.id.lay_edit);
        tvDeleteGoods = (TextView) findViewById(R.id.tv_delete_goods);
        // refresh is the pull-to-refresh container, and layEmpty is shown only when the fetched
        // cart has no items.
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        layEmpty = (LinearLayout) findViewById(R.id.lay_empty);

        // Pull-down refresh is on and load-more is off, since the whole cart arrives in one
        // response.
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> initView());
        // The spinner closes at once, and getData reloads in the background. The spinner does not
        // wait for the network reply.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        // Clicking a store row flips that store's check and pushes the new state to every item of
        // that shop via controlGoods. shopIdList is kept in step, and controlAllChecked then
        // updates the select-all icon and the price.
        storeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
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
        // the store's check icon (the adapter's child click) flips the store as its row does
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> storeAdapter.getOnItemClickListener().onItemClick(adapter, view, position));
        // Starts with the empty-state panel hidden and the guard open until the first fetch
        // completes.
        isHaveGoods = true;
        refresh.finishRefresh();
        layEmpty.setVisibility(View.GONE);
    }

    /**
     * Asynchronous fetch: success goes to result1, and a server error shows its message. A thrown
     * failure leaves the screen unchanged.
     */
    private void getData() {

        module.synchro(new MCallback() {
            @Override
            public void onSuccess(String result) {
                result1(result);
            }

            @Override
            public void onError(String msg, String code) {
             toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    /**
     * Regroups the flat item list into one SingleStoreBean per distinct shop_id. For items A (shop
     * 1), B (shop 2) and C (shop 1), it builds two stores: shop 1 holding [A, C] and shop 2
     * holding [B]. Every store and item starts unchecked, so each reload drops the previous
     * selection.
     */
    private void result1(String result) {
        LogUtils.d("cartFragment", " cartFragment " + result);
        ShoppingCartBean bean = GsonUtil.GsonToBean(result, ShoppingCartBean.class);
        // All derived state is cleared first so that a reload does not stack stores or stale
        // selections onto the previous response.
        storeBeanList.clear();
        shopIdList.clear();
        stringSet.clear();
        list.clear();
        if (bean.getData().size() > 0) {
            List<ShoppingCartBean.DataData> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                stringSet.add(data.get(i).getShop_id());
            }
            list.addAll(stringSet);
            for (int i = 0; i < list.size(); i++) {
                storeBean = new SingleStoreBean();
                List<SingleStoreBean.DataData> dataDataList = new ArrayList<>();
                for (int j = 0; j < data.size(); j++) {

                    if (list.get(i).equals(data.get(j).getShop_id())) {
                        // These store fields are rewritten on every matching item, so the last
                        // item of that shop supplies the values kept.
                        storeBean.setShopName(data.get(j).getShop_name());
                        storeBean.setShop_id(data.get(j).getShop_id());
                        storeBean.setIsChecked(false);

                        // Each item is copied into a new bean with its SKU, so the displayed list
                        // does not share objects with the parsed response.
                        SingleStoreBean.DataData dataData = new SingleStoreBean.DataData();
                        dataData.setChecked(false);
                        dataData.setGoods_id(data.get(j).getGoods_id());
                        dataData.setShop_id(data.get(j).getShop_id());
                        dataData.setShop_name(data.get(j).getShop_name());
                        dataData.setTitle(data.get(j).getTitle());
                        dataData.setImage(data.get(j).getImage());
                        dataData.setNumber(data.get(j).getNumber());
                        dataData.setSku_id(data.get(j).getSku_id());
                        dataData.setSum(data.get(j).getSum());

                        SingleStoreBean.DataData.SkuData skuData = new SingleStoreBean.DataData.SkuData();
                        skuData.setId(data.get(j).getSku().getId());
                        skuData.setGoods_id(data.get(j).getSku().getGoods_id());
                        skuData.setThumbnail(data.get(j).getSku().getThumbnail());
                        skuData.setPrice(data.get(j).getSku().getPrice());
                        skuData.setMarket_price(data.get(j).getSku().getMarket_price());
                        skuData.setStock(data.get(j).getSku().getStock());
                        skuData.setWeigh(data.get(j).getSku().getWeigh());
                        skuData.setSn(data.get(j).getSku().getSn());
                        skuData.setSales(data.get(j).getSku().getSales());
                        skuData.setCreatetime(data.get(j).getSku().getCreatetime());
                        skuData.setUpdatetime(data.get(j).getSku().getUpdatetime());
                        skuData.setState(data.get(j).getSku().getState());
                        skuData.setDifference(data.get(j).getSku().getDifference());
                        dataData.setSku(skuData);

                        dataDataList.add(dataData);
                        // The same list reference is set again on each match, so the store ends up
                        // holding all of its matched items.
                        storeBean.setData(dataDataList);

                    }

                }
                storeBeanList.add(storeBean);
            }
            LogUtils.i("storeBeanList", "storeBeanList  -- storeBeanList" + storeBeanList.size() + "   " + GsonUtil.GsonString(storeBeanList));
            layEmpty.setVisibility(View.GONE);
        } else {
            layEmpty.setVisibility(View.VISIBLE);
        }

        // Select-all is reset to false, which clears every store and item check. calculationPrice
        // then runs again, because isSelectAllStore's loop does nothing for an empty cart, so the
        // zero total and empty bodies would otherwise not be written.
        storeAdapter.notifyDataSetChanged();
        isSelectAllStore(false);
        calculationPrice();
    }

    /*load data*/
    @Override
    public void onResume() {
        // The price is recomputed from the current list before getData replaces it. Each resume
        // refetches the cart and resets the selection.
        super.onResume();
        calculationPrice();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles edit mode: the title text swaps, and the panel holding the delete button is
            // shown or hidden.
            case R.id.tv_edit:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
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
            case R.id.iv_checked_all:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
                if (isAllChecked) {
                    isSelectAllStore(false);
                } else {
                    isSelectAllStore(true);
                }
                break;
            case R.id.tv_settlement:
                if (!isHaveGoods) {
                    toast("当前购物车空空如也~");
                    return;
                }
                // totalCount is only current if calculationPrice ran after the last selection
                // change, which every toggle path does.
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
                // Deletion runs only after confirmation. The lambda's dialog parameter shadows the
                // field, so cancel dismisses the dialog passed in.
                dialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage("确定要删除所选商品吗?").setPositiveButton("确定", (dialog, which) -> {
                    /*delete goods*/
                    deleteGoods();
                }).setNegativeButton("取消", ((dialog, which) -> {
                    dialog.dismiss();
                })).create();
                dialog.show();
                break;
        }

    }

    /*check the selected goods, then open the submit order page*/
    private void sub() {
        LogUtils.i(" checkSubOrder", "checkSubOrder -  " + GsonUtil.GsonString(checkSubOrder));
        // The selected items are checked by the server first. On success, the reply body is not
        // used, and the submit page receives the locally built checkSubOrder and cartGoodsBean
        // JSON plus the literal "1".
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String result) {
                SubmitOrderActivity.start(getActivity(), GsonUtil.GsonString(checkSubOrder), GsonUtil.GsonString(cartGoodsBean), "1");
            }

            @Override
            public void onError(String msg, String code) {
                // The server signals a missing shipping address through its message. That case
                // also opens address management before the toast.
                if ("请添加收货地址".equals(msg.trim())) {
                   startActivity(AddressManageActivity.class);
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });

    }

    /*judge all check*/
    private void controlAllChecked() {
        // Select-all is on only when every store's name is in shopIdList and at least one store
        // exists. With 3 stores and 2 selected, 2 ≠ 3, so the icon stays unchecked, and an empty
        // cart always shows unchecked.
        if (shopIdList.size() == storeBeanList.size() && storeBeanList.size() != 0) {
            ivCheckedAll.setImageDrawable(getDrawable(R.drawable.ic_checked));
            isAllChecked = true;
        } else {
            ivCheckedAll.setImageDrawable(getDrawable(R.drawable.ic_check));
            isAllChecked = false;
        }
        calculationPrice();
    }

    @Override
    public void checkedStore(String index, boolean isChecked) {
        for (SingleStoreBean store : storeBeanList) {
            if (index.equals(store.getShopName())) {
                store.setIsChecked(isChecked);
                storeAdapter.notifyDataSetChanged();
                if (!shopIdList.contains(store.getShopName()) && isChecked) {
                    shopIdList.add(store.getShopName());
                } else if (shopIdList.contains(store.getShopName()) && !isChecked) {
                    shopIdList.remove(store.getShopName());
                }
            }
        }

        controlAllChecked();
    }

    @Override
    public void calculationPrice() {
        totalPrice = 0.00;
        totalCount = 0;
        subList.clear();
        cartGoodsBean.setType("del");
        // A new list is built each call, so the body from the previous calculation is replaced,
        // not appended to.
        List<CartGoodsBean.DataData> dataList = new ArrayList<>();
        for (int i = 0; i < storeBeanList.size(); i++) {
            SingleStoreBean store = storeBeanList.get(i);
            for (int j = 0; j < store.getData().size(); j++) {
                CartGoodsBean.DataData dataData =new CartGoodsBean.DataData();
                CheckSubOrder.DataData data = new CheckSubOrder.DataData();
                SingleStoreBean.DataData storeData = store.getData().get(j);
                if (storeData.isChecked()) {
                    totalCount++;
                    // Floating-point sum; the two-decimal rounding happens only when df formats it
                    // for display.
                    totalPrice += Double.parseDouble(storeData.getSku().getPrice()) * Double.parseDouble(storeData.getNumber());
                    data.setGoods_id(storeData.getGoods_id());
                    data.setNumber(storeData.getNumber());
                    data.setSku_id(storeData.getSku().getId());

                    subList.add(data);
                    dataData.setShop_id(store.getData().get(j).getShop_id());
                    dataData.setShop_name(storeData.getShop_name());
                    dataData.setGoods_id(storeData.getGoods_id());
                    dataData.setTitle(storeData.getTitle());
                    dataData.setNumber(storeData.getNumber());
                    dataData.setImage(storeData.getImage());
                    dataData.setSku_id(storeData.getSku().getId());
                    dataData.setSum(storeData.getSum());
                    dataData.setChecked(storeData.isChecked());

                    CartGoodsBean.DataData.SkuData skuData =new CartGoodsBean.DataData.SkuData();
                    skuData.setId(storeData.getSku().getId());
                    skuData.setThumbnail(storeData.getSku().getThumbnail());
                    skuData.setPrice(storeData.getSku().getPrice());
                    skuData.setMarket_price(storeData.getSku().getMarket_price());
                    skuData.setStock(storeData.getSku().getStock());
                    skuData.setWeigh(storeData.getSku().getWeigh());
                    skuData.setSn(storeData.getSku().getSn());
                    skuData.setState(storeData.getSku().getState());
                    skuData.setSales(storeData.getSku().getSales());
                    skuData.setDifference(storeData.getSku().getDifference());
                    dataData.setSku(skuData);
                   
                    dataList.add(dataData);

                }
            }
        }
        cartGoodsBean.setData(dataList);
        checkSubOrder.setData(subList);
        tvTotal.setText("￥" + df.format(totalPrice));
        // The settlement label shows the count in brackets only when at least one item is checked.
        tvSettlement.setText(totalCount == 0 ? "结算" : "结算(" + totalCount + ")");
    }

    /**
     * The icon is set first. Then each store's items are set through the adapter, and checkedStore
     * updates the store and shopIdList. checkedStore calls controlAllChecked, which re-derives the
     * icon and reruns calculationPrice for every store. isAllChecked is assigned last, so the
     * requested state is what stays.
     */
    private void isSelectAllStore(boolean checked) {
        LogUtils.i("state", "state   --  " + checked);
        ivCheckedAll.setImageDrawable(getDrawable(checked ? R.drawable.ic_checked : R.drawable.ic_check));
        for (SingleStoreBean store : storeBeanList) {
            storeAdapter.controlGoods(store.getShopName(), checked);
            checkedStore(store.getShopName(), checked);
        }
        isAllChecked = checked;
    }

    private void deleteGoods() {

        delCart();
    }

    private void delCart() {
        // Sends the cartGoodsBean built by the last calculationPrice, which holds the checked
        // items with type "del". After a successful reply, the cart is refetched from the server
        // instead of being edited locally.
        module.storage(GsonUtil.GsonString(cartGoodsBean), new MCallback() {
            @Override
            public void onSuccess(String result) {
                // Because isEdit is set to true just before the check, the first branch always
                // runs: the title returns to edit and the delete panel is hidden.
                isEdit = true;
                totalPrice = 0.00;
                totalCount = 0;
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
                // Reloading rebuilds the stores from the server's remaining items and clears every
                // selection through result1.
                getData();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }
}
