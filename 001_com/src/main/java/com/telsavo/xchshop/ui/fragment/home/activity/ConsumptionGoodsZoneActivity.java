/*
 * Shows a paged, pull-to-refresh list of consumer goods from LModule.productLists and opens
 * GoodsDetailActivity2 when a child view of a row is tapped. initData and pull-to-refresh load
 * page 1 and replace the list. Load-more increments the page counter and appends after a
 * one-second delay. getPage's callbacks are the only code that changes mData; they notify the
 * adapter, finish the indicators and show or hide the empty view. Failures share the helper
 * onLoadFailed, which ends both indicators and rolls back a failed load-more's page number.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.BehaviorValueGoodsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.ConsumptionGoodsListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//消费品专区
public class ConsumptionGoodsZoneActivity extends AppActivity {
    private TextView tvContent;
    private RecyclerView recyclerView;
    private LinearLayout layEmpty;
    private ConsumptionGoodsListAdapter mAdapter;
    /**
     * Backing list passed to the adapter; it is cleared on refresh, appended on load-more and
     * indexed by position on item clicks.
     */
    private List<BehaviorValueGoodsBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Last requested page number, starting at 1; it is raised before a load-more request and
     * lowered only when that same request fails.
     */
    private int page = 1;
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_goods_zone;
    }

    @Override
    protected void initView() {
        layEmpty = findViewById(R.id.lay_empty);
        tvContent = findViewById(R.id.tvContent);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        getTitleBar().setLineVisible(false);
        layEmpty.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ConsumptionGoodsListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // determineTriggerSingleClick drops repeat taps on the same view; position i
                // indexes mData, the list the adapter was built with.
                SingleClickUtil.determineTriggerSingleClick(view, view1 -> {
                    GoodsDetailActivity2.start(getActivity(), mData.get(i).getId());
                });

            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request and is rolled back on failure, but not
                // on an empty page.
                page++;
                postDelayed(() -> {
                    // page is read when the delayed task runs, so going from 1 to 2 results in
                    // getPage(false, 2), which appends the second page.
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and replaces the list, so the next load-more
                // requests page 2.
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        // 立即刷新
        page = 1;
        // Passing true makes the first response replace any rows already in mData.
        getPage(true, 1);
    }

    /**
     * isClear true replaces mData and false appends to it; pageNumber is captured so onLoadFailed
     * can compare it with the live counter.
     */
    private void getPage(boolean isClear, int pageNumber) {
        // The page number is the only argument that varies; the rest are fixed strings for this
        // zone.
        module.productLists("" + pageNumber, "", "weigh", "asc", "", "", "7", "goods",
                new MCallback() {
                    @Override
                    public void onSuccess(String o) {
                        LogUtils.w("ConsumptionGoodsZoneActivity ", "ConsumptionGoodsZoneActivity   " + o);

                        BehaviorValueGoodsBean bean = GsonUtil.GsonToBean(o, BehaviorValueGoodsBean.class);
                        List<BehaviorValueGoodsBean.DataDataX.DataData> data = bean.getData().getData();
                        if (data != null) {
                            // Clearing happens only after a non-null list arrives, so old rows
                            // stay visible until replacement data is ready.
                            if (isClear) {
                                mData.clear();
                            }
                            if (mRefreshLayout != null) {
                                mData.addAll(data);
                                mRefreshLayout.finishRefresh();
                                mAdapter.notifyDataSetChanged();
                                // An empty whole list ends load-more for good; a load-more page
                                // with no rows only finishes the animation, and page keeps its
                                // incremented value.
                                if (mData.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                                // Shows the empty text only when no rows remain after the merge.
                                if (mData.size() > 0) {
                                    layEmpty.setVisibility(View.GONE);
                                } else {
                                    tvContent.setText("空空如也~");
                                    layEmpty.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String errMsg, String errCode) {
                        // Server errors show the message and the load-failed text before the
                        // indicators are cleared.
                        toast(errMsg);
                        tvContent.setText("加载失败");
                        layEmpty.setVisibility(View.VISIBLE);
                        onLoadFailed();
                    }

                    // Exceptions finish the indicators; the empty view stays as it was.
                    @Override
                    public void onFailed(Exception e) {
                        onLoadFailed();
                    }

                    // The null check lets a late callback run without touching the refresh layout
                    // if it has not been bound.
                    private void onLoadFailed() {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // Only a load-more whose page is still current is rolled back; if a
                        // refresh set page to 1 while page 3 was pending, 1 != 3 and the counter
                        // stays at 1.
                        if (!isClear && page == pageNumber) {
                            page--;
                        }
                    }
                });
    }

}
