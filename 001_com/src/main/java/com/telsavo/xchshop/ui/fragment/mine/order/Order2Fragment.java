/*
 * Shows a paged list of orders fetched with list type "2", with refund and detail actions on each
 * row. initView builds the list through setRefresh. Data is loaded by onResume, by becoming
 * visible and by pull-to-refresh or load-more, all through getData, which fills mData and keeps
 * page in step. Depending on the row's fields, the refund button either asks for confirmation and
 * calls reFund, which reloads the first page on success, or opens a refund request or refund
 * detail screen. Pay and cancel taps are only logged on this list.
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
import com.telsavo.xchshop.dialog.ShowDialog;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OrderAllAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RefundDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RequestRefundActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public final class Order2Fragment extends AppFragment<OrderActivity> {
    /**
     * Set in initView; setUserVisibleHint ignores visibility changes until then, so no request is
     * made before the adapter exists.
     */
    private boolean isCreated;
    private RecyclerView recyclerView;
    private OrderAllAdapter mAdapter;
    List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout normalView;
    /**
     * Page last requested; reset to 1 by every refresh path and lowered again after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Shown by getData when the list holds no rows after a successful response.
     */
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
        isCreated = true;
        setRefresh();

    }

    /**
     * Left empty because onResume loads page 1 each time the fragment resumes.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) return;
        // 当是可见的时候更新数据
        if (isVisibleToUser) {
            // Assigns 1 to page and passes that value in one expression, so the field and the
            // request agree.
            getData(true, page = 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the refund and detail screens opened
        // from this list, and reloads from page 1; together with setUserVisibleHint this can send
        // two page-1 requests.
        page = 1;
        getData(true, page);
    }

    /**
     * 创建一个新的实例
     */
    public static Order2Fragment newInstance() {
        Bundle args = new Bundle();
        Order2Fragment fragment = new Order2Fragment();
        fragment.setArguments(args);
        return new Order2Fragment();
    }

    /**
     * Carries the list and refund requests of this fragment.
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
                    case R.id.tvPay://立即支付
                        LogUtils.d("tvPay", "tvPay   支付");
                        break;
                    case R.id.tvCancel://取消订单
                        LogUtils.d("tvCancel", "tvCancel   取消");
                        break;
                    case R.id.tvRefund://申请退款
                        SingleClickUtil.determineTriggerSingleClick(view, view1 -> {
                            // Zone type "4" asks for confirmation and then calls reFund; other
                            // zone types go through the refund-record checks below.
                            if ("4".equals(mData.get(i).getZone_type())) {
                                new ShowDialog.Builder(getActivity())
                                        .setTitle("确认申请退款?")
                                        .setListener(new ShowDialog.OnListener() {
                                            @Override
                                            public void onClick() {
                                                reFund(i);
                                            }
                                        })
                                        .show();

                            } else {
                                // With refund_id "0" the choice rests on pay_account_band: "0"
                                // shows a toast asking to bind an account, "1" opens
                                // RequestRefundActivity, and any other value does nothing. Any
                                // other refund_id is passed to RefundDetailActivity.
                                if ("0".equals(mData.get(i).getRefund_id())) {
                                    if ("0".equals(mData.get(i).getPay_account_band())) {
                                        toast("请先绑定支付宝账号");
                                    }
                                    if ("1".equals(mData.get(i).getPay_account_band())) {
                                        RequestRefundActivity.start(getActivity(), mData.get(i).getId());
                                    }
                                } else {
                                    RefundDetailActivity.start(getActivity(),
                                            mData.get(i).getRefund_id());
                                }
                            }
                        });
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
                // Waits 1000 ms, then advances page and requests it with refresh false so the rows
                // are appended.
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
                // The delayed task has an empty body, so the refresh indicator is stopped only by
                // getData's callbacks.
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    /**
     * 申请退款
     */
    final void reFund(int i) {
        // Sends the refund for the order at row i; the row is not edited locally.
        module.pointRefund(mData.get(i).getId(), new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("reFund ", "reFund   ---   " + s);
                // A successful refund reloads from page 1, so the list is rebuilt from the
                // response instead of being patched.
                getData(true, page = 1);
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
     * 获取订单列表数据
     */
    private void getData(boolean refresh, int page) {
        // The parameter page shadows the field and is the page this request asked for; the
        // callbacks compare it with the field before any rollback.
        module.getOrderList(page, "2", new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("Order2Fragment", "Order2Fragment   " + s);
                OrderAllListBean orderAllListBean = GsonUtil.GsonToBean(s, OrderAllListBean.class);
                // Only a non-null inner list changes mData, the indicators and the empty view.
                List<OrderAllListBean.DataDataX.DataData> data = orderAllListBean.getData().getData();
                if (data != null) {
                    if (refresh) {
                        // Refresh replaces the list; load-more appends to it.
                        mData.clear();
                    }
                    if (normalView != null) {
                        mData.addAll(data);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // An empty page ends loading with no more data even when earlier pages
                        // filled mData.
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
                // A failed load-more moves page back only if it still equals this request's page:
                // at page 4 a failure returns it to 3, so the next load-more asks for 4 again;
                // after an intervening refresh to 1 nothing is rolled back.
                if (!refresh && Order2Fragment.this.page == page) {
                    Order2Fragment.this.page--;
                }
                if (normalView != null) {
                    // Passing false finishes the refresh and load-more indicators as unsuccessful.
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                // Same rollback and indicator handling as onError, without a toast.
                if (!refresh && Order2Fragment.this.page == page) {
                    Order2Fragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
            }
        });
    }
}
