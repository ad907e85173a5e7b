/*
 * Shows a paged list of orders fetched with list type "1", where each row can be cancelled, paid
 * for or opened in a detail screen. initView wires the RecyclerView and SmartRefreshLayout through
 * setRefresh. initData, becoming visible, pull-to-refresh and load-more all go through getData,
 * which fills the shared mData list and keeps the page field in step. Refresh requests clear mData
 * before adding rows, load-more requests append, and a failed load-more steps page back. Row
 * actions call LModule and either patch one row in place (cancel) or open a cashier screen (pay).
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

/**
 * describe：待付款
 */
public final class Order1Fragment extends AppFragment<OrderActivity> {
    /**
     * Set in initView; until then setUserVisibleHint returns early, so a visibility change that
     * arrives before the views and adapter exist starts no request.
     */
    private boolean isCreated;
    private RecyclerView recyclerView;
    private OrderAllAdapter mAdapter;
    /**
     * Rows given to the adapter; getData clears or extends this list and the click handlers index
     * it by adapter position, so it must match what the adapter last displayed.
     */
    private List<OrderAllListBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout normalView;
    /**
     * Last page requested: reset to 1 on any refresh, raised by one on load-more, and lowered
     * again when that load-more fails.
     */
    private int page = 1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) return;
        // 当是可见的时候更新数据
        if (isVisibleToUser) {
            // The refresh flag clears mData, and page is reset so the reload starts from page 1.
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

    /**
     * Empty-state view, shown by getData when mData holds no rows after a successful response.
     */
    private LinearLayout layEmpty;

    @Override
    protected void initData() {
        // First load for this fragment; setUserVisibleHint may issue another page-1 request when
        // the tab becomes visible.
        getData(true, page);
    }

    /**
     * Issues every network call of this fragment: the list, cancel and pay requests.
     */
    private LModule module = new LModule();

    private void setRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        // i is the adapter position of the tapped row and is used directly as an index into mData.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int i) {
                switch (view.getId()) {
                    case R.id.tvCancel://取消订单
                        SingleClickUtil.determineTriggerSingleClick(view, view1 -> {
                            cancelOrder(i);
                        });
                        break;
                    case R.id.tvPay://立即支付
                        // A 3000 ms repeat-click window is given for pay, while the other buttons
                        // use SingleClickUtil's default interval, so a quick second tap does not
                        // send a second pay request.
                        SingleClickUtil.determineTriggerSingleClick(view, 3000, view1 -> {
                            getPay(i);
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
                // After a 1000 ms delay the page is advanced and requested with refresh false, so
                // its rows are appended to mData rather than replacing it.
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
                // This delayed task does nothing, so finishRefresh is called only from the
                // getData callbacks.
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    /**
     * The parameter page shadows the field: it is the page this request asked for, captured by the
     * callbacks so they can tell whether a newer request has since changed the field.
     */
    private void getData(boolean refresh, int page) {
        module.getOrderList(page, "1", new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("Order1Fragment", "Order1Fragment " + s);

                // The response JSON is parsed into OrderAllListBean; only a non-null inner list
                // updates mData, the indicators and the empty view.
                OrderAllListBean orderAllListBean = GsonUtil.GsonToBean(s, OrderAllListBean.class);
                List<OrderAllListBean.DataDataX.DataData> data = orderAllListBean.getData().getData();
                if (data != null) {
                    if (refresh) {
                        // Clearing only on refresh makes page 1 replace the list while later pages
                        // append; after two pages of 10 rows mData holds 20, and a refresh brings
                        // it back to the new page 1.
                        mData.clear();
                    }
                    if (normalView != null) {
                        mData.addAll(data);
                        normalView.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // An empty page, not an empty list, marks the end: a page 3 that returns
                        // no rows calls finishLoadMoreWithNoMoreData even though mData still holds
                        // earlier rows.
                        if (data.size() == 0) {
                            normalView.finishLoadMoreWithNoMoreData();
                        } else {
                            normalView.finishLoadMore();
                        }
                        // The empty view follows the whole list, so it appears only when mData has
                        // no rows at all.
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
                // Rolls back a failed load-more only if no later request moved page: with page at
                // 3 for this request it goes back to 2 and the next load-more retries 3, but if a
                // refresh set page to 1 meanwhile the field is left alone.
                if (!refresh && Order1Fragment.this.page == page) {
                    Order1Fragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh();
                    normalView.finishLoadMore();
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                // Same rollback and indicator handling as onError, followed by a toast of the
                // exception message.
                if (!refresh && Order1Fragment.this.page == page) {
                    Order1Fragment.this.page--;
                }
                if (normalView != null) {
                    normalView.finishRefresh();
                    normalView.finishLoadMore();
                }
                toast(e.getMessage());
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final int position) {
        // position is the row index from the click; the order id is read from mData at that index.
        module.cancelOrder(mData.get(position).getId(), new MCallback() {
            @Override
            public void onSuccess(String s) {
                // On success the row is given state "7" locally and only that item is redrawn; the
                // list is not reloaded.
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

    /**
     * 支付
     */
    private void getPay(int i) {
        // Requests payment data for the order at row i and picks the cashier screen from the
        // returned zone type.
        module.getPay(mData.get(i).getId(), new MCallback() {
            @Override
            public void onSuccess(String s) {
                GetPayBean.DataData datas = GsonUtil.GsonToBean(s, GetPayBean.class).getData();
                // A response without data opens no screen.
                if (datas != null) {
                    // Zone types "4", "5" and "7" go to CashierBehaviorActivity with the same type
                    // passed on; any other value, including null, goes to CashierActivity, which
                    // takes no type. A response with zone type "5", for example, starts
                    // CashierBehaviorActivity with "5".
                    if ("4".equals(datas.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), datas.getPrice(),
                                datas.getOrder_no(), datas.getOrder_id(), "4");
                    } else if ("5".equals(datas.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), datas.getPrice(),
                                datas.getOrder_no(), datas.getOrder_id(), "5");
                    } else if ("7".equals(datas.getZone_type())) {
                        CashierBehaviorActivity.start(getActivity(), datas.getPrice(),
                                datas.getOrder_no(), datas.getOrder_id(), "7");
                    } else {
                        CashierActivity.start(getActivity(), datas.getPrice(),
                                datas.getOrder_no(), datas.getOrder_id());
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

    @Override
    protected int getLayoutId() {
        // Same layout as the other order list fragments; initView and getData rely on its
        // recyclerView, refresh and lay_empty ids.
        return R.layout.fragment_order_all;
    }

    /**
     * 创建一个新的实例
     */
    public static Order1Fragment newInstance() {
        Bundle args = new Bundle();
        Order1Fragment fragment = new Order1Fragment();
        fragment.setArguments(args);
        return new Order1Fragment();
    }
}
