/*
 * Shows a paged list of consumer coupon records with two totals on top, filtered by record type
 * and by month. initView sets up the pull-to-refresh list and, through showDia, the click
 * handlers, and initData then loads page 1. Every load goes through getPage, which sends the
 * current type filter, month and page number. It then either replaces the rows (refresh) or
 * appends to them (load more). The fields page, mPosition and time hold the request state, and
 * each filter change resets page to 1 and reloads as a refresh, so rows from the previous filter
 * are dropped.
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
import com.telsavo.xchshop.app.base.BasePopupWindow;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.dialog.ListPopup;
import com.telsavo.xchshop.dialog.UnclaimedScoreLogDialog;
import com.telsavo.xchshop.entity.ConsumerCouponBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.ConsumerCouponListAdapter;
import com.telsavo.xchshop.ui.fragment.home.activity.ConsumptionGoodsZoneActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumerCouponActivity extends AppActivity {

    private ImageView show;
    /**
     * count and freeze_count show the two totals from each successful response; btn_commit and
     * btn_commit1 open ConsumptionGoodsZoneActivity and FreezeSmallChangeActivity.
     */
    private TextView count,freeze_count,btn_commit,btn_commit1;
    private RecyclerView recyclerView;
    private ConsumerCouponListAdapter mAdapter;
    private LinearLayout layEmpty;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * The list handed to mAdapter in initView; getPage only clears and appends to this same
     * instance and then notifies the adapter.
     */
    private List<ConsumerCouponBean.DataDataX.ListData.DataData> mData = new ArrayList<>();
    private TextView tvType;
    /**
     * Next page to request, starting at 1; onLoadMore advances it and the failure callbacks in
     * getPage step it back.
     */
    int page = 1;
    private LinearLayout llClickType, llClickTime;
    /**
     * Stores the chosen filter index as text ("0" to "3"); getPage sends it as the type filter.
     */
    private String mPosition = "";
    TextView tvTime;
    /**
     * Month filter as year-month text, empty until a month is picked in the date dialog, and sent
     * unchanged with every request.
     */
    String time = "";
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_coupon;
    }

    @Override
    protected void initView() {
        show = findViewById(R.id.show);
        count = findViewById(R.id.count);
        freeze_count = findViewById(R.id.freeze_count);
        btn_commit = findViewById(R.id.btn_commit);
        btn_commit1 = findViewById(R.id.btn_commit1);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        layEmpty = findViewById(R.id.lay_empty);
        llClickType = findViewById(R.id.llClickType);
        llClickTime = findViewById(R.id.llClickTime);

        getTitleBar().setLineVisible(false);

        // showDia uses btn_commit, btn_commit1, show, llClickType and llClickTime, so it must run
        // after the findViewById calls above.
        showDia();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new ConsumerCouponListAdapter(mData);

        recyclerView.setAdapter(mAdapter);

        //下拉刷新，上拉加载更多
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails, so a failed load retries that page on the next attempt.
                page++;
                // The request runs one second later and reads page when the runnable runs, not
                // when the gesture happened.
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; the old rows are cleared only when the response
                // arrives, so they stay visible while loading.
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });
    }

    private void showDia() {
        SingleClickUtil.onSingleClick(btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ConsumptionGoodsZoneActivity.class);
            }
        });

        SingleClickUtil.onSingleClick(btn_commit1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FreezeSmallChangeActivity.class);
            }
        });

        SingleClickUtil.onSingleClick(show, view -> {
            new UnclaimedScoreLogDialog.Builder(getContext())
                    .setTitle("消费券说明")
                    .setContent("     消费券兑换产品时，购买力恒定为1元1个，购物券退场时，将购物券按照其价格，折算为消费券。")
                    .show();
        });
        // The four labels map to positions 0 to 3. The month filter in time is kept, so both
        // filters apply together.
        SingleClickUtil.onSingleClick(llClickType, view -> {
            new ListPopup.Builder(this)
                    .setList("全部", "兑换奖励", "释放失败", "释放成功")
                    .setListener(new ListPopup.OnListener<String>() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, int position, String data) {
                            tvType.setText(data);
                            mPosition = position + "";
                            page = 1;
                            getPage(true, page);
                        }

                        @Override
                        public void onCancel(BasePopupWindow popupWindow) {

                        }

                    })
                    .showAsDropDown(llClickType);
        });
        SingleClickUtil.onSingleClick(llClickTime, view -> {
            // 按年月筛选记录
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Months below 10 get a leading zero so the month part is always two
                            // digits: month 7 gives the year plus "-07", month 11 gives the year
                            // plus "-11".
                            if (month>9){
                                time=year+"-"+month;
                            }else {
                                time=year+"-0"+month;
                            }
                            tvTime.setText(time);
                            // Restarting at page 1 as a refresh replaces the rows of the previous
                            // month instead of appending to them.
                            page = 1;
                            getPage(true, page);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
    }

    @Override
    protected void initData() {
        page = 1;
        getPage(true, page);
    }


    /**
     * Requests one page and merges it into mData. isRefresh chooses between replacing and
     * appending, and mPage is the page this request was made for, which the failure callbacks
     * compare with the current page before rolling back.
     */
    final void getPage(boolean isRefresh, int mPage) {
        module.consumerCouponLog(mPosition, time,
                mPage + "",
                new MCallback() {
                    @Override
                    public void onSuccess(String json) {
                        LogUtils.i("ConsumerCouponActivity ", "ConsumerCouponActivity   " + json);
                        // Both the totals and the rows come from the data object of the parsed
                        // ConsumerCouponBean.
                        ConsumerCouponBean bean = GsonUtil.GsonToBean(json, ConsumerCouponBean.class);
                        List<ConsumerCouponBean.DataDataX.ListData.DataData> data = bean.getData().getList().getData();
                        // A null list leaves the old rows untouched but stops the refresh spinners.
                        if (data != null) {
                            // The null check on count skips every view update, totals and rows
                            // alike, when that view is missing.
                            if (null != count) {
                                if (isRefresh) {
                                    // Rows are cleared only after a successful response, so a
                                    // failed refresh keeps the rows already shown.
                                    mData.clear();
                                }
                                count.setText(bean.getData().getCount());
                                freeze_count.setText(bean.getData().getFreeze_count());
                                if (null != mRefreshLayout) {
                                    mData.addAll(data);
                                    mRefreshLayout.finishRefresh();
                                    mAdapter.notifyDataSetChanged();

                                    // This tests the whole list, not the page just received: only
                                    // an empty list marks no more data, while an empty later page
                                    // on a non-empty list still ends load-more normally.
                                    if (mData.size() == 0) {
                                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mRefreshLayout.finishLoadMore();
                                    }
                                    // The empty layout appears only when no rows remain after
                                    // merging.
                                    if (mData.size() > 0) {
                                        layEmpty.setVisibility(View.GONE);
                                    } else {
                                        layEmpty.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        } else if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // Only a load-more rolls page back, and only while page still equals the
                        // page this request was for. For example, a failed load of page 3 sets
                        // page to 2, but if a refresh has reset page to 1 meanwhile, page is left
                        // alone.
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
                        // Same rollback rule as onFailed, so a server error on a load-more also
                        // lets that page be requested again.
                        if (!isRefresh && page == mPage) {
                            page--;
                        }
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // Shows the server's message as the toast text.
                        toast(msg);

                    }
                });
    }


}
