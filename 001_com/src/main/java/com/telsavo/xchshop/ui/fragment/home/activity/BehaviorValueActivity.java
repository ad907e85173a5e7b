/*
 * Shows a paged, pull-to-refresh list of goods from LModule.productLists and opens
 * GoodsDetailActivity2 when a child view of a row is tapped. initData and pull-to-refresh load
 * page 1 and replace the list. Load-more advances the page counter and appends after a one-second
 * delay. getPage's callbacks are the only code that changes mData, notifies the adapter, finishes
 * the refresh indicators and switches the empty view between its empty and load-failed texts. The
 * page counter is shared between the listeners and those callbacks, which roll it back when a
 * load-more fails.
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
import com.telsavo.xchshop.ui.adapter.BehaviorValueListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//行为值专区
public class BehaviorValueActivity extends AppActivity {
    private TextView tvContent;
    private RecyclerView recyclerView;
    private LinearLayout layEmpty;
    private BehaviorValueListAdapter mAdapter;
    /**
     * The list handed to the adapter at construction; it is cleared and appended in place, and
     * item clicks index into it by adapter position.
     */
    private List<BehaviorValueGoodsBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Number of the most recently requested page, starting at 1. Load-more increments it before
     * the request, and the failure handlers decrement it only while it still equals the failed
     * request's page.
     */
    private int page = 1;
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_behavior_value;
    }

    @Override
    protected void initView() {
        layEmpty = findViewById(R.id.lay_empty);
        tvContent = findViewById(R.id.tvContent);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        getTitleBar().setLineVisible(false);
        // Hidden at start; only getPage's callbacks show it again.
        layEmpty.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BehaviorValueListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // determineTriggerSingleClick drops repeated taps on the same view, so a quick
                // double tap opens one detail screen; position i must match mData because that
                // list backs the adapter.
                SingleClickUtil.determineTriggerSingleClick(view, view1 -> {
                    GoodsDetailActivity2.start(getActivity(), mData.get(i).getId());
                });

            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request; a failed load-more rolls it back, an
                // empty one does not, so the next pull asks for the following page.
                page++;
                // The lambda reads page when it runs, one second later, so the request uses the
                // counter's value at that moment; for example, page goes from 1 to 2 and
                // getPage(false, 2) appends the second page.
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the counter before the request means a later load-more asks for page 2
                // again.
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
        // isClear is true so the first response replaces whatever mData holds.
        getPage(true, 1);
    }

    /**
     * isClear chooses between replacing mData and appending to it. pageNumber is sent as a string
     * and kept so the failure handlers can check whether page still refers to this request.
     */
    private void getPage(boolean isClear, int pageNumber) {
        // Only the page number changes between calls; every other argument is a fixed string for
        // this zone.
        module.productLists("" + pageNumber, "", "weigh", "asc", "", "", "4", "goods",
                new MCallback() {
                    @Override
                    public void onSuccess(String o) {
                        LogUtils.w("BehaviorValueActivity ", "BehaviorValueActivity   " + o);
                        BehaviorValueGoodsBean bean = GsonUtil.GsonToBean(o, BehaviorValueGoodsBean.class);
                        List<BehaviorValueGoodsBean.DataDataX.DataData> data = bean.getData().getData();
                        if (data != null) {
                            // The clear happens only once a non-null list has arrived, so a
                            // refresh keeps the old rows on screen until the replacement is in
                            // hand.
                            if (isClear) {
                                mData.clear();
                            }
                            if (mRefreshLayout != null) {
                                mData.addAll(data);
                                mRefreshLayout.finishRefresh();
                                mAdapter.notifyDataSetChanged();
                                // The check runs after the append, so only an empty whole list
                                // marks load-more as exhausted; a load-more page that returns no
                                // rows just ends the animation and leaves load-more enabled.
                                if (mData.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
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
                        // For example, if page 3 is pending and a refresh resets page to 1, a
                        // failure for page 3 sees 1 != 3 and leaves the counter alone. Refresh
                        // requests never decrement.
                        if (!isClear && page == pageNumber) {
                            page--;
                        }
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started this request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        toast(errMsg);
                        tvContent.setText("加载失败");
                        layEmpty.setVisibility(View.VISIBLE);
                    }

                    // Exceptions finish the refresh indicator and show the load-failed empty view.
                    @Override
                    public void onFailed(Exception e) {
                        if (!isClear && page == pageNumber) {
                            page--;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        tvContent.setText("加载失败");
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

}
