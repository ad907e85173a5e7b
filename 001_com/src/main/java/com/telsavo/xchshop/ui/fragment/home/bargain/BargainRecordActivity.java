/*
 * Shows the user's bargain records as a paged list and lets the user redeem an item that has not
 * been exchanged yet. onResume and pull-to-refresh reset page to 1 and call getPage, while
 * load-more moves to the next page. getPage either replaces or appends to mData, which the adapter
 * shares, and then updates the refresh indicators and the empty view; both failure callbacks go
 * through onPageFailed. Tapping an unexchanged item calls sub, which sends a one-item order check
 * and opens the confirm-order screen with the same JSON.
 */
package com.telsavo.xchshop.ui.fragment.home.bargain;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.app.BindingActivity;
import com.telsavo.xchshop.databinding.ActivityBargainRecordBinding;
import com.telsavo.xchshop.entity.BargainRecordBean;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.BargainRecordListAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BargainRecordActivity extends BindingActivity {
    private ActivityBargainRecordBinding binding;
    /**
     * Handed to the adapter by reference, so each change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private List<BargainRecordBean.DataDataX.DataData> mData = new ArrayList<>();
    private BargainRecordListAdapter mAdapter;
    /**
     * Number of the last page requested; getPage's failure path compares against it before
     * stepping it back.
     */
    private int page = 1;
    private LModule module = new LModule();
    /**
     * One instance is reused for every tap; sub replaces its data list each time rather than
     * adding to it.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();

    @Override
    protected void initViewBinding() {
        binding = ActivityBargainRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BargainRecordListAdapter(mData);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // is_exchange "1" only shows a toast, "0" starts the order flow, and any other
                // value does nothing.
                if ("1".equals(mData.get(position).getIs_exchange())) {
                    toast("已兑换");
                }
                if ("0".equals(mData.get(position).getIs_exchange())) {
                    sub(mData.get(position).getGoods_id(), mData.get(position).getSku_id(), mData.get(position).getId());
                }
            }
        });

        binding.mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the delayed request runs; a failed request steps the
                // counter back again.
                page++;
                // The request is sent 1000 ms after the load-more gesture.
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, and getPage(true, …) clears the
                // list before filling it.
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });

    }


    /**
     * Builds a single-entry order (quantity "1") for the tapped goods and SKU and sends it as
     * JSON. The result string is not read on success; the confirm screen gets the same serialized
     * order plus bargainId and skuId.
     */
    private void sub(String goodsId, String skuId, String bargainId) {
        CheckSubOrder.DataData data = new CheckSubOrder.DataData();
        List<CheckSubOrder.DataData> list = new ArrayList<>();
        data.setGoods_id(goodsId);
        data.setNumber("1");
        data.setSku_id(skuId);
        list.add(data);
        checkSubOrder.setData(list);
        LogUtils.i("checkSubOrder", "checkSubOrder  --   " + GsonUtil.GsonString(checkSubOrder));

        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String result) {

                BargainConfirmOrderActivity.start(getActivity(), GsonUtil.GsonString(checkSubOrder), bargainId, skuId);
            }

            @Override
            public void onError(String message, String code) {
                // When the trimmed message equals the "add a shipping address" text, address
                // management opens and the toast still shows.
                if ("请添加收货地址".equals(message.trim())) {
                    startActivity(AddressManageActivity.class);
                }
                toast(message);
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the foreground; initData is empty, so
        // this also performs the first load.
        page = 1;
        getPage(true, page);
    }

    /**
     * The page parameter shadows the field, so the failure path can tell whether the field has
     * moved on since this request started.
     */
    private void getPage(boolean isRefresh, int page) {
        module.exchangeList(page + "", new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("BargainRecordActivity ", "BargainRecordActivity   " + result);
                BargainRecordBean bean = GsonUtil.GsonToBean(result, BargainRecordBean.class);
                List<BargainRecordBean.DataDataX.DataData> mData1 = bean.getData().getData();
                // Only a non-null list is applied. A refresh clears the old rows first, so page 1
                // replaces the list, while load-more appends.
                if (mData1 != null) {
                    if (isRefresh) {
                        mData.clear();
                    }
                    if (binding.mRefreshLayout != null) {
                        mData.addAll(mData1);
                        binding.mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // "No more data" is set only when the whole list is empty, not when the
                        // latest page came back short.
                        if (mData.size() == 0) {
                            binding.mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.mRefreshLayout.finishLoadMore();
                        }
                        if (mData.size() > 0) {
                            binding.layEmpty.setVisibility(View.GONE);
                        } else {
                            binding.layEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
                onPageFailed(isRefresh, page);
            }

            @Override
            public void onFailed(Exception exception) {
                onPageFailed(isRefresh, page);
            }
        });
    }

    /**
     * Steps back only for a load-more and only when the field still holds the failed page. For
     * example, page goes 2→3, the request for 3 fails, and page returns to 2, so the next
     * load-more asks for 3 again. If a refresh has reset page to 1 in the meantime, the values
     * differ and page is left alone. Both indicators are then finished with the failure flag.
     */
    private void onPageFailed(boolean isRefresh, int page) {
        if (!isRefresh && this.page == page) {
            this.page--;
        }
        if (binding.mRefreshLayout != null) {
            binding.mRefreshLayout.finishRefresh(false);
            binding.mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initData() {

    }
}
