/*
 * Shows paged product results for one keyword in a two-column grid with pull-to-refresh and
 * load-more. start passes the keyword as the "id" extra, and initData shows it, loads page 1 and
 * reports the keyword through setSearch. getData either replaces or appends to mData, which the
 * adapter shares, and onLoadFailed keeps the page counter in step when a request fails.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SearchGoodsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.SearchGoodsListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends AppActivity {
private TextView edSearch;
private LinearLayout llClick,layEmpty;
private RecyclerView recyclerView;
private SearchGoodsListAdapter mAdapter;
private SmartRefreshLayout normalView;
    private LModule module = new LModule();
    /**
     * Last requested page, starting at 1; load-more increments it before requesting, refresh
     * resets it, and onLoadFailed rolls it back.
     */
    private int page = 1;
    /**
     * Backing list shared with mAdapter; getData changes it in place and then notifies the
     * adapter, and item clicks look up positions in it.
     */
    private List<SearchGoodsBean.DataDataX.DataData> mData = new ArrayList<>();

    /**
     * An empty or null keyword returns without opening the screen.
     */
    public static void start(Context context, String string){
        if (TextUtils.isEmpty(string)) {
            return;
        }
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("id", string);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        edSearch = findViewById(R.id.edSearch);
        llClick = findViewById(R.id.llClick);
        recyclerView = findViewById(R.id.recyclerView);
        normalView = findViewById(R.id.refresh);
        layEmpty = findViewById(R.id.lay_empty);

        setRefresh();
        SingleClickUtil.onSingleClick(llClick, view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        edSearch.setText(getString("id"));
        getData(true,page);

        //记录热词
        setSearch();
    }

    /**
     * b true means a refresh, so a non-null response clears mData before adding; b false appends
     * the results of page p. A page with no items marks the list as having no more data, e.g. if
     * page 4 returns nothing, further load-more stops; the empty view shows only when mData ends
     * up empty.
     */
    private void getData(boolean b,int p ) {
        module.productLists(p+"",getString("id"),
                "weigh","asc",""
                ,"","1","goods",
                new MCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.i("SearchListActivity ", "SearchListActivity  --  " + result);
                        List<SearchGoodsBean.DataDataX.DataData> data = GsonUtil.GsonToBean(result, SearchGoodsBean.class).getData().getData();
                        // A null data list skips every update, leaving the refresh and load-more
                        // indicators untouched.
                        if (data != null) {
                            if (b)  mData.clear();
                            if (normalView != null) {
                                mData.addAll(data);
                                normalView.finishRefresh();
                                mAdapter.notifyDataSetChanged();
                                if (data.size() == 0) {
                                    normalView.finishLoadMoreWithNoMoreData();
                                } else {
                                    normalView.finishLoadMore();
                                }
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
                        // Only the server's message is shown to the user.
                        toast(msg);
                        onLoadFailed(b, p);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        onLoadFailed(b, p);
                    }
                });
    }

    /**
     * After a failed load-more the counter steps back so the next load-more asks for the same
     * page: page 3 fails, page becomes 2, the next load-more requests 3 again. The page == p check
     * skips this when a refresh has already set page to 1 meanwhile. Both indicators then finish
     * as failed.
     */
    private void onLoadFailed(boolean b, int p) {
        if (!b && page == p) {
            page = p - 1;
        }
        if (normalView != null) {
            normalView.finishRefresh(false);
            normalView.finishLoadMore(false);
        }
    }

    /**
     * Sends the current keyword to the server; the response is ignored whichever callback fires.
     */
    private void setSearch() {
        module.setSearch(getString("id"),new MCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }
    private void setRefresh() {
        // Lays the results out two per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new SearchGoodsListAdapter(getContext(),mData);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SearchGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen for the product id at the tapped position.
                GoodsDetailActivity1.start(getActivity(),mData.get(position).getId());
            }
        });
        normalView.setEnableLoadMore(true);
        normalView.setEnableRefresh(true);
        normalView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a one-second delay the counter advances and the next page is appended to
                // the list.
                postDelayed(() -> {
                    page += 1;
                    getData(false,page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and replaces the list with the fresh results.
                page = 1;
                getData(true,page);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

}
