/*
 * Fragment under OrderActivity that shows a refreshable coupon list. initView binds the views,
 * then setRefresh fills the shared list with three empty-string rows and attaches CouponAllAdapter
 * and the refresh/load-more listener, and finally sets isCreated. Requests go through getData with
 * a fresh flag and a page number. initData calls it, and so does becoming visible once the views
 * exist.
 */
package com.telsavo.xchshop.ui.fragment.mine.order;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppFragment;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.ui.adapter.CouponAllAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public final class CouponAllFragment extends AppFragment<OrderActivity> {

    private RecyclerView recyclerView;
    private SmartRefreshLayout normalView;
    private LinearLayout layEmpty;

    private List<String> mData = new ArrayList<>();
    private CouponAllAdapter mAdapter;
    /**
     * Set at the end of initView; setUserVisibleHint checks it so visibility changes that arrive
     * before the views exist are ignored.
     */
    private boolean isCreated;
    private int page = 1;
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_all;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        normalView = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);

        setRefresh();

        isCreated = true;
    }

    @Override
    protected void initData() {
        getData(true, page);
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        if (!isCreated) {
            return;
        }
        if (isFragmentVisible) {
            // Unlike pull-to-refresh, becoming visible keeps the current page value instead of
            // resetting it to 1.
            getData(true, page);
        }
    }

    private void setRefresh() {
        // Three empty strings are the list's initial rows, so the adapter has three items before
        // any request.
        mData.add("");
        mData.add("");
        mData.add("");
        // 通过 setLayoutManager 方法设置 
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CouponAllAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        normalView.setEnableLoadMore(true);
        normalView.setEnableRefresh(true);
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Here page is advanced inside the 1000 ms delayed action, so it changes only when
                // the request is sent.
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
     * Creates the fragment with an empty arguments Bundle.
     */
    public static CouponAllFragment newInstance() {
        CouponAllFragment fragment = new CouponAllFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void getData(boolean fresh, int pageNum) {
    }
}
