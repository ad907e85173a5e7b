/*
 * Shows the user's feedback entries in a paged pull-to-refresh list. initData and onRefresh load
 * page 1 through getPage with isRefresh true, which replaces the rows, while onLoadMore advances
 * page and appends the next page. page is shared between the listener and the request callbacks,
 * which step it back after a failed load-more.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.FeedbackListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.FeedbackListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppActivity {
    private RecyclerView recyclerView;
    private FeedbackListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The list handed to the adapter; getPage clears and appends to this same instance, then
     * notifies the adapter.
     */
    private List<FeedbackListBean.DataDataX.DataData> mData = new ArrayList<>();
    private int page = 1;
    private LModule module = new LModule();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new FeedbackListAdapter(mData);

        recyclerView.setAdapter(mAdapter);

        //下拉刷新。
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; a failed request undoes it, so
                // that page is requested again on the next load.
                page++;
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getPage(true, page);
                // The delayed runnable is empty; refresh completion is signalled from the
                // request callbacks.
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
     * mPage is the page this request was made for; the failure callbacks compare it with page
     * before rolling back.
     */
    private void getPage(boolean isRefresh, int mPage) {

        module.feedbackList(
                mPage + "",
                // 联网成功的回调
                new MCallback() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.i("FeedbackActivity ", "FeedbackActivity   " + json);
                        FeedbackListBean bean = GsonUtil.GsonToBean(json, FeedbackListBean.class);
                        // Rows are read from the nested data list of the parsed response; a null
                        // list only stops the spinners and keeps the current rows.
                        List<FeedbackListBean.DataDataX.DataData> data = bean.getData().getData();
                        if (data != null) {
                            // Rows are cleared only after a successful refresh, so a failed
                            // refresh keeps what is shown.
                            if (isRefresh) {
                                mData.clear();
                            }
                            if (null != mRefreshLayout) {
                                mData.addAll(data);
                                mRefreshLayout.finishRefresh();
                                mAdapter.notifyDataSetChanged();
                                // This tests the whole list, not the received page: only an empty
                                // list marks no more data.
                                if (mData.size() == 0) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                                if (mData.size() > 0) {

                                } else {
                                }
                            }
                        } else if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // 联网失败
                        if (!isRefresh && page == mPage) {
                            page--;
                        }
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // 请求错误
                        if (!isRefresh && page == mPage) {
                            page--;
                        }
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // Shows the server's message after the spinners have been stopped.
                        toast(msg);
                    }
                });
    }
}
