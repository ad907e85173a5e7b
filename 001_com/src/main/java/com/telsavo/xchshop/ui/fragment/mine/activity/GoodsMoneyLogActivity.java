/*
 * Shows a paged list of goods-money log entries and lets the user filter them by a year-month
 * picked in a date dialog. initData loads page 1. Pull-to-refresh resets the page counter and
 * replaces the list, while load-more moves the counter forward and appends after a one-second
 * delay. getPage is the single request path: its callbacks update the shared mData list behind the
 * adapter, stop the refresh-layout spinners and toggle the empty view. On a failed load-more they
 * also step the page counter back.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.entity.GoodsMoneyLogListBean;
import com.telsavo.xchshop.entity.GoodsMoneyLogListBean.DataDataX.ListData.DataData;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.GoodsMoneyLogListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsMoneyLogActivity extends AppActivity {

    TextView tvTime;
    /**
     * Page number of the most recent request, starting at 1. Refresh and a new month reset it to
     * 1, load-more raises it, and a failed load-more lowers it again.
     */
    int page = 1;
    private RecyclerView recyclerView;
    private GoodsMoneyLogListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView show1;
    private String mPosition = "";
    private LinearLayout layEmpty, llClickTime, llClickType;
    /**
     * Month filter sent with every page request; it stays empty until the date dialog sets it to a
     * year-dash-two-digit-month string.
     */
    String time = "";
    private LModule module = new LModule();
    private String id = "", freeze_tips = "";
    /**
     * The same list instance is handed to the adapter, so it is only changed in place and followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<DataData> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_money_log;
    }

    @Override
    protected void initView() {
        tvTime = findViewById(R.id.tvTime);
        show1 = (ImageView) findViewById(R.id.show1);
        layEmpty = (LinearLayout) findViewById(R.id.lay_empty);
        llClickTime = (LinearLayout) findViewById(R.id.llClickTime);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        id = getString("id");

        SingleClickUtil.onSingleClick(llClickTime, v -> {
                new DateDialog.Builder(GoodsMoneyLogActivity.this)

                        // 标题可以不用填写
                        .setTitle(getString(R.string.date_title))
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        // 设置取消按钮文本
                        .setCancel(getString(R.string.common_cancel))
                        // 不选择天数（构建一个只有年月的选择框）
                        .setIgnoreDay()
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Pads single-digit months to two digits: month 3 gives Y-03 and
                                // month 11 gives Y-11, where Y is the chosen year.
                                if (month > 9) {
                                    time = year + "-" + month;
                                } else {
                                    time = year + "-0" + month;
                                }
                                tvTime.setText(time);
                                // The assignment resets the field and passes 1 in one step, so a
                                // new month always starts from the first page and replaces the
                                // current items.
                                getPage(true, page = 1);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GoodsMoneyLogListAdapter(mData);
        recyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back, an
                // empty one still leaves the counter moved forward.
                page++;
                // The lambda reads the page field when it runs, so it requests the value already
                // raised by page++ above.
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, and passing true makes getPage clear mData before
                // adding the new items.
                getPage(true, page = 1);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    /**
     * The page parameter shadows the field, and the error callbacks compare the two to decide
     * whether to roll the counter back.
     */
    final void getPage(boolean refresh, int page) {
        module.GoodsMoneyLog(page, time, new MCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("SmallChangeActivity ", "SmallChangeActivity   " + s);
                GoodsMoneyLogListBean bean = GsonUtil.GsonToBean(s, GoodsMoneyLogListBean.class);
                List<DataData> nList = bean.getData().getList().getData();
                // A null list leaves the current items untouched but stops the refresh or
                // load-more spinner.
                if (nList != null) {
                    // The list is cleared only on refresh, so load-more results are appended after
                    // the existing items.
                    if (refresh) mData.clear();
                    if (mRefreshLayout != null) {
                        mData.addAll(nList);
                        mRefreshLayout.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                        // This checks the size of the whole list, not the new page. A refresh that
                        // yields nothing ends load-more with no more data, while an empty page
                        // appended to a non-empty list still calls finishLoadMore.
                        if (mData.size() == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        // The empty view is shown only when no items remain at all.
                        if (mData.size() > 0) {
                            layEmpty.setVisibility(View.GONE);
                        } else {
                            layEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
                // The counter is rolled back only for load-more, and only if it still equals the
                // page this request asked for. A reset to 1 or a later load-more made in the
                // meantime is kept. Example: the page-3 request fails while the field is 3, so it
                // drops to 2 and the next load-more asks for page 3 again.
                if (!refresh && GoodsMoneyLogActivity.this.page == page) {
                    GoodsMoneyLogActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Same rollback as onError, but without a toast.
                if (!refresh && GoodsMoneyLogActivity.this.page == page) {
                    GoodsMoneyLogActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses refresh mode with the counter at 1.
        page = 1;
        getPage(true, 1);
    }
}
