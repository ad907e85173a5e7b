/*
 * Shows a read-only paged list of orders fetched with status filter "4", using the same
 * OrderAllAdapter and paging scheme as the all-orders list. initView binds the views and sets
 * isCreated, then setRefresh installs the row click handlers and the refresh and load-more
 * listener. Every load goes through getData, which fills the shared mData in place and drives the
 * refresh indicators and the empty view. Only the evaluate, logistics and detail clicks are
 * handled; taps on other child views in a row do nothing here.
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
import com.telsavo.xchshop.ui.fragment.mine.activity.SubmitEvaluateActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public final class OrderCancelFragment extends AppFragment<OrderActivity> {

    private RecyclerView recyclerView;

    /**
     * Same instance the adapter holds, so it is only cleared or appended to, never replaced.
     */
    private List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();
    private OrderAllAdapter mAdapter;

    private SmartRefreshLayout normalView;

    /**
     * One-based number of the last page requested; raised by load-more and stepped back if that
     * load fails.
     */
    private int page = 1;

    private LModule module = new LModule();

    private LinearLayout layEmpty;

    /**
     * Guards setUserVisibleHint so no reload runs before initView has bound the views.
     */
    private boolean isCreated;

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        normalView = (SmartRefreshLayout) findViewById(R.id.refresh);
        layEmpty = (LinearLayout) findViewById(R.id.lay_empty);
        isCreated = true;
        setRefresh();
    }

    @Override
    protected void initData() {


    }


    private void setRefresh() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tvEvaluate:
                        // The whole row is serialized to JSON and passed to the evaluation screen.
                        SingleClickUtil.determineTriggerSingleClick(view, v -> SubmitEvaluateActivity.start(getActivity(), GsonUtil.GsonString(mData.get(position))));
                        break;
                    case R.id.logistics:
                        SingleClickUtil.determineTriggerSingleClick(view, v -> LogisticsActivity.start(getActivity(), mData.get(position).getId()));
                        break;
                    case R.id.llClick: //订单详情
                        SingleClickUtil.determineTriggerSingleClick(view, v -> OrderDetailActivity.start(getContext(), mData.get(position).getId(), mData.get(position).getZone_type()));
                        break;
                }
            }
        });

        normalView.setEnableLoadMore(true);
        normalView.setEnableRefresh(true);
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised inside the delayed task, one second after the load-more gesture.
                postDelayed(() -> {
                    page += 1;
                    getData(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first makes the next load-more ask for page 2.
                page = 1;
                getData(true, page);
                // Empty delayed task; the refresh indicator is only closed by the getData
                // callbacks.
                postDelayed(() -> {

                }, 1000);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 对于可见的Fragment，调用加载数据的方法
        if (isCreated == false) {
            return;
        }
        // 判断Fragment是否已经创建好，是否可见；这个调用会早于onViewCreat执行，所以必须要加入创建好的判断
        if (isVisibleToUser) {
            // Restarts at page 1 and replaces the list, the same as resuming.
            page = 1;
            getData(true, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume replaces the list with page 1 again.
        page = 1;
        getData(true, page);
    }

    /**
     * b true clears the list before adding the page, false appends. A null list leaves the
     * refresh and load-more indicators unfinished; a failed load-more steps page back.
     */
    private void getData(boolean b, int page) {
        // "4" is the status filter for this list; the request and parsing match
        // OrderAllFragment.getData.
        module.getOrderList(page, "4", new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("OrderCancelFragment", "OrderCancelFragment " + data);
                OrderAllListBean orderAllList = GsonUtil.GsonToBean(data, OrderAllListBean.class);
                List<OrderAllListBean.DataDataX.DataData> list = orderAllList.getData().getData();
                if (list != null) {
                    if (b) {
                        // The old rows are cleared only after a non-null page arrives.
                        mData.clear();
                    }
                    if (normalView != null) {
                        mData.addAll(list);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // A page with zero rows marks no more data, both for refresh and for
                        // load-more.
                        if (list.size() == 0) {
                            normalView.finishLoadMoreWithNoMoreData();
                        } else {
                            normalView.finishLoadMore();
                        }

                        // Visibility is decided by the accumulated list, so an empty later page
                        // keeps earlier rows visible.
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
                // Example: page 3 fails while page is still 3, so page drops to 2 and the next
                // load-more asks for 3 again; after a refresh has reset page, nothing is rolled
                // back.
                if (!b && OrderCancelFragment.this.page == page) {
                    OrderCancelFragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
                // Unlike onFailed, this path also shows the server's message, after the indicators
                // are closed.
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                if (!b && OrderCancelFragment.this.page == page) {
                    OrderCancelFragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
            }
        });
    }


    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static OrderCancelFragment newInstance() {
        OrderCancelFragment savingDetailFragment = new OrderCancelFragment();
        Bundle bundle = new Bundle();
        savingDetailFragment.setArguments(bundle);
        return savingDetailFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

}
