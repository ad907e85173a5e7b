/*
 * Shows a paged list of score log entries with a total count, filtered by a type picked from a
 * drop-down and a month picked from a date dialog. Both filters, pull-to-refresh and initData
 * reset page to 1 and call getPage with first=true, which clears the rows before adding the reply.
 * Load-more advances page and calls getPage with first=false to append. getPage sends the shared
 * mPosition and time fields with the page number to LModule.scoreLog, and on failure onPageFailed
 * rolls page back and stops the refresh layout's spinners. The title bar's right button fetches a
 * rate and shows it in a dialog.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.app.base.BasePopupWindow;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.dialog.InvitationCodeDialog;
import com.telsavo.xchshop.dialog.ListPopup;
import com.telsavo.xchshop.entity.CouponListBean;
import com.telsavo.xchshop.entity.CouponRateBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.CouponListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreLogListActivity extends AppActivity {

    private TextView num;
    private TextView tvType;
    TextView tvTime;
    private LinearLayout layEmpty;
    private RecyclerView recyclerView;
    /**
     * Backing list owned by this activity and shared with mAdapter, so it is changed in place and
     * the adapter notified rather than replaced.
     */
    private List<CouponListBean.DataDataX.ListData.DataData> mData = new ArrayList<>();
    private CouponListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    // 获取数据第几页
    int page = 1;
    private TextView tvConfirm;
    private LinearLayout llClickType;
    private LinearLayout llClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_log_list;
    }

    @Override
    protected void initView() {
        num = findViewById(R.id.num);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        layEmpty = findViewById(R.id.lay_empty);
        tvConfirm = findViewById(R.id.tvConfirm);
        llClickType = findViewById(R.id.llClickType);
        llClickTime = findViewById(R.id.llClickTime);

        getTitleBar().setLineVisible(false);

        SingleClickUtil.onSingleClick(tvConfirm, v -> {
            toast("即将开放");
        });

        SingleClickUtil.onSingleClick(llClickType, v -> {
            new ListPopup.Builder(this)
                    .setList(new String[]{"全部", "购物券"})
                    .setListener(new ListPopup.OnListener<String>() {
                        @Override
                        public void onSelected(BasePopupWindow popupWindow, int position, String data) {
                            tvType.setText(data);
                            // The picked index becomes the type filter as a string: "0" for the
                            // first entry, "1" for the second. A new filter reloads from page 1
                            // and replaces the list.
                            mPosition = position + "";
                            page = 1;
                            getPage(true, page);
                        }
                    })
                    .showAsDropDown(v);
        });

        SingleClickUtil.onSingleClick(llClickTime, v -> {
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // The day is ignored and the month is zero-padded to two digits: month
                            // 3 gives year + "-03", month 10 gives year + "-10". The result is
                            // both shown and sent as the time filter.
                            if (month > 9) {
                                time = year + "-" + month;
                            } else {
                                time = year + "-0" + month;
                            }
                            tvTime.setText(time);
                            page = 1;
                            getPage(true, page);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });


        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);

        // 通过 setLayoutManager 方法设置 
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CouponListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the 1000 ms delay, so the delayed request uses the new
                // value; onPageFailed steps it back if that request fails.
                page = page + 1;
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with first=true so getPage replaces the old rows with
                // the reply.
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });

    }

    @Override
    public void onRightClick(View view) {
        getRate();
    }

    private void getRate() {
        // On success the rate from the reply is put into the coupon_string format and shown in an
        // InvitationCodeDialog; an error or failure only shows a toast with the message.
        module.couponRate(new MCallback() {
            @Override
            public void onSuccess(String result) {
                CouponRateBean couponRateBean = GsonUtil.GsonToBean(result, CouponRateBean.class);
                new InvitationCodeDialog.Builder(getActivity())
                        .setDescription(String.format(getActivity().getString(R.string.coupon_string), couponRateBean.getData().getRate()))
                        .show();
            }

            @Override
            public void onError(String errorMsg, String code) {
                toast(errorMsg);
            }

            @Override
            public void onFailed(Exception exception) {
                toast(exception.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        getPage(true, 1);
    }

    /**
     * Type and month filters passed to scoreLog; both stay empty strings until the user picks from
     * the drop-down or the date dialog.
     */
    private String mPosition = "";
    String time = "";
    private LModule module = new LModule();

    /**
     * Fetches one page with the current filters; first=true replaces the list, first=false appends
     * to it. numPage is captured so the failure path can tell whether page still refers to this
     * request.
     */
    final void getPage(boolean first, int numPage) {
        module.scoreLog(mPosition, time, numPage + "", new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("ScoreLogListActivity ", "ScoreLogListActivity   " + result);
                CouponListBean couponListBean = GsonUtil.GsonToBean(result, CouponListBean.class);
                List<CouponListBean.DataDataX.ListData.DataData> data = couponListBean.getData().getList().getData();
                // A reply with no list leaves the current rows untouched but stops the spinner.
                if (data == null) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The reply is dropped if the views are not bound, with num being null, leaving
                // rows and spinners as they are.
                if (num == null) return;

                if (first) {
                    // Clearing happens only after a usable reply arrives, so a failed refresh
                    // keeps the old rows on screen.
                    mData.clear();
                }
                num.setText(couponListBean.getData().getCount());
                if (mRefreshLayout != null) {
                    mData.addAll(data);
                    mRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // The no-more-data state depends on the total list size, not on this page: a
                    // refresh that returns nothing sets it, while an empty later page just ends
                    // load-more.
                    if (mData.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    // The empty view is shown only when the whole list, not just this page, has no
                    // rows.
                    if (mData.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                    } else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String code) {
                toast(errorMsg);
                onPageFailed(first, numPage);
            }

            @Override
            public void onFailed(Exception exception) {
                onPageFailed(first, numPage);
            }
        });
    }

    private void onPageFailed(boolean first, int numPage) {
        // Only a failed load-more for the page that is still current is rolled back, and never
        // below 1. If loading page 3 fails, page returns to 2 so the next pull retries 3; a failed
        // refresh leaves page at 1.
        if (!first && page == numPage && page > 1) {
            page = numPage - 1;
        }
        if (mRefreshLayout != null) {
            // false marks the spinners as failed; both are finished so whichever one was running
            // stops.
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }
    }
}
