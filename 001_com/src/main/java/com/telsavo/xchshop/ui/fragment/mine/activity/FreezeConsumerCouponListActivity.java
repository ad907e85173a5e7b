/*
 * Shows a paged list of records fetched through LModule.freezeScoreLog, with the freeze count from
 * each response shown above the list. The list can be filtered by a type chosen from a drop-down
 * and by a month chosen in a date dialog. The fields page, mPosition and time hold the current
 * query. Each filter change and each pull-down resets page to 1 and calls getPage as a refresh,
 * while load-more raises page and appends. getPage's callback fills mData, which backs the
 * adapter, then stops the refresh layout's indicators and toggles the empty view.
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
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.dialog.ListPopup;
import com.telsavo.xchshop.entity.FreezeScoreListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.FreezeConsumerCouponListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreezeConsumerCouponListActivity extends AppActivity {

    private TextView number;
    private TextView tvType;
    private LinearLayout llClickType;
    private LinearLayout llClickTime;
    private LinearLayout layEmpty;
    private RecyclerView recyclerView;
    /**
     * Passed to the adapter once and only changed in place by clear and addAll, so
     * notifyDataSetChanged must follow each change.
     */
    private List<FreezeScoreListBean.DataDataX.ListData.DataData> mData = new ArrayList<>();//创建集合
    private FreezeConsumerCouponListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;//刷新组件
    /**
     * Next page to request, from 1; onLoadMore raises it before fetching and onFailed may lower it
     * back.
     */
    int page = 1;//页数
    /**
     * Index of the picked type as a decimal string, sent as the first query argument; empty until
     * a type is picked.
     */
    private  String mPosition = "";//选择了第几个
    TextView tvTime;//时间
    /**
     * Month filter in year-MM form, empty until a month is confirmed.
     */
    String time = "";
    private LModule module;

    public FreezeConsumerCouponListActivity(){
        // The request module exists from construction, before any listener or initData can call
        // getPage.
        module = new LModule();
    }

    @Override
    protected void initView() {
        number = findViewById(R.id.number);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        layEmpty = findViewById(R.id.lay_empty);
        llClickType = findViewById(R.id.llClickType);
        llClickTime = findViewById(R.id.llClickTime);
        // Throws NullPointerException if the screen has no title bar.
        Objects.requireNonNull(getTitleBar()).setLineVisible(false);
        SingleClickUtil.onSingleClick(llClickType, view -> {
            new ListPopup.Builder(this)
                    .setList("全部", "兑换奖励", "释放失败","释放成功")
                    .setListener((ListPopup.OnListener<String>) (popupWindow, position, data) -> {
                        tvType.setText(data);
                        // For example position 2 becomes "2"; page then restarts at 1 so the old
                        // rows are replaced, not appended.
                        mPosition = position+"";
                        page = 1;
                        getPage(true,page);
                    }).showAsDropDown(view);
        });
        SingleClickUtil.onSingleClick(llClickTime, view -> new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Zero-pads one-digit months: month 3 gives year-03, month 11 gives
                        // year-11; the day argument is not used.
                        if (month > 9) {
                            time  = year+"-"+month;
                        }else {
                            time  = year+"-0"+month;
                        }
                        tvTime.setText(time);
                        page = 1;
                        getPage(true,page);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show());
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FreezeConsumerCouponListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page++;
                // The lambda reads the page field after the one-second delay, so it requests the
                // already raised value, e.g. 2 after the first load.
                postDelayed(() -> getPage(false, page), 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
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
        // The first load is a refresh, so mData starts empty before rows are added.
        getPage(true,1);
    }

    /**
     * The page parameter shadows the field: in the callbacks the bare name is the page that was
     * requested, and the qualified this.page is the field.
     */
    final void getPage(boolean isRefresh,int page) {
        module.freezeScoreLog(mPosition ,time, page+"", new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("ScoreLogListActivity ","ScoreLogListActivity   " + result);
                FreezeScoreListBean modal = GsonUtil.GsonToBean(result, FreezeScoreListBean.class);
                List<FreezeScoreListBean.DataDataX.ListData.DataData> listData = modal.getData().getList().getData();
                // A response with no list leaves the list as it was but stops the indicators.
                // number is also checked because the callback can fire after the views are gone.
                if (listData==null || number==null){
                    if (mRefreshLayout!=null){
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (isRefresh){
                    mData.clear();
                }
                // The count label is updated on every successful response, refresh or load-more
                // alike.
                number.setText(modal.getData().getFreeze_count());
                if (mRefreshLayout!=null){
                    // Rows are appended only when the refresh layout exists; after a refresh the
                    // list was cleared just above, so it holds only this page.
                    mData.addAll(listData);
                    mRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // No-more-data is set only when the whole list is empty, not when a page comes
                    // back short; 20 rows plus an empty page 2 ends with plain finishLoadMore.
                    if (mData.size()==0){
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mRefreshLayout.finishLoadMore();
                    }
                    if (mData.size()>0){
                        layEmpty.setVisibility(View.GONE);
                    }else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String errMsg, String errCode) {
                // The server's error message, the first argument, is shown to the user.
                toast(errMsg);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                 }

            @Override
            public void onFailed(Exception e) {
                // Rolls back only if no later call moved the field: load-more sets it to 3 and
                // requests page 3, failure puts it back to 2 so the next load-more asks for 3
                // again.
                if (!isRefresh && FreezeConsumerCouponListActivity.this.page == page) {
                    FreezeConsumerCouponListActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                             }
        });    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initView.
        return R.layout.activity_freeze_consumer_coupon_list;
    }
}
