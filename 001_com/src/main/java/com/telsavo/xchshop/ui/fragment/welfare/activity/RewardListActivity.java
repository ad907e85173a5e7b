/*
 * Lists reward-point records in a paged, pull-to-refresh list filtered by record type and month,
 * and shows the current point balance. getPage sends the type index (mPosition), the month (time)
 * and the page number to AdvertisementLog. A refresh, onResume or any filter change resets page to
 * 1 and replaces mData, while load-more advances page and appends. Each response also sets the
 * balance text and whether the transfer entry is visible. Failed requests go through
 * finishOnFailure, which steps a load-more page back and ends the refresh and load animations.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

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
import com.telsavo.xchshop.dialog.ListPopup;
import com.telsavo.xchshop.entity.RewardListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.RewardListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RewardListActivity extends AppActivity {
    private LinearLayout layEmpty;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private RewardListAdapter mAdapter;
    /**
     * Backing list shared with mAdapter and changed in place, so every change needs a notify call.
     */
    private List<RewardListBean.DataDataX.ListData.DataData> mData = new ArrayList<>();
    private TextView num;
    private TextView tvMore;
    private TextView tvTransfer;
    private TextView tvType;
    private LinearLayout llClickType;
    private LinearLayout llClickTime;
    TextView tvTime;
    /**
     * Next page to request, counting from 1; shared by the refresh listener, onResume and both
     * filters.
     */
    int page = 1;
    /**
     * Index into the type list built in selectDialog; "0" is its first entry, the unfiltered view.
     */
    private String mPosition = "0";
    /**
     * Month filter as year-month text; it stays empty until a month is picked.
     */
    String time = "";
    private LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_list;
    }

    @Override
    protected void initView() {

        num = findViewById(R.id.num);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        tvMore = findViewById(R.id.tvMore);
        layEmpty = findViewById(R.id.lay_empty);
        tvTransfer = findViewById(R.id.tvTransfer);
        llClickType = findViewById(R.id.llClickType);
        llClickTime = findViewById(R.id.llClickTime);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        // requireNonNull throws at once if there is no title bar, instead of the failure surfacing
        // later.
        Objects.requireNonNull(getTitleBar()).setLineVisible(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RewardListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // The lambda reads page when it runs, one second later, so it requests the value
                // that was just incremented.
                postDelayed(() ->
                        getPage(false, page), 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });
        SingleClickUtil.onSingleClick(tvMore, v -> {
            startActivity(OtherRewardActivity.class);
        });
        SingleClickUtil.onSingleClick(tvTransfer, v -> {
            startActivity(TransferBehaviorActivity.class);
        });
        selectDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reloading from page 1 on every resume picks up changes made on the transfer screen.
        getPage(true, 1);
    }

    @Override
    protected void initData() {

    }

    /**
     * b true replaces mData (refresh or filter change); false appends (load-more).
     */
    final void getPage(boolean b,int page){
        module.AdvertisementLog(mPosition,time,page+"",new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("RewardListActivity ","RewardListActivity   "+result);
                RewardListBean bean = GsonUtil.GsonToBean(result, RewardListBean.class);
                List<RewardListBean.DataDataX.ListData.DataData> data = bean.getData().getList().getData();
                if (("1").equals(bean.getData().getTrans_status())){
                    tvTransfer.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the transfer button's space in the layout
                    // whenever trans_status is not "1".
                    tvTransfer.setVisibility(View.INVISIBLE);
                }
                // A null list on refresh empties the screen and shows the empty view; on load-more
                // the existing rows stay. Both cases end the animations.
                if (data==null){
                    if (b){
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                    if (mRefreshLayout!=null){
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (num==null)return;
                if (b){
                    mData.clear();
                }
                // The balance is taken from every response, so load-more pages update it as well.
                num.setText(bean.getData().getReward_point());
                if (mRefreshLayout==null)return;
                mData.addAll(data);
                mRefreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
                // Keyed to the merged list: no-more-data is set only when the whole list is empty,
                // and an empty later page just ends the load.
                if (mData.size()==0){
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mRefreshLayout.finishLoadMore();
                }
                if (mData.size()>0){
                    layEmpty.setVisibility(View.GONE);
                }else{
                    layEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error_msg, String error_name) {
                toast(error_msg);
                finishOnFailure(b);
            }

            @Override
            public void onFailed(Exception e) {
                toast(String.valueOf(e.getMessage()));
                finishOnFailure(b);
            }
        });
    }

    /**
     * Only a load-more steps back, and never below 1: a failed page 3 leaves page at 2, and a
     * failed refresh keeps it at 1. The current counter is decremented whatever page the failed
     * request asked for.
     */
    private void finishOnFailure(boolean b) {
        if (!b && page > 1) {
            page--;
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void selectDialog() {
        // Array order defines the type codes: the chosen index, 0 to 8, is what mPosition sends.
        String[] list = {"全部","广告收益","商品兑换","旧行为值转入","系统退回","退款","抽奖奖励","抽奖兑换","系统扣除"};
        SingleClickUtil.onSingleClick(llClickType, view -> new ListPopup.Builder(this)
                .setList(list)
                .setListener(new ListPopup.OnListener<String>() {

                    @Override
                    public void onSelected(BasePopupWindow window, int position, String text) {
                        // The selected index is sent as the record type filter
                        tvType.setText(text);
                        mPosition = position + "";
                        page=1;
                        getPage(true,1);
                    }

                })
                .showAsDropDown(view));

        // With setIgnoreDay set, the day argument is not used here; only year and month build the
        // filter.
        SingleClickUtil.onSingleClick(llClickTime, view -> new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day) {
                        // Months 1 to 9 get a leading zero so the month is always two digits: year
                        // Y with month 3 gives "Y-03", and month 11 gives "Y-11".
                        if (month>9){
                            time=year+"-"+month;
                        }else{
                            time=year+"-0"+month;
                        }

                        tvTime.setText(time);
                        // A new month restarts from page 1 but keeps the current type filter, just
                        // as a type change keeps the month.
                        page=1;
                        getPage(true,page);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show());
    }
}
