/*
 * Shows a paged, pull-to-refresh list of score log records, filtered by an optional start and end
 * date, and opens a detail screen when a child view of an item is tapped. initView wires the
 * adapter over mData, the refresh/load-more listener and the two date pickers, and initData then
 * loads page 1. Every load goes through getPage, which sends the page, time1 and time2 to
 * module.scoreGetList. On success it replaces mData (refresh) or appends to it (load more). The
 * shared page field is raised before a load-more request and lowered again if that request fails,
 * so it keeps pointing at the last page the list holds.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.score;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.entity.ScoreLogRecordBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.ScoreLogRecordAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreLogRecordActivity extends AppActivity {
    private LinearLayout layEmpty;
    private SmartRefreshLayout mRefreshLayout;
    private ScoreLogRecordAdapter mAdapter;
    private RecyclerView recyclerView;
    private TextView tvContent;
    private LinearLayout llClickTime1;
    private LinearLayout llClickTime2;
    TextView tvTime1;
    TextView tvTime2;
    /**
     * The adapter is built over this list and getPage changes it in place before calling
     * notifyDataSetChanged, so it must stay the same list object.
     */
    private List<ScoreLogRecordBean.DataDataX.DataData> mData = new ArrayList<>();
    /**
     * One-based page counter shared by the listeners, the date pickers and the error callbacks in
     * getPage.
     */
    int page = 1;
    /*定义网络工具类 */
    private LModule module = new LModule();
    /**
     * Start (time1) and end (time2) date filters sent with every request; empty until a date is
     * picked, then in year-MM-dd form.
     */
    String time1 = "";
    String time2 = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_log_record;
    }

    @Override
    protected void initView() {
        layEmpty = findViewById(R.id.lay_empty);
        tvTime2=findViewById(R.id.tvTime2);
        tvTime1=findViewById(R.id.tvTime1);
        llClickTime1=findViewById(R.id.llClickTime1);
        llClickTime2=findViewById(R.id.llClickTime2);
        tvContent=findViewById(R.id.tvContent);
        recyclerView=findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScoreLogRecordAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the click, so it indexes mData as the adapter currently
                // shows it.
                SingleClickUtil.determineTriggerSingleClick(view,
                        clickedView -> ScoreLogRecordDetailActivity.start(getActivity(),mData.get(position).getId()));

            }
        });
        /*加载更多 监听 */
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if the request fails, onError or onFailed
                // lowers it again so the same page is asked for next time.
                page++;
                postDelayed(() -> {

                        // Inside the delayed task, page is the activity field read when the task
                        // runs, one second after the increment, not a copy taken here.
                        getPage(false,page);

                }, 1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1 and passes isResh true, so a successful
                // result clears mData before adding; the delayed task here does nothing.
                page=1;
                getPage(true,page);
                postDelayed(() -> {
                }, 1000);
            }
        });
        SingleClickUtil.onSingleClick(llClickTime1,view -> {
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Month and day are padded to two digits: month 3 and day 7 give
                            // "<year>-03-07", while month 11 and day 25 give "<year>-11-25".
                            if(month > 9){
                                time1 = year + "-" + month + "-";

                            }else{
                                time1 = year + "-0" + month + "-";
                            }
                            time1 += day > 9 ? String.valueOf(day) : "0" + day;
                            tvTime1.setText(time1);
                            // The assignment resets the field to 1 and passes 1, so a new start
                            // date always reloads from the first page and replaces the list.
                            getPage(true,page=1);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        });
        SingleClickUtil.onSingleClick(llClickTime2,view -> {
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            if(month > 9){
                                time2 = year + "-" + month + "-";

                            }else{
                                time2 = year + "-0" + month + "-";
                            }
                            time2 += day > 9 ? String.valueOf(day) : "0" + day;
                            tvTime2.setText(time2);
                            // Same as for the start date: a new end date resets paging to 1 and
                            // replaces the list with results for the new range.
                            getPage(true,page=1);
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
        page=1;
        // The first load is a refresh, so the list starts from the server's page 1 with whatever
        // date filters are set, empty at launch.
        getPage(true,1);
    }

    /*获取某页数据*/
    final void getPage(final boolean isResh, int page) {
        /*网络请求方式*/
           module.scoreGetList(page + "",time1,time2, new MCallback() {
               @SuppressLint("SetTextI18n")
               @Override
               public void onSuccess(String result) {
                   LogUtils.e("ScoreLogRecordActivity ", "ScoreLogRecordActivity   " + result);
                   ScoreLogRecordBean categoryBean = GsonUtil.GsonToBean(result, ScoreLogRecordBean.class);
                   List<ScoreLogRecordBean.DataDataX.DataData> lBgDetailList =categoryBean.getData().getData();
                   // Only a non-null record list updates mData, the spinners and the empty view.
                   if ( lBgDetailList != null) {
                       if (isResh) {
                           mData.clear();
                       }
                       if (mRefreshLayout != null) {
                           mData.addAll(lBgDetailList);
                           mRefreshLayout.finishRefresh();
                           mAdapter.notifyDataSetChanged();
                           // Checked after the new rows are added, so "no more data" is set only
                           // when the whole list is empty for the current filter. A load-more that
                           // returns nothing onto a non-empty list still calls finishLoadMore.
                           if (mData.size() == 0) {
                               mRefreshLayout.finishLoadMoreWithNoMoreData();
                           } else {
                               mRefreshLayout.finishLoadMore();
                           }
                           if (mData.size() > 0) {
                               layEmpty.setVisibility(View.GONE);
                           } else {
                               tvContent.setText("空空如也~");
                               layEmpty.setVisibility(View.VISIBLE);
                           }
                       }
                   }
               }

               @Override
               public void onError(String msg, String code) {
                   toast(msg);
                   // The rollback applies only to load-more requests, and only while the field
                   // still equals the failed page. For example, a failed page 3 takes the field
                   // from 3 back to 2, but does nothing if a refresh has already set it to 1.
                   if (!isResh && ScoreLogRecordActivity.this.page == page) {
                       ScoreLogRecordActivity.this.page--;
                   }
                   // On a server error the refresh spinners are finished and the failure text and
                   // the empty view are shown.
                   mRefreshLayout.finishRefresh();
                   mRefreshLayout.finishLoadMore();
                   tvContent.setText("加载失败");
                   layEmpty.setVisibility(View.VISIBLE);
               }

                @Override
                public void onFailed(Exception e) {
                    toast("加载失败");
                    // Same rollback rule as in onError, for a request that failed before the
                    // server could answer.
                    if (!isResh && ScoreLogRecordActivity.this.page == page) {
                        ScoreLogRecordActivity.this.page--;
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    tvContent.setText("加载失败");
                    layEmpty.setVisibility(View.VISIBLE);
                }
            });
    }
}
