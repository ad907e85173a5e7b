/*
 * Shows the user's prize records in a paged, pull-to-refresh list and lets the user redeem a prize
 * that has not been redeemed yet. Pages come from lotteryLogs. A refresh or onResume resets the
 * shared page counter to 1 and replaces mData, while load-more advances the counter and appends.
 * Tapping an item child checks its is_exchange flag. After confirmation, sub builds a one-item
 * order request, checks it with getOrderGoodsList and opens PrizeConfirmOrderActivity with the
 * same JSON.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ConfirmationsDialog;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.PrizeRecordListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.PrizeRewardListAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordActivity extends AppActivity {

    private LinearLayout layEmpty;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private PrizeRewardListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place rather than replaced, so each
     * change is followed by a notify call.
     */
    private List<PrizeRecordListBean.DataDataX.DataData> mData = new ArrayList<>();
    private TextView toPrize;
    /**
     * Next page to request, counting from 1; refresh and onResume reset it, load-more advances it,
     * and a failed load-more may step it back.
     */
    private int page = 1;


    private LModule module = new LModule();
    /**
     * Reused by every sub call; setData replaces its item list each time, so it carries only the
     * latest prize.
     */
    private CheckSubOrder checkSubOrder=new CheckSubOrder();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prize_record;
    }

    @Override
    protected void initView() {
        layEmpty=findViewById(R.id.lay_empty);
        toPrize = findViewById(R.id.toPrize);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PrizeRewardListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        SingleClickUtil.onSingleClick(toPrize, v -> {
           finish();
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.e("onItemChildClick","onItemChildClick ---   ");
                // Only "1" (toasted as already redeemed) and "0" (confirmation dialog) act; a null
                // or any other value ignores the tap.
                if (mData.get(position).getIs_exchange()!= null){
                    if ("1".equals(mData.get(position).getIs_exchange())){
                        toast("已兑换");
                    }else if ("0".equals(mData.get(position).getIs_exchange())){
                        new ConfirmationsDialog.Builder(getContext())
                                .setListener(new ConfirmationsDialog.OnListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The item is read from mData by position when the user
                                        // confirms, passing its goods id, sku id and the record's
                                        // own id.
                                        sub(mData.get(position).getGoods_id(),mData.get(position).getSku_id(),mData.get(position).getId());
                                    }
                                }).show();
                    }
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the delayed fetch runs. If that fetch fails, the
                // counter is stepped back.
                page++;
                // The lambda reads the field page when it runs, one second later, so it fetches
                // the value that was just incremented.
                postDelayed(() ->
                        getPage(false, page), 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });


    }

    @Override
    protected void initData() {

    }
    /**
     * type_id is only forwarded to the confirm screen; the order check itself carries goods id,
     * sku id and a fixed quantity of "1".
     */
    private void sub(String id,String sku_id,String type_id){
        CheckSubOrder.DataData dataData = new CheckSubOrder.DataData();
        List<CheckSubOrder.DataData> data = new ArrayList<>();
        dataData.setGoods_id(id);
        dataData.setNumber("1");
        dataData.setSku_id(sku_id);
        data.add(dataData);

        checkSubOrder.setData(data);
        LogUtils.e("checkSubOrder","checkSubOrder  --   "+ GsonUtil.GsonString(checkSubOrder));

        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String result) {
                // The confirm screen receives the same serialised request that was just checked,
                // plus the record id and sku id.
                PrizeConfirmOrderActivity.start(getActivity(), GsonUtil.GsonString(checkSubOrder),type_id,sku_id);
            }

            @Override
            public void onError(String error_msg, String error_name) {
                // The server's add-a-shipping-address message is matched after trimming and opens
                // address management; the error is toasted in every case.
                if ("请添加收货地址".equals(error_msg.trim())){
                    startActivity(AddressManageActivity.class);
                }
                toast(error_msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 here refreshes the list on return from the confirm or address
        // screens, so a redeemed prize shows its new state.
        page=1;
        getPage(true, page);
    }

    /**
     * b chooses replace (refresh) or append (load-more); page is captured per request so the
     * failure callbacks can tell whether the counter has moved since.
     */
    private void getPage(boolean b, int page) {
        module.lotteryLogs("2", page + "", new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("PrizeRecordActivity ", "PrizeRecordActivity   " + result);
                PrizeRecordListBean bean = GsonUtil.GsonToBean(result, PrizeRecordListBean.class);
                List<PrizeRecordListBean.DataDataX.DataData> data = bean.getData().getData();
                // A null list leaves mData, the adapter and the refresh header and footer as they
                // were.
                if (data == null) return;
                if (b) {
                    mData.clear();
                }
                if (mRefreshLayout == null) return;
                mData.addAll(data);
                mRefreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
                // This tests the merged list, not this page: no-more-data is set only while the
                // whole list is empty, and a later empty page just ends the load.
                if (mData.size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                if (mData.size() > 0) {
                    layEmpty.setVisibility(View.GONE);
                } else {
                    layEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error_msg, String error_name) {
                toast(error_msg);
                // Steps back only if no newer request moved the counter: a failed page 3 with page
                // still 3 leaves it at 2, but if a refresh has reset it to 1 it stays 1.
                if (!b && PrizeRecordActivity.this.page == page) {
                    PrizeRecordActivity.this.page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(Exception e) {
                if (!b && PrizeRecordActivity.this.page == page) {
                    PrizeRecordActivity.this.page--;
                }
                // Passing false reports the refresh or load to SmartRefreshLayout as failed.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

}
