/*
 * Shows a paged list of log records filtered by a type and a month, together with a balance and
 * buttons that open the transfer, extract and convert screens. Filter state lives in mPosition and
 * time, and the current page lives in page. Each filter change, each pull to refresh and each
 * return to the foreground resets page to 1 and reloads, while loading more appends. getPage sends
 * the three values to fhxyLog and, on success, also sets which action buttons are visible from the
 * response's open flags.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.fhxy;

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
import com.telsavo.xchshop.dialog.ListPopup;
import com.telsavo.xchshop.entity.MyFhxyBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.FhxyLogListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFhxyActivity extends AppActivity {

    private  TextView tvType,number;
    TextView tvTime;
    private LinearLayout llClick1,llClick2,llClick3,llClickType,llClickTime,layEmpty,llClick;
    private RecyclerView recyclerView;
    private FhxyLogListAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list shared with the adapter; getPage clears it on refresh, appends each page's rows
     * and then notifies the adapter.
     */
    private  List<MyFhxyBean.DataDataX.ListData.DataData> mData = new ArrayList<>();
    /**
     * Current page; it is advanced before a load-more request and stepped back by getPage when
     * that request fails.
     */
    int page = 1;
    /**
     * Type filter sent to the server; it stays empty until a type is picked from the popup.
     */
    private String mPosition = "";
    /**
     * Month filter in year, dash, two-digit month form; it stays empty until a month is chosen.
     */
    String time = "";
    private final LModule module = new LModule();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fhxy;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        number = findViewById(R.id.number);
        tvType = findViewById(R.id.tvType);
        tvTime = findViewById(R.id.tvTime);
        layEmpty = findViewById(R.id.lay_empty);
        llClick = findViewById(R.id.llClick);
        llClick1 = findViewById(R.id.llClick1);
        llClick2 = findViewById(R.id.llClick2);
        llClick3 = findViewById(R.id.llClick3);
        llClickType = findViewById(R.id.llClickType);
        llClickTime = findViewById(R.id.llClickTime);

       Objects.requireNonNull(
               getTitleBar()).setLineVisible(false);

        SingleClickUtil.onSingleClick(llClick1, view -> {
            startActivity(TransferFhxyActivity.class);
        });

        SingleClickUtil.onSingleClick(llClick2, view -> {
            startActivity(ExtractFhxyActivity.class);
        });

        SingleClickUtil.onSingleClick(llClick3, view -> {
            startActivity(ConvertFhyxActivity.class);
        });


        SingleClickUtil.onSingleClick(llClickType, view -> {

            new ListPopup.Builder(this)
                    .setList(new String[]{"同步", "转出", "转入", "提取", "转换" })
                    .setListener((ListPopup.OnListener<String>) (window, i, o) -> {
                        tvType.setText(o);
                        // The popup index is zero-based while the value sent is one-based, so
                        // picking the third entry (i = 2) sends "3".
                        mPosition = "" + (i + 1);
                        page = 1;
                        MyFhxyActivity.this.getPage(true, page);
                    })
                    .showAsDropDown(view);
        });

        SingleClickUtil.onSingleClick(llClickTime, view -> {

            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()// 不选择日期
                    .setListener(new DateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Months below 10 get a leading zero, so month 3 yields a "-03" suffix
                            // and month 11 yields "-11"; the day argument is ignored.
                            if (month > 9) {
                                time = year + "-" + month;
                                MyFhxyActivity.this.tvTime.setText(time);
                            } else {
                                time = year + "-0" + month;
                                MyFhxyActivity.this.tvTime.setText(time);
                            }
                            // Changing the month restarts from the first page and replaces the
                            // list.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FhxyLogListAdapter(mData);
        recyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; a failed load steps the counter back
                // again.
                page++;
                // The request goes out one second after the gesture, and the lambda reads the page
                // field when it runs, not when it was posted.
                MyFhxyActivity.this.postDelayed(() -> MyFhxyActivity.this.getPage(false, page), 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and reloads the first page at once, replacing the list on success.
                page = 1;
                MyFhxyActivity.this.getPage(true, page);
                MyFhxyActivity.this.postDelayed(() -> {
                }, 1000);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return to the foreground, including coming back from the
        // three action screens, so the balance and list reflect any change made there.
        page = 1;
        getPage(true, page);
    }



    /**
     * The page parameter shadows the field and holds the page this request asked for. Comparing it
     * with the field lets a failed load-more roll back only if no newer load-more has moved the
     * counter since. For example, if the field is 3 when a request for page 3 fails, it drops to
     * 2, but if it has already moved to 4 it stays. Refresh failures never roll back.
     */
    final void getPage(boolean isRefresh, int page) {

        module.fhxyLog(mPosition, time,  page + "", new MCallback(){
            @Override
            public void onFailed(Exception e) {
                if (!isRefresh && MyFhxyActivity.this.page == page) {
                    MyFhxyActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }

            }
            @Override
            public void onError(String message, String code) {
                toast(message);
                if (!isRefresh && MyFhxyActivity.this.page == page) {
                    MyFhxyActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onSuccess(String jsonStr) {
                LogUtils.i("MyFhxyActivity ", "MyFhxyActivity   " + jsonStr);

                // This local mData is the parsed response and shadows the list field of the same
                // name, hence the explicit MyFhxyActivity.this.mData below.
                MyFhxyBean mData = GsonUtil.GsonToBean(jsonStr, MyFhxyBean.class);

                List<MyFhxyBean.DataDataX.ListData.DataData> listData = mData.getData().getList().getData();
                MyFhxyBean.DataDataX.IsOpenData isOpen = mData.getData().getIsOpen();
                // The whole action row is hidden when all three features are closed; each button's
                // own visibility then follows its flag.
                if(!isOpen.isTransOpen()&&!isOpen.isExtractOpen()&&!isOpen.isConvertOpen()) {
                    llClick.setVisibility(View.GONE);
                }

                if(isOpen.isTransOpen()) {
                    llClick1.setVisibility(View.VISIBLE);
                }else{
                    llClick1.setVisibility(View.GONE);
                }
                if(isOpen.isExtractOpen()) {
                    llClick2.setVisibility(View.VISIBLE);
                }else{
                    llClick2.setVisibility(View.GONE);
                }
                if(isOpen.isConvertOpen()) {
                    llClick3.setVisibility(View.VISIBLE);
                }else{
                    llClick3.setVisibility(View.GONE);
                }

                // The buttons are updated before this check, so they still follow the flags when
                // the list is missing from the response.
                if (listData == null || number == null) {
                    return;
                }
                // Clearing only on refresh keeps earlier pages when loading more.
                if (isRefresh) {
                    MyFhxyActivity.this.mData.clear();
                }

                number.setText(mData.getData().getFhxy());

                if (mRefreshLayout != null) {

                    MyFhxyActivity.this.mData.addAll(listData);
                    mRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // No-more-data is signalled only when the whole accumulated list is empty, not
                    // when a page comes back short; otherwise load-more simply finishes.
                    if (MyFhxyActivity.this.mData.size() == 0) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    // The empty placeholder is visible exactly when no rows are held.
                    if (MyFhxyActivity.this.mData.size() > 0) {
                        layEmpty.setVisibility(View.GONE);
                    } else {
                        layEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }




}
