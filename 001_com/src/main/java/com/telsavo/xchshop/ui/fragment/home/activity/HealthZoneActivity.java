/*
 * Shows a paged product list that supports pull-to-refresh and load-more, and each item opens its
 * detail screen. The page field is shared by the refresh listener, the load-more listener and the
 * request callbacks. Refresh resets it to 1 and replaces the list. Load-more increments it first
 * and then requests after a one-second delay. A failed load-more rolls it back, and an empty page
 * marks the list as having no more data.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SearchGoodsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.HealthZoneListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HealthZoneActivity extends AppActivity {

    private LinearLayout        layEmpty;
    private TextView            tvContent;
    private RecyclerView        recyclerView;
    private SmartRefreshLayout  mRefreshLayout;

    private HealthZoneListAdapter                       mAdapter;
    private List<SearchGoodsBean.DataDataX.DataData>     mData  = new ArrayList<>();
    /**
     * Page numbers start at 1; the field always holds the last page requested.
     */
    private int                                          page  = 1;
    private LModule                                      module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_zone;
    }

    @Override
    protected void initView() {
        layEmpty            = findViewById(R.id.lay_empty);
        tvContent            = findViewById(R.id.tvContent);
        recyclerView        = findViewById(R.id.recyclerView);
        mRefreshLayout        = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        getTitleBar().setLineVisible(false);
        layEmpty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new HealthZoneListAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        // Uses the clicked row's position in mData, so the adapter and mData must stay the same
        // list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SingleClickUtil.determineTriggerSingleClick(view, view1 -> {

                GoodsDetailActivity1.start(getActivity(),mData.get(position).getId());
            });
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;

                // The page is bumped immediately, but the request waits one second.
                postDelayed(() -> {
                    //请求数据
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        getPage(true, page);
        }

    /**
     * The page number is sent as a string, and the other arguments are constant filters passed as
     * is.
     */
    private void getPage(boolean refresh, int page) {
        module.productLists(page + "", "", "weigh", "asc", "", "", "3", "goods", new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("HomeGoodsBean ", "HomeGoodsBean   " + json);
                SearchGoodsBean searchGoodsBean = GsonUtil.GsonToBean(json, SearchGoodsBean.class);
                List<SearchGoodsBean.DataDataX.DataData> data = searchGoodsBean.getData().getData();
                if (data != null) {
                    // On refresh the list is cleared before appending, so page 1 replaces the old
                    // contents.
                    if (refresh) {
                        mData.clear();
                    }
                    if (mRefreshLayout != null) {
                        mData.addAll(data);
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // An empty page ends paging, e.g. when page 4 returns [] the footer shows
                        // "no more data".
                        if (data.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }

                        // The empty view depends on the whole accumulated list, not only this
                        // page.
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
            public void onError(String toast, String type) {
                toast(toast);
                // The lambda's page is the page that was requested, so if page 3 fails the field
                // goes back to 2 and the next load-more asks for 3 again.
                if (!refresh) {
                    HealthZoneActivity.this.page = page - 1;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                tvContent.setText("加载失败");
                layEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(Exception e) {
                toast("加载失败");
                // Same rollback as onError, but the empty view is left unchanged.
                if (!refresh) {
                    HealthZoneActivity.this.page = page - 1;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }
}
