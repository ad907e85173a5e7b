/*
 * Shows a pull-to-refresh, paged list of goods fetched with productLists, and opens the coupon
 * goods detail screen for the item whose child view is tapped. initView wires the views, the
 * adapter and the refresh listeners, and initData asks for page 1. Each load goes through getPage:
 * a refresh replaces the shared mData list, and a load-more appends to it. The page field is the
 * shared cursor. Refresh resets it to 1, load-more raises it before a one-second delayed request,
 * and the error callbacks lower it again when the failed request is still the latest load-more.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.telsavo.xchshop.ui.adapter.CouponGoodsListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CouponGoodsZoneActivity extends AppActivity {

    private LinearLayout layEmpty;
    private TextView tvContent;
    private RecyclerView recyclerView;
    private CouponGoodsListAdapter mAdapter;
    /**
     * The adapter is built on this very list and getPage changes it in place before notifying, so
     * the field must keep pointing at the same list object.
     */
    private List<BehaviorValueGoodsBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    /**
     * One-based number of the last page asked for; initData and refresh set it back to 1.
     */
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_goods_zone;
    }

    @Override
    protected void initView() {
        layEmpty = (LinearLayout)findViewById(R.id.lay_empty);
        tvContent = (TextView)findViewById(R.id.tvContent);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        Objects.requireNonNull(getTitleBar()).setLineVisible(false);
        layEmpty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CouponGoodsListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        // The position is resolved against mData when the click fires, so it names the row as the
        // list stands at that moment.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SingleClickUtil.determineTriggerSingleClick(view, new SingleClickUtil.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        CouponGoodsDetailActivity.start(getActivity(), mData.get(position).getId());
                    }
                });
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the delayed request; a failed load-more rolls it
                // back, so the next pull asks for that page again.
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
    /**
     * isRefresh chooses between replacing and appending; mpage records which page this request was
     * for, so the error callbacks can compare it with the current page.
     */
    private void getPage(boolean isRefresh, int mpage){
        // The page goes out as a decimal string, e.g. 3 becomes "3"; every other argument is fixed
        // for this screen.
        module.productLists(mpage + "", "","weigh", "asc", "","",   "5", "goods", new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.w("BehaviorValueActivity ","BehaviorValueActivity   "+s);
                BehaviorValueGoodsBean activityBean = GsonUtil.GsonToBean(s, BehaviorValueGoodsBean.class);
                List<BehaviorValueGoodsBean.DataDataX.DataData> list =  activityBean.getData().getData();
                // A null list leaves mData, the adapter and the refresh indicators exactly as they
                // were.
                if(list != null){
                    if(isRefresh){
                        // Clearing only on refresh is what makes load-more append, e.g. 10 shown
                        // plus 10 returned gives 20 rows.
                        mData.clear();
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
                        // Visibility follows the accumulated list, not this page, so an empty
                        // load-more page keeps earlier rows on screen.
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
                // The error path shows the empty view with a failure text and stops the indicators.
                toast(msg);
                tvContent.setText("加载失败");
                layEmpty.setVisibility(View.VISIBLE);
                // Only a load-more that is still the latest is undone. With page 2 failing while
                // page is 2, page drops back to 1. If a refresh has already reset page to 1, it no
                // longer equals mpage and is left alone.
                if (!isRefresh && page == mpage) {
                    page--;
                }
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Unlike onError, this path does not touch the empty view or its text.
                toast("加载失败");
                if (!isRefresh && page == mpage) {
                    page--;
                }
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
