/*
 * Shows the user's balance figures and a paged log of balance changes, optionally filtered to one
 * month. The launching extras decide whether the withdrawal buttons open the binding screen or the
 * withdrawal screen. initView wires the buttons, the month dialog and pull-to-refresh to getPage.
 * getPage fetches one moneyLog page, fills the three number views, merges the rows into mData (the
 * list behind the adapter) and toggles the empty view. A binding result returned through
 * onActivityResult updates bindState for later withdrawal taps.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.DateDialog;
import com.telsavo.xchshop.dialog.UnclaimedScoreLogDialog;
import com.telsavo.xchshop.entity.SmallChangeBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.SmallChangeAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmallChangeActivity extends AppActivity {
    private TextView toDetailed;
    private TextView toWithdrawal;
    private TextView toWithdrawal1;
    private TextView toWithdrawal2;
    private LinearLayout llClickTime;
    private ImageView show1;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private SmallChangeAdapter mAdapter;
    /**
     * Page number of the latest request. Refresh, a month pick and initData reset it to 1,
     * load-more increments it, and a failed load-more steps it back.
     */
    int page = 1;
    private TextView number, number1, number2;
    TextView tvTime;
    private LinearLayout layEmpty;
    private String mPosition = "";
    /**
     * Month filter sent with every moneyLog request. It stays empty until a month is picked, then
     * holds year-MM.
     */
    String time = "";
    private LModule module = new LModule();
    /**
     * Starts as the "id" extra and is replaced by the "name" extra of a binding result. "0" sends
     * withdrawal taps to BindingBankActivity, "1" opens WithdrawalActivity, and any other value
     * makes those taps do nothing once the real-name check passes.
     */
    private String bindState = "";
    /**
     * Set from each successful response and shown in the explanation dialog. It is empty until the
     * first success.
     */
    private String freeze_tips = "";
    /**
     * The same list instance is given to the adapter, so getPage clears and appends to it in place
     * and then notifies the adapter.
     */
    private List<SmallChangeBean.DataDataX.ListData.DataData> mData = new ArrayList<>();

    /**
     * An empty id launches nothing. is_real and id travel as extras and are read back with
     * getString.
     */
    public static void start(Context context, String is_real, String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, SmallChangeActivity.class);
        intent.putExtra("is_real", is_real);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected void initView() {
        number = findViewById(R.id.number);
        number1 = findViewById(R.id.number1);
        number2 = findViewById(R.id.number2);
        tvTime = findViewById(R.id.tvTime);
        show1 = findViewById(R.id.show1);
        layEmpty = findViewById(R.id.lay_empty);
        toDetailed = findViewById(R.id.toDetailed);
        toWithdrawal = findViewById(R.id.toWithdrawal);
        toWithdrawal1 = findViewById(R.id.toWithdrawal1);
        toWithdrawal2 = findViewById(R.id.toWithdrawal2);
        llClickTime = findViewById(R.id.llClickTime);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        bindState = getString("id");
        SingleClickUtil.onSingleClick(toWithdrawal1, view -> startActivity(FreezeSmallChangeActivity.class));
        SingleClickUtil.onSingleClick(show1, view -> {
            new UnclaimedScoreLogDialog.Builder(getContext())
                    .setTitle("待领取说明")
                    .setContent("    " + freeze_tips)
                    .show();
        });
        // Both withdrawal buttons run the same checks and differ only in the type passed to
        // WithdrawalActivity: "1" here, "2" for toWithdrawal2. An is_real of "0" stops at a
        // real-name prompt; otherwise bindState picks the next screen.
        SingleClickUtil.onSingleClick(toWithdrawal, view -> {
                    if ("0".equals(getString("is_real"))) {
                        toast("请先实名认证");
                    } else {
                        if ("0".equals(bindState)) {
                            toast("请先绑定支付宝");
                            Intent intent = new Intent(this, BindingBankActivity.class);
                            intent.putExtra("choiceId", true);
                            // Request code 10086 pairs with onActivityResult, which accepts it
                            // only together with result code 800.
                            startActivityForResult(intent, 10086);
                        }
                        if ("1".equals(bindState)) {
                            WithdrawalActivity.start(getContext(), "1");
                        }
                    }
                }
        );
        SingleClickUtil.onSingleClick(toDetailed, view -> startActivity(GoodsMoneyLogActivity.class));
        SingleClickUtil.onSingleClick(toWithdrawal2, view -> {
                    if ("0".equals(getString("is_real"))) {
                        toast("请先实名认证");
                    } else {
                        if ("0".equals(bindState)) {
                            toast("请先绑定支付宝");
                            Intent intent = new Intent(this, BindingBankActivity.class);
                            intent.putExtra("choiceId", true);
                            startActivityForResult(intent, 10086);
                        }
                        if ("1".equals(bindState)) {
                            WithdrawalActivity.start(getContext(), "2");
                        }
                    }
                }
        );
        SingleClickUtil.onSingleClick(llClickTime, view -> {
            new DateDialog.Builder(SmallChangeActivity.this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Pads single-digit months to two digits: month 3 gives year-03, month
                            // 11 gives year-11.
                            if (month > 9) {
                                time = year + "-" + month;
                            } else {
                                time = year + "-0" + month;
                            }
                            tvTime.setText(time);
                            // A new month restarts paging from the first page and replaces the
                            // list.
                            page = 1;
                            getPage(true, page);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SmallChangeAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 更多的数据
                page++;
                // The lambda reads the page field when it runs a second later, so it requests
                // whatever page holds at that moment.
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
    }

    /**
     * The page parameter shadows the field. It is the page this request asked for and is compared
     * with the field on failure. isRefresh decides whether the merged list is replaced or
     * extended.
     */
    final void getPage(boolean isRefresh, int page) {
        module.moneyLog(page, time, new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("SmallChangeActivity ", "SmallChangeActivity   " + response);
                SmallChangeBean zhangDanBean = GsonUtil.GsonToBean(response, SmallChangeBean.class);
                List<SmallChangeBean.DataDataX.ListData.DataData> mD = zhangDanBean.getData().getList().getData();
                // A null list drops the response but stops the refresh or load spinner; a null
                // number view stops the update as well.
                if (mD == null || number == null) {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The list is cleared only after a usable response, so the old rows stay on screen
                // if a refresh fails.
                if (isRefresh)
                    mData.clear();
                freeze_tips = zhangDanBean.getData().getFreeze_tips();
                // The header figures are rewritten by every successful page, load-more included.
                number.setText(zhangDanBean.getData().getMoney());
                number1.setText(zhangDanBean.getData().getFreeze_count());
                number2.setText(zhangDanBean.getData().getGoods_money());
                if (mRefreshLayout != null) {
                    // Rows are merged and the adapter notified only while the refresh layout
                    // exists.
                    mData.addAll(mD);
                    mRefreshLayout.finishRefresh();
                    mAdapter.notifyDataSetChanged();
                    // No-more-data is signalled only when the whole merged list is empty. An empty
                    // later page on a non-empty list still ends with finishLoadMore.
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
                // The server message, the first argument, is shown and the refresh or load-more
                // indicator is stopped.
                toast(errorMsg);
                // Undoes the load-more increment only if nothing changed page since. With page at
                // 3 after a failed request for 3, it returns to 2 so the next pull asks for 3
                // again; after a refresh set it to 1 the check fails and page stays 1.
                if (!isRefresh && SmallChangeActivity.this.page == page) {
                    SmallChangeActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Network failures show a fixed "network error, try again later" toast and get the
                // same rollback and spinner stop as onError.
                LogUtils.i("SmallChangeActivity ", "SmallChangeActivity   " + e);
                toast("网络异常，请稍后重试");
                if (!isRefresh && SmallChangeActivity.this.page == page) {
                    SmallChangeActivity.this.page--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Copies the "name" extra of the binding result into bindState so the next withdrawal tap
        // sees the new state.
        if (resultCode == 800 && requestCode == 10086) {
            bindState = data.getStringExtra("name");
        }
    }
}
