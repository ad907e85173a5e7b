/*
 * Shows a paged list of withdrawal records, optionally filtered to one month. The "id" extra
 * selects both the title and the log type that is passed to withdrawLog with every request.
 * initView wires the month dialog and pull-to-refresh to getPage. getPage merges each page into
 * mData, the list behind the adapter, and toggles the empty view. Every failure goes through
 * onPageFailed, which undoes a load-more page increment and stops the refresh indicators as
 * failed.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.entity.TransactionRecordBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.TransactionRecordAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordActivity extends AppActivity {
    private LinearLayout llClickTime;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private TransactionRecordAdapter mAdapter;
    /**
     * Page number of the latest request. Refresh, a month pick and initData reset it to 1,
     * load-more increments it, and onPageFailed may step it back.
     */
    int page = 1;

    TextView  tvTime;
    private LinearLayout layEmpty;
    private String mPosition = "";
    /**
     * Month filter sent with each withdrawLog request. It is empty until a month is picked, then
     * holds year-MM.
     */
    String time = "";
    private LModule module = new LModule();

    /**
     * The same list instance backs the adapter and is cleared or extended in place by getPage.
     */
    private List<TransactionRecordBean.DataDataX.DataData> mData = new ArrayList<>();

    /**
     * An empty id launches nothing. Otherwise it is stored as the "id" extra, which getPage and
     * initData read back.
     */
    public static void start(Context context,String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, TransactionRecordActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initView() {
        tvTime = findViewById(R.id.tvTime);
        layEmpty = findViewById(R.id.lay_empty);
        llClickTime = findViewById(R.id.llClickTime);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        SingleClickUtil.onSingleClick(llClickTime, view -> {
            new DateDialog.Builder(TransactionRecordActivity.this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Pads single-digit months: month 4 gives year-04, month 12 gives
                            // year-12.
                            if (month > 9) {
                                time = year + "-" + month;
                            } else {
                                time = year + "-0" + month;
                            }
                            tvTime.setText(time);
                            // A new month restarts from the first page and replaces the list.
                            page = 1;
                            getPage(true, page);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TransactionRecordAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 更多的数据
                page++;
                // The lambda reads the page field when it fires a second later, so it requests
                // whatever page holds then.
                postDelayed(() -> getPage(false, page), 1000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //最新的数据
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
        getPage(true, 1);
        // Only "1" and "2" change the title. Any other id leaves the title as it was but is still
        // sent as the log type.
        if ("1".equals(getString("id"))){
            getTitleBar().setTitle("提现记录");
        }
        if ("2".equals(getString("id"))){
            getTitleBar().setTitle("货款提现记录");
        }
    }

    /**
     * The page parameter is the page this request asked for; onPageFailed compares it with the
     * field. isRefresh decides whether the list is replaced or extended.
     */
    final void getPage(boolean isRefresh, int page) {
        module.withdrawLog(page, time,getString("id"), new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("TransactionRecordActivity ", "TransactionRecordActivity   " + response);
                TransactionRecordBean transactionRecordBean = GsonUtil.GsonToBean(response, TransactionRecordBean.class);
                List<TransactionRecordBean.DataDataX.DataData> mD = transactionRecordBean.getData().getData();
                // A null page list returns early after stopping the spinners; a null tvTime
                // stops the update as well.
                if (mD == null || tvTime == null) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The list is cleared only after a usable response, so a failed refresh keeps the
                // old rows.
                if (isRefresh)
                    mData.clear();
                if (mRefreshLayout != null) {
                    mData.addAll(mD);
                    mRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // No-more-data is signalled only when the whole merged list is empty. A
                    // non-empty list ends with a plain finishLoadMore even if the new page added
                    // nothing.
                    if (mData.size() == 0)
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        mRefreshLayout.finishLoadMore();
                    if (mData.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                    } else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                // Shows the server's message, the first argument.
                toast(errorMsg);
                // Both failure paths share the rollback and spinner handling in onPageFailed.
                onPageFailed(isRefresh, page);
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.toString());
                onPageFailed(isRefresh, page);
            }
        });
    }

    /**
     * Steps page back only for a failed load-more whose page is still current and above 1. A
     * failure for page 3 while page is 3 returns it to 2; a failed page 1, or a page changed by a
     * later refresh, stays as it is. Passing false to both finish calls marks them as failed.
     */
    private void onPageFailed(boolean isRefresh, int failedPage) {
        if (!isRefresh && this.page == failedPage && failedPage > 1) {
            this.page = failedPage - 1;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
        }
    }
}
