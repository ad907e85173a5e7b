/*
 * Lists the reviews of one item, identified by the id that start passes in, with four filter tabs
 * above the list and pull-to-refresh paging below. A tab click maps its position to a tag string,
 * resets the page to 1 and reloads. Each response both fills the review list and rewrites the tab
 * labels with the counts from its statistics. The page and tag fields are shared state read by
 * getPage at call time. Refresh and tab changes reset page, load-more raises it, and the error
 * callbacks lower it when a load-more fails.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.EvaluateListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.DetailRatingBarListAdapter;
import com.telsavo.xchshop.ui.adapter.SingleTabAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends AppActivity {
    /**
     * 参数名
     */
    private final static String ID = "id";
    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, String id) {
        // TextUtils.isEmpty covers both null and "", so start returns without launching the screen
        // when there is no id.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, EvaluateListActivity.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }
    private LinearLayout layEmpty;
    private TextView tvContent;
    private RecyclerView recyclerView;
    private RecyclerView singleRecyclerView;
    private DetailRatingBarListAdapter mAdapter;
    private SingleTabAdapter singleTabAdapter;
    private List<EvaluateListBean.DataDataX.CommentData.DataData> mData = new ArrayList<>();
    /**
     * Tab labels, kept index-aligned with the tag mapping in the tab click listener; they show
     * zero counts until a response carries statistics.
     */
    private List<String> singleData = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private int page = 1;

    /**
     * Filter value sent with each request; it is "" for tab 0 and starts that way to match the
     * initial selection.
     */
    private String tag = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void initView() {
        layEmpty = (LinearLayout) findViewById(R.id.lay_empty);
        tvContent = (TextView) findViewById(R.id.tvContent);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        singleRecyclerView = (RecyclerView) findViewById(R.id.singleRecyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        singleData.add("全部(0)");
        singleData.add("好评(0)");
        singleData.add("中评(0)");
        singleData.add("差评(0)");

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        singleRecyclerView.setLayoutManager(linearLayoutManager1);
        singleTabAdapter = new SingleTabAdapter(getContext(), singleData);
        singleRecyclerView.setAdapter(singleTabAdapter);
        singleTabAdapter.setSelection(0);
        singleTabAdapter.setOnItemClickListener(new SingleTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                singleTabAdapter.setSelection(position);
                // Positions 0 to 3 map to "", "good", "pertinent" and "poor"; any other position
                // would leave the previous tag in place.
                if(0 == position){
                    tag = "";
                }
                if(1 == position){
                    tag = "good";
                }
                if(2 == position){
                    tag = "pertinent";
                }
                if(3 == position){
                    tag = "poor";
                }
                // A tab change restarts at page 1 with a refresh, so on success the list holds
                // only the first page for the new filter.
                page = 1;
                getPage(true,page);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DetailRatingBarListAdapter(getContext(),mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the delayed request and is rolled back on failure.
                page = page + 1;
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        getPage(true,page);
    }

    private LModule module = new LModule();
    private void getPage(boolean isRefresh, int mpage){
        // The tag is read when the request is built, so a delayed load-more uses whichever tab is
        // selected when it fires.
        module.comment(getString(ID), mpage , tag, new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.w("EvaluateListActivity ","EvaluateListActivity   "+s);
                EvaluateListBean outsidePushBean = GsonUtil.GsonToBean(s, EvaluateListBean.class);

                List<EvaluateListBean.DataDataX.CommentData.DataData> list =  outsidePushBean.getData().getComment().getData();
                if(list != null){
                    if(isRefresh){
                        mData.clear();
                    }
                    // Labels are rebuilt on any successful response with a non-null list,
                    // load-more included. For example, a total of 12 yields "全部(12)". A null
                    // statistics object keeps the old labels.
                    EvaluateListBean.DataDataX.StatisticsData statisticsData = outsidePushBean.getData().getStatistics();
                    if(statisticsData != null){
                        singleData.clear();
                        singleData.add("全部(" + statisticsData.getTotal() + ")");
                        singleData.add("好评(" + statisticsData.getGood() + ")");
                        singleData.add("中评(" + statisticsData.getPertinent() + ")");
                        singleData.add("差评(" + statisticsData.getPoor() + ")");
                        // The whole tab row is redrawn because all four labels were replaced in
                        // place in singleData.
                        singleTabAdapter.notifyDataSetChanged();
                    }
                    if (mRefreshLayout != null){
                        mData.addAll(list);
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        if(mData.size() == 0){
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            mRefreshLayout.finishLoadMore();
                        }
                        if(mData.size()>0){
                            layEmpty.setVisibility(View.GONE);
                        }else {
                            tvContent.setText("空空如也~");
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {
                // On error both the refresh and load-more indicators are finished.
                if (!isRefresh && page == mpage) {
                    // For example, page 3 is requested and fails while page is still 3, so page
                    // becomes 2 and the next pull asks for 3 again. A refresh in between breaks
                    // the page == mpage match.
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                toast(msg);
                tvContent.setText("加载失败");
                layEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(Exception e) {
                // A failure is only logged, with no toast and no change to the empty view, before
                // the indicators are finished.
                LogUtils.w("EvaluateListActivity ", "EvaluateListActivity   " + e);
                if (!isRefresh && page == mpage) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
