/*
 * Shows a paged list of orders fetched with status filter "0" and lets the user act on each row.
 * initView binds the views and calls setRefresh, which wires the row click handlers and the
 * pull-to-refresh and load-more listener; only then is isCreated set, so setUserVisibleHint
 * reloads only once views exist. Every load goes through getData, which shares mData with the
 * adapter and the page counter with the listeners. Refresh, becoming visible and resuming all
 * reset page to 1 and replace the list, while load-more increments page and appends. Row actions
 * call LModule and then either patch one row's state, reload from page 1, or open another screen.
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
import com.telsavo.xchshop.entity.GetPayBean;
import com.telsavo.xchshop.entity.OrderAllListBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OrderAllAdapter;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierActivity;
import com.telsavo.xchshop.ui.fragment.cart.activity.CashierBehaviorActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.LogisticsActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RefundDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.RequestRefundActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SubmitEvaluateActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单全部
 */
public final class OrderAllFragment extends AppFragment<OrderActivity> {

    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to OrderAllAdapter in setRefresh, so it is changed in place
     * and followed by notify calls; assigning a new list here would leave the adapter showing the
     * old one.
     */
    List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();
    private OrderAllAdapter mAdapter;

    private SmartRefreshLayout normalView;
    /**
     * One-based number of the last page requested; load-more raises it before the request, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    private LModule module = new LModule();
    private LinearLayout layEmpty;

    /**
     * Stays false until initView has finished, so a visibility change cannot reach getData before
     * normalView, layEmpty and mAdapter are set.
     */
    private boolean isCreated;


    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        normalView = (SmartRefreshLayout) findViewById(R.id.refresh);
        layEmpty = (LinearLayout) findViewById(R.id.lay_empty);
        setRefresh();
        // Set after setRefresh so the adapter and listeners already exist when the first
        // visibility-triggered load runs.
        isCreated = true;
    }

    @Override
    protected void initData() {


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
            // Reloads from the first page and replaces the list, matching onResume.
            page = 1;
            getData(true, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so states changed on the payment, refund or
        // evaluation screens show up on return.
        page = 1;
        getData(true, page);
    }

    private void setRefresh() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Every action is wrapped in SingleClickUtil so quick repeated taps do not fire it
                // twice; pay uses an explicit 3000 ms window, the other actions use the library
                // default.
                switch (view.getId()) {

                    case R.id.tvPay:  //付款

                        SingleClickUtil.determineTriggerSingleClick(view, 3000, v -> getPay(position));
                        break;
                    case R.id.tvCancel:  //取消
                        SingleClickUtil.determineTriggerSingleClick(view, v -> cancelOrder(position));
                        break;
                    case R.id.tvRefund: //退款

                        SingleClickUtil.determineTriggerSingleClick(view, v -> {


                            // Orders with zone type "4" are refunded directly through reFund after
                            // the dialog; every other type goes through the refund request or
                            // refund detail screens.
                            if ("4".equals(mData.get(position).getZone_type())) {
                                new ShowDialog.Builder(getActivity())
                                        .setTitle("确认申请退款?")
                                        .setListener(new ShowDialog.OnListener() {
                                            @Override
                                            public void onClick() {
                                                reFund(position);
                                            }
                                        }).show();
                            } else {
                                // A refund_id of "0" takes the request path: pay_account_band "1"
                                // opens the request screen, "0" only shows a toast, and any other
                                // value does nothing. Any other refund_id opens that refund's
                                // detail screen.
                                if ("0".equals(mData.get(position).getRefund_id())) {
                                    if ("0".equals(mData.get(position).getPay_account_band())) {
                                        toast("请先绑定支付宝账号");
                                    }
                                    if ("1".equals(mData.get(position).getPay_account_band())) {
                                        RequestRefundActivity.start(getActivity(), mData.get(position).getId());
                                    }
                                } else {
                                    RefundDetailActivity.start(getActivity(), mData.get(position).getRefund_id());
                                }
                            }
                        });
                        break;
                    case R.id.tvConfirm: //确认收货
                        SingleClickUtil.determineTriggerSingleClick(view, v -> confirm(position));
                        break;
                    case R.id.tvEvaluate: //评价
                        // The whole row bean is serialized to JSON with Gson and passed to the
                        // evaluation screen, not just its id.
                        SingleClickUtil.determineTriggerSingleClick(view, v -> SubmitEvaluateActivity.start(getActivity(), GsonUtil.GsonString(mData.get(position))));
                        break;
                    case R.id.logistics: //物流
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
                // page is raised inside the one-second delayed task, so it keeps the previous
                // value until the request is actually sent.
                postDelayed(() -> {
                    page += 1;
                    getData(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes the next load-more ask for page 2.
                page = 1;
                getData(true, page);
                // This delayed task is empty, so refresh waits on nothing; finishRefresh is called
                // in getData's callbacks.
                postDelayed(() -> {

                }, 1000);
            }
        });
    }

    //确认收货
    final void confirm(int position) {
        // On success only the local row changes: its state becomes "4" and just that item is
        // redrawn, with no list reload. position is the one captured when the button was tapped.
        module.confirmOrder(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String data) {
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

    //取消
    final void cancelOrder(int position) {
        // On success the row's state is set to "7" locally and only that item is redrawn.
        module.cancelOrder(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String data) {
                mData.get(position).setState("7");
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

    //去支付
    final void getPay(int position) {
        // Zone types "4", "5" and "7" open CashierBehaviorActivity with that type passed along;
        // every other type opens CashierActivity without it. A null data object in the response
        // opens nothing.
        module.getPay(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String data) {
                GetPayBean payBean = GsonUtil.GsonToBean(data, GetPayBean.class);
                GetPayBean.DataData dataData = payBean.getData();
                if (dataData != null) {
                    if ("4".equals(dataData.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), dataData.getPrice(), dataData.getOrder_no(), dataData.getOrder_id(), "4");
                    } else if ("5".equals(dataData.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), dataData.getPrice(), dataData.getOrder_no(), dataData.getOrder_id(), "5");
                    } else if ("7".equals(dataData.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), dataData.getPrice(), dataData.getOrder_no(), dataData.getOrder_id(), "7");
                    } else {
                        CashierActivity.start(getActivity(), dataData.getPrice(), dataData.getOrder_no(), dataData.getOrder_id());
                    }


                }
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

    //申请退款
    final void reFund(int position) {

        // On success it shows the server's message and reloads from page 1, replacing the list, so
        // the row's new state comes from the server rather than a local edit.
        module.pointRefund(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("reFund ", "reFund   ---   " + data);
                SmsSendBean sendBean = GsonUtil.GsonToBean(data, SmsSendBean.class);
                toast(sendBean.getMsg());
                page = 1;
                getData(true, page);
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
     * b true replaces the list (first page), false appends (load-more). An empty page ends
     * load-more with no-more-data; a null list leaves the refresh indicators running, while an
     * error or failure ends them.
     */
    private void getData(boolean b, int page) {
        // "0" is the status filter sent to getOrderList; the cancelled-orders fragment sends "4"
        // through the same call.
        module.getOrderList(page, "0", new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("OrderAllFragment", "OrderAllFragment   " + data);
                OrderAllListBean orderAllList = GsonUtil.GsonToBean(data, OrderAllListBean.class);
                List<OrderAllListBean.DataDataX.DataData> list = orderAllList.getData().getData();
                if (list != null) {
                    if (b) {
                        // The list is cleared only once a non-null page has arrived, so old rows
                        // stay visible while a refresh is still loading.
                        mData.clear();
                    }
                    if (normalView != null) {
                        mData.addAll(list);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // A page with zero rows calls finishLoadMoreWithNoMoreData; this happens
                        // for a refresh too, e.g. a first page that returns no orders.
                        if (list.size() == 0) {
                            normalView.finishLoadMoreWithNoMoreData();
                        } else {
                            normalView.finishLoadMore();
                        }

                        // The empty view depends on the whole accumulated list, not on this page:
                        // an empty page 3 after two full pages keeps the rows showing.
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
                toast(msg);
                // Only a failed load-more rolls page back, and only if page has not moved since:
                // page 2 fails while page is still 2, so page returns to 1 and the next load-more
                // asks for 2 again; if a refresh has set page to 1 meanwhile, it is left alone.
                if (!b && OrderAllFragment.this.page == page) {
                    OrderAllFragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh(false);
                    normalView.finishLoadMore(false);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (!b && OrderAllFragment.this.page == page) {
                    OrderAllFragment.this.page--;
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
    public static OrderAllFragment newInstance( ) {
        OrderAllFragment savingDetailFragment = new OrderAllFragment();
        Bundle bundle = new Bundle();
        savingDetailFragment.setArguments(bundle);
        return savingDetailFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }


}
