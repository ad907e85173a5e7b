/*
 * Shows a user's four old point balances and a paged list of point logs, optionally filtered by a
 * chosen year and month. Every load goes through getPage, which calls LModule.oldPointLogs with
 * the current month filter and page number, then fills the four balance fields, shows or hides
 * each transfer-out button, and appends or replaces rows in the shared list. Pull-to-refresh, the
 * month picker and each return to the screen restart at page 1; load-more asks for the next page.
 * The fields page and time carry that paging and filter state between these calls.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.hjq.bar.TitleBar;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.entity.OtherRewardBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.OtherRewardListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OtherRewardActivity extends AppActivity {
    private TextView num1;
    private TextView num2;
    private TextView num3;
    private TextView num4;
    TextView tvTime;
    private TextView transferOut1;
    private TextView transferOut2;
    private TextView transferOut3;
    private TextView transferOut4;
    private LinearLayout layEmpty;
    private LinearLayout llClickTime;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private OtherRewardListAdapter mAdapter;
    /**
     * The adapter is built on this same list, so rows are added or cleared here and then announced
     * with notifyDataSetChanged rather than handed over as a new list.
     */
    private List<OtherRewardBean.DataDataX.ListData.DataData> mData=new ArrayList<>();
    private LModule module=new LModule();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_reward;
    }

    @Override
    protected void initView() {
        num1=findViewById(R.id.num1);
        num2=findViewById(R.id.num2);
        num3=findViewById(R.id.num3);
        num4=findViewById(R.id.num4);
        tvTime=findViewById(R.id.tvTime);
        transferOut1=findViewById(R.id.transferOut1);
        transferOut2=findViewById(R.id.transferOut2);
        transferOut3=findViewById(R.id.transferOut3);
        transferOut4=findViewById(R.id.transferOut4);
        layEmpty=findViewById(R.id.lay_empty);
        llClickTime=findViewById(R.id.llClickTime);
        recyclerView=findViewById(R.id.recyclerView);
        mRefreshLayout=findViewById(R.id.rl_status_refresh);

        TitleBar titleBar=getTitleBar();
        // Throws at once if the layout has no title bar, instead of failing later at
        // setLineVisible.
        Objects.requireNonNull(titleBar);
        titleBar.setLineVisible(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter=new OtherRewardListAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // The page counter goes up before the request is made and is rolled back if the
               // request fails, so the next load more asks for that page again.
               page++;
                // The lambda reads the page field when it runs a second later, not when it is
                // posted, so a refresh in that second would make it load page 1.
                OtherRewardActivity.this.postDelayed((Runnable) () -> getPage(false,page),1000);
            }

           @Override
           public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               page = 1;
               getPage(true,page);
               OtherRewardActivity.this.postDelayed((Runnable) () -> {
               },1000);
           }

        });
        // Each button opens the transfer screen with the index of its balance, 1 to 4, matching
        // num1 to num4 and the open flags checked in getPage; SingleClickUtil drops quick repeated
        // taps.
        SingleClickUtil.onSingleClick(transferOut1,view -> {
            TransferOutRewardActivity.start(getContext(),"1");
        });
        SingleClickUtil.onSingleClick(transferOut2,view -> {
            TransferOutRewardActivity.start(getContext(),"2");
        });
        SingleClickUtil.onSingleClick(transferOut3,view -> {
            TransferOutRewardActivity.start(getContext(),"3");
        });
        SingleClickUtil.onSingleClick(transferOut4,view -> {
            TransferOutRewardActivity.start(getContext(),"4");
        });
        SingleClickUtil.onSingleClick(llClickTime,view -> {
           // 日期选择对话框
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Pads the month to two digits, so month 7 gives "-07" and month 11
                            // gives "-11"; month 9 takes the padded branch too.
                            if (month>9) {
                                time=year+"-"+month;
                            }else {
                                time=year+"-0"+month;
                            }
                            tvTime.setText(time);
                            // A new month filter makes the old rows invalid, so the list restarts
                            // at page 1 and is cleared.
                            page=1;
                            getPage(true,page);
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

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from the transfer screen, reloads page 1 so the
        // balances and buttons show the latest values.
        page=1;
        getPage(true,page);
    }
    int page=1;
    /**
     * Starts empty and is set only by the month picker; it is sent unchanged with every request.
     */
    String time="";
    /**
     * The page parameter shadows the field, so the callbacks can compare the page this request
     * asked for with the page the screen is on now; boo true means replace the list, false means
     * append.
     */
    final void getPage(boolean boo,int page){
        module.oldPointLogs(time,page, new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("OtherRewardActivity ","OtherRewardActivity   "+result);
                OtherRewardBean hbean=GsonUtil.GsonToBean(result, OtherRewardBean.class);
                List<OtherRewardBean.DataDataX.ListData.DataData> list=hbean.getData().getList().getData();
                // Returns before any view or list change when the response has no list or the
                // views are not yet bound.
                if (list==null||num1==null) {
                    return;
                }
                // Clearing happens only after the response has parsed, so a refresh that returns
                // no list keeps the rows already shown.
                if(boo)mData.clear();
                num1.setText(hbean.getData().getOld_point());
                num2.setText(hbean.getData().getOld_xwy_point());
                num3.setText(hbean.getData().getOld_yc_point());
                num4.setText(hbean.getData().getOld_lck_point());

                if(hbean.getData().isXch_is_open()){
                    transferOut1.setVisibility(View.VISIBLE);
                }else {
                    transferOut1.setVisibility(View.GONE);
                }
                if(hbean.getData().isXwy_is_open()){
                    transferOut2.setVisibility(View.VISIBLE);
                }else {
                    transferOut2.setVisibility(View.GONE);
                }
                if(hbean.getData().isYc_is_open()){
                    transferOut3.setVisibility(View.VISIBLE);
                }else {
                    transferOut3.setVisibility(View.GONE);
                }
                if(hbean.getData().isLck_is_open()){
                    transferOut4.setVisibility(View.VISIBLE);
                }else {
                    transferOut4.setVisibility(View.GONE);
                }

                if (mRefreshLayout==null) {
                    return;
                }
                // Appended even when this page is empty; the no-more-data state below then depends
                // on the whole list, not on this page.
                mData.addAll(list);
                mRefreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
                // Only a fully empty list ends paging; an empty later page still calls
                // finishLoadMore because earlier rows remain.
                if (mData.size()==0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    mRefreshLayout.finishLoadMore();
                }
                if (mData.size()>0) {
                    layEmpty.setVisibility(View.GONE);
                }else {
                    layEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String msg, String code) {
                // Only the server's message is shown to the user; code is not displayed.
                toast(msg);
                // Rolls back only a load-more whose page is still current: if page 3 fails while
                // the field is 3, it becomes 2, but if a refresh has set it to 1 meanwhile,
                // nothing changes.
                if (!boo && OtherRewardActivity.this.page == page) {
                    OtherRewardActivity.this.page--;
                }
                // Both spinners are stopped, since the failed request could have come from either
                // gesture.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(Exception ex) {
                // Some exceptions carry no message, so the exception's own text is shown instead
                // of a blank toast.
                toast(ex.getMessage() != null ? ex.getMessage() : ex.toString());
                if (!boo && OtherRewardActivity.this.page == page) {
                    OtherRewardActivity.this.page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
