/*
 * Lists orders fetched page by page from LModule.getOrderList and lets each row open the order
 * detail, cancel the order or start payment. initView binds views, sets isCreated and wires the
 * adapter and refresh layout in setRefresh. initData, becoming visible, pull-to-refresh and
 * load-more all lead into getData, which replaces or appends to the shared mData list. Row actions
 * read the order from mData by adapter position, so mData and the adapter must stay in step.
 * Paying first asks the server for payment details and then opens one of two cashier screens.
 */
package com.telsavo.xchshop.ui.fragment.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppFragment;
import com.telsavo.xchshop.entity.GetPayBean;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OrderAllAdapter;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierBehaviorActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public final class OrderWaitPayFragment extends AppFragment<OrderActivity> {

    private RecyclerView recyclerView;
    private SmartRefreshLayout normalView;
    private LinearLayout layEmpty;

    /**
     * Rows shown by mAdapter; the list is changed in place and the adapter notified, and row
     * clicks index into it by position.
     */
    private List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();

    /**
     * Set in initView before setRefresh; setUserVisibleHint checks it so visibility changes that
     * arrive while the views are still null are ignored.
     */
    private boolean isCreated;
    private int page = 1;
    private LModule module = new LModule();

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        if (!isCreated) {
            return;
        }
        if (isFragmentVisible) {
            // Becoming visible reloads from the first page and clears the list first.
            page = 1;
            getData(true, page);
        }
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        normalView = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);

        isCreated = true;
        setRefresh();
    }

    @Override
    protected void initData() {
        getData(true, page);
    }

    private OrderAllAdapter mAdapter;

    private void setRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.llClick:
                        // Each action is wrapped in a single-click check so repeated taps don't
                        // start it twice; paying passes its own 3000 ms window.
                        SingleClickUtil.determineTriggerSingleClick(view, v -> {
                            OrderDetailActivity.start(getContext(), mData.get(position).getId(), mData.get(position).getZone_type());
                        });
                        break;
                    case R.id.tvCancel:
                        SingleClickUtil.determineTriggerSingleClick(view, v -> {
                            cancelOrder(position);
                        });
                        break;
                    case R.id.tvPay:
                        SingleClickUtil.determineTriggerSingleClick(view, 3000, v -> {
                            getPay(position);
                        });
                        break;
                }
            }
        });

        normalView.setEnableLoadMore(true);
        normalView.setEnableRefresh(true);
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced inside the 1000 ms delayed action, just before the request, and
                // the error paths step it back if that page fails.
                postDelayed(() -> {
                    page = page + 1;
                    getData(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    /**
     * fresh=true clears mData before adding the reply, fresh=false appends. pageNum is captured so
     * the error paths can check whether page still refers to this request.
     */
    private void getData(boolean fresh, int pageNum) {
        module.getOrderList(pageNum, "1", new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("OrderWaitPayFragment", "OrderWaitPayFragment " + result);
                List<OrderAllListBean.DataDataX.DataData> data = GsonUtil.GsonToBean(result, OrderAllListBean.class).getData().getData();
                // A reply whose list is null leaves the rows as they are.
                if (data != null) {
                    if (fresh) {
                        mData.clear();
                    }
                    // A non-null normalView is taken to mean the views still exist; rows are added
                    // and the adapter notified only then.
                    if (normalView != null) {
                        mData.addAll(data);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // Here the page's own size decides the no-more-data state. If page 2
                        // returns 0 rows, load-more is closed while the page-1 rows stay, and the
                        // empty view shows only when mData as a whole is empty.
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
            public void onError(String errorMsg, String code) {
                // A failed load-more moves page back one if no later request has changed it. A
                // failure on page 3 sets page to 2 so the next pull asks for 3 again; refresh
                // failures leave page alone.
                if (!fresh && page == pageNum) {
                    page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
                toast(errorMsg);
            }

            @Override
            public void onFailed(Exception exception) {
                if (!fresh && page == pageNum) {
                    page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to toast.
                toast(String.valueOf(exception.getMessage()));
            }
        });
    }

    /**
     * On success the row's state is set locally to "7" and only that row is redrawn; the list is
     * not fetched again.
     */
    private void cancelOrder(int position) {
        module.cancelOrder(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String result) {
                mData.get(position).setState("7");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String errorMsg, String code) {
                toast(errorMsg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    /**
     * Asks the server for payment details of the order at position. A zone type of "4" opens
     * CashierBehaviorActivity with that type, and any other value opens CashierActivity; each is
     * given the price, order number and order id. A null data object opens nothing.
     */
    private void getPay(int position){
        module.getPay(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String result) {
                GetPayBean.DataData data = GsonUtil.GsonToBean(result, GetPayBean.class).getData();
                if (data != null) {
                    if ("4".equals(data.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), data.getPrice(), data.getOrder_no(), data.getOrder_id(), "4");
                    } else {
                        CashierActivity.start(getActivity(), data.getPrice(), data.getOrder_no(), data.getOrder_id());
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String code) {
                toast(errorMsg);
            }

            @Override
            public void onFailed(Exception exception) {

            }
        });
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static OrderWaitPayFragment newInstance() {
        OrderWaitPayFragment fragment = new OrderWaitPayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }

}
