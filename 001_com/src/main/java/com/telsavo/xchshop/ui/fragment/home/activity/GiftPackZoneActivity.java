/*
 * Shows a pull-to-refresh, paged list of gift-pack goods fetched with productGift, and opens the
 * goods detail screen for the tapped row. initView wires the adapter and refresh listeners, and
 * initData loads page 1. getPage's callback replaces the shared mData list on refresh and appends
 * to it on load-more. The page field is shared between the listeners and the callbacks. It is
 * reset on refresh, raised before a delayed load-more, and lowered when that load-more fails while
 * still the latest request.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.HomeGoodsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.GiftPackZoneListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftPackZoneActivity extends AppActivity {

    private LinearLayout layEmpty;
    private RecyclerView recyclerView;
    private GiftPackZoneListAdapter mAdapter;
    /**
     * The adapter is constructed on this list and getPage mutates it in place, so the field must
     * not be reassigned.
     */
    private List<HomeGoodsBean.DataDataX.DataData> mData = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_pack_zone;
    }

    @Override
    protected void initView() {
        layEmpty = (LinearLayout)findViewById(R.id.lay_empty);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        Objects.requireNonNull(getTitleBar()).setLineVisible(false);
        layEmpty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GiftPackZoneListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SingleClickUtil.determineTriggerSingleClick(view, new SingleClickUtil.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // The row's id comes from mData at click time, which is the same list the
                        // adapter is drawing.
                        GoodsDetailActivity1.start(getActivity(), mData.get(position).getId());
                    }
                });
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                // The request runs one second after the pull; the page is already advanced, and a
                // failed request steps it back so the same page is retried.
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
     * isRefresh selects replace or append; mpage is kept so the error callbacks can tell whether
     * page still refers to this request.
     */
    private void getPage(boolean isRefresh, int mpage){
        // Only the page number is sent, as an int; there are no filter or sort arguments on this
        // screen.
        module.productGift(mpage , new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("GiftPackZoneActivity ","GiftPackZoneActivity   "+ s);
                HomeGoodsBean activityBean = GsonUtil.GsonToBean(s, HomeGoodsBean.class);
                List<HomeGoodsBean.DataDataX.DataData> list =  activityBean.getData().getData();
                // When the list is null the callback returns without touching the data, the
                // adapter or the indicators.
                if(list != null){
                    if(isRefresh){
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
                        // No text is set here, so the empty view shows whatever its layout holds;
                        // visibility follows the accumulated list, not this page.
                        if(mData.size()>0){
                            layEmpty.setVisibility(View.GONE);
                        }else {
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {
                // A toast is shown on error and the indicators are finished; the empty view is left
                // as it was.
                toast(msg);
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
                // When the exception has no message, toString is shown instead, so a bare
                // exception still displays its class name.
                toast(e.getMessage() != null ? e.getMessage() : e.toString());
                // A failed load-more that is still the latest moves page back, e.g. page 4 becomes
                // 3, so the next pull retries 4.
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
