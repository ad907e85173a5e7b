/*
 * Shows a paged list of orders fetched with list type "3", with receipt confirmation, logistics
 * and detail actions on each row. initView sets up the list through setRefresh and then sets
 * isCreated. initData, becoming visible, pull-to-refresh and load-more all load through getData,
 * which fills mData and keeps page in step. Confirming receipt calls LModule.confirmOrder and, on
 * success, patches that one row to state "4" instead of reloading.
 */
package com.telsavo.xchshop.ui.fragment.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppFragment;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OrderAllAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.LogisticsActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：待收货
 */
public final class Order3Fragment extends AppFragment<OrderActivity> {
    /**
     * Set at the end of initView, after setRefresh has created the adapter, so setUserVisibleHint
     * reloads only once the list is ready.
     */
    private boolean isCreated;
    private RecyclerView recyclerView;
    private OrderAllAdapter mAdapter;
    /**
     * Rows behind the adapter; getData replaces or extends this list and the click handlers index
     * it by adapter position.
     */
    private List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout normalView;
    /**
     * Page last requested; 1 after any refresh, raised by load-more, lowered after a failed
     * load-more.
     */
    private int page = 1;
    private LinearLayout layEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        normalView = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);
        setRefresh();
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) return;
        // 当是可见的时候更新数据
        if (isVisibleToUser) {
            // Reloads from the first page, since the list is cleared on refresh.
            page = 1;
            getData(true, page);
        }
    }

    @Override
    protected void initData() {
        // First load; a later visibility change can request page 1 again.
        getData(true, page);
    }

    /**
     * 创建一个新的实例
     */
    public static Order3Fragment newInstance() {
        Bundle args = new Bundle();
        Order3Fragment fragment = new Order3Fragment();
        fragment.setArguments(args);
        return new Order3Fragment();
    }

    /**
     * Carries the list and confirm-receipt requests of this fragment.
     */
    private LModule module = new LModule();

    private void setRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int i) {
                switch (view.getId()) {
                    // Pay and cancel taps are only logged on this list.
                    case R.id.tvPay://立即支付
                        LogUtils.d("tvPay", "tvPay   支付");
                        break;
                    case R.id.tvCancel://取消订单
                        LogUtils.d("tvCancel", "tvCancel   取消");
                        break;
                    case R.id.tvConfirm://确认收货
                        // Repeat taps within SingleClickUtil's interval are dropped, so one tap
                        // sends one confirm request.
                        SingleClickUtil.determineTriggerSingleClick(view, view1 -> confirm(i));
                        break;
                    case R.id.logistics://物流信息
                        SingleClickUtil.determineTriggerSingleClick(view, view1 ->
                                LogisticsActivity.start(getActivity(), mData.get(i).getId()));
                        break;
                    case R.id.llClick://查看详情
                        SingleClickUtil.determineTriggerSingleClick(view, view1 ->
                                OrderDetailActivity.start(getContext(),
                                        mData.get(i).getId(), mData.get(i).getZone_type()));
                        break;
                }
            }
        });
        normalView.setEnableLoadMore(true);
        normalView.setEnableRefresh(true);
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After 1000 ms, advances page and requests it with refresh false so the rows are
                // appended.
                postDelayed(() -> {
                    //获取下一页数据
                    page++;
                    getData(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true, page);
                // Empty delayed task; the indicator is stopped by getData's callbacks.
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    /**
     * 获取订单列表数据
     */
    private void getData(boolean refresh, int page) {
        // The parameter page shadows the field; it is the page asked for here and is compared with
        // the field in the failure callbacks.
        module.getOrderList(page, "3", new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("Order3Fragment", "Order3Fragment   " + s);

                OrderAllListBean orderAllListBean = GsonUtil.GsonToBean(s, OrderAllListBean.class);
                // Only a non-null inner list updates mData, the indicators and the empty view.
                List<OrderAllListBean.DataDataX.DataData> data = orderAllListBean.getData().getData();
                if (data != null) {
                    if (refresh) {
                        // Refresh replaces the rows and load-more appends: two pages of 10 give 20
                        // rows, and a refresh brings the list back to the new first page.
                        mData.clear();
                    }
                    if (normalView != null) {
                        mData.addAll(data);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // The returned page decides the end of loading, while the empty view below
                        // depends on all of mData.
                        if (data.size() == 0) {
                            normalView.finishLoadMoreWithNoMoreData();
                        } else {
                            normalView.finishLoadMore();
                        }
                        if (mData.size() > 0) {
                            layEmpty.setVisibility(View.GONE);
                        } else {
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {
                // Rolls back a failed load-more only when no later request changed page: a failed
                // request for page 2 sets page to 1, so the next load-more asks for 2 again.
                if (!refresh && Order3Fragment.this.page == page) {
                    Order3Fragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh();
                    normalView.finishLoadMore();
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                // Same rollback and indicator handling as onError, without a toast.
                if (!refresh && Order3Fragment.this.page == page) {
                    Order3Fragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh();
                    normalView.finishLoadMore();
                }
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirm(final int position) {
        // position indexes mData as it was when the row was tapped; the order id is read from that
        // row.
        module.confirmOrder(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String s) {
                // On success the row is changed to state "4" locally and just that item is
                // redrawn.
                mData.get(position).setState("4");
                mAdapter.notifyItemChanged(position);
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
