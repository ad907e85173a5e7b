/*
 * Shows the user's credit score with a paged, month-filtered log and gates the exchange button on
 * account statuses. Each getPage response carries a page of log rows together with the user header
 * and status flags. Every reload therefore also refreshes the header, the title-bar action and the
 * exchange gate. initData only fetches the tip text through getCont. The list load happens in
 * onResume, which runs again each time the screen returns to the front, so statuses changed on the
 * screens opened from here are read again. page and time are the request state shared by the
 * refresh listener, the date dialog and finishLoading.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.BindingActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.databinding.ActivityCreditScoreBinding;
import com.telsavo.xchshop.dialog.CreditScoreTipDialog;
import com.telsavo.xchshop.dialog.SelectDateDialog;
import com.telsavo.xchshop.entity.CreditScoreBean;
import com.telsavo.xchshop.entity.CreditScoreListBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.CreditScoreListAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ChangeTradePwdActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TransferCreditActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CreditScoreActivity extends BindingActivity {
    private LModule module = new LModule();
    ActivityCreditScoreBinding binding;
    /**
     * Tip text loaded by getCont; until that request succeeds the tip dialog opens with empty
     * text.
     */
    private String contentStr = "";
    /**
     * Month filter as year-month text, empty until chosen in the date dialog, and sent with every
     * creditLog request.
     */
    String time = "";

    @Override
    protected void initViewBinding() {
        binding = ActivityCreditScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private String creditNum = "";
    /**
     * Mobile number from the last response header, passed to AuthenticationActivity when
     * realStatus is false.
     */
    private String mobile = "";
    int page = 1;
    private CreditScoreListAdapter mAdapter;
    private List<CreditScoreListBean.DataDataX.ListData.DataData> mData = new ArrayList<>();
    /**
     * These status fields are overwritten from every successful getPage response and read by the
     * exchange button and the title bar. The three Boolean flags start false, so before the first
     * response the exchange click opens WenBoTongActivity.
     */
    private String transStatus = "";
    private String contractStatus = "";
    private String exchangeStatus = "";
    private Boolean payPwdStatus = false;
    private Boolean wbtStatus = false;
    private Boolean realStatus = false;

    @Override
    protected void initView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CreditScoreListAdapter(mData);

        binding.recyclerView.setAdapter(mAdapter);

        //下拉刷新，上拉加载更多
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request, and finishLoading steps it back if the
                // request fails.
                page++;
                postDelayed(() -> {
                    getPage(false, page);
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; rows are cleared only when a successful response
                // arrives.
                page = 1;
                getPage(true, page);
                postDelayed(() -> {
                }, 1000);
            }
        });

        getTitleBar().setLineVisible(false);

        // 依次检查各项前置条件，全部满足后才能转换信用分
        SingleClickUtil.onSingleClick(binding.ivExchange, 200, view -> {
            // Checks run in a fixed order, and the first one that fails opens its own screen and
            // stops: wbtStatus, then payPwdStatus, then realStatus, then contractStatus.
            // contractStatus "0" or "3" opens SignAgreementActivity, "1" shows the under-review
            // toast, "2" opens TransferCreditActivity, and any other value does nothing.
            if (!wbtStatus) {
                startActivity(WenBoTongActivity.class);
                return;
            }

            if (!payPwdStatus) {
                startActivity(ChangeTradePwdActivity.class);
                return;
            }

            if (!realStatus) {
                AuthenticationActivity.start(getActivity(), mobile);
                return;
            }
            if ("0".equals(contractStatus)) {
                startActivity(SignAgreementActivity.class);
            } else if ("3".equals(contractStatus)) {
                startActivity(SignAgreementActivity.class);
            } else if ("1".equals(contractStatus)) {
                toast("审核中");
            } else if ("2".equals(contractStatus)) {
                startActivity(TransferCreditActivity.class);
            }
        });

        SingleClickUtil.onSingleClick(binding.ivReceive, 200, view -> {
            toast("暂未开放");
        });

        SingleClickUtil.onSingleClick(binding.tvTip, 200, view -> {
            new CreditScoreTipDialog.Builder(getActivity())
                    .setContent(contentStr)
                    .show();
        });
        SingleClickUtil.onSingleClick(binding.llClickTime, view -> {
            // 按年月筛选记录
            new SelectDateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setIgnoreDay()
                    .setListener(new SelectDateDialog.OnListener() {


                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Months below 10 get a leading zero: month 5 gives the year plus
                            // "-05", month 12 gives the year plus "-12".
                            if (month > 9) {
                                time = year + "-" + month;
                            } else {
                                time = year + "-0" + month;
                            }
                            binding.tvTime.setText(time);
                            // Restarting at page 1 as a refresh replaces the rows of the previous
                            // month.
                            page = 1;
                            getPage(true, page);
                        }


                    })
                    .show();
        });
    }

    @Override
    protected void initData() {
        // Only the tip text is loaded here; the list and the status flags come from onResume.
        getCont();
    }

    @Override
    public void onRightClick(View v) {
        // The right title has text only when the last response had transStatus "1"; otherwise it
        // is set to empty text.
        startActivity(TransferScoreActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume replaces the list and re-reads the status flags after
        // returning from any screen opened by the exchange gate.
        page = 1;
        getPage(true, page);
    }

    private void getCont() {

        module.pagesInfo(
                "3",
                new MCallback() {
                    @Override
                    public void onSuccess(String json) {
                        CreditScoreBean bean = GsonUtil.GsonToBean(json, CreditScoreBean.class);
                        contentStr = bean.getData().getContent();
                    }

                    @Override
                    public void onFailed(Exception e) {
                    }

                    @Override
                    public void onError(String msg, String code) {

                    }
                });

    }

    /**
     * Requests one log page for the current month. Every successful response, including a
     * load-more, also refreshes the status flags, the title bar and the header.
     */
    final void getPage(boolean isRefresh, int mPage) {
        module.creditLog(time,
                mPage + "",
                new MCallback() {
                    @Override
                    public void onSuccess(String json) {
                        CreditScoreListBean bean = GsonUtil.GsonToBean(json, CreditScoreListBean.class);
                        List<CreditScoreListBean.DataDataX.ListData.DataData> data = bean.getData().getList().getData();
                        CreditScoreListBean.DataDataX.UserData user = bean.getData().getUser();

                        CreditScoreListBean.DataDataX dataData = bean.getData();
                        transStatus = dataData.getTrans_status();
                        payPwdStatus = dataData.getPay_pwd_status();
                        exchangeStatus = dataData.getExchange_status();
                        // exchangeStatus "0" hides the exchange area and "1" shows it; any other
                        // value leaves its visibility as it was.
                        if ("0".equals(exchangeStatus)) {
                            binding.llClick.setVisibility(View.GONE);
                        }
                        if ("1".equals(exchangeStatus)) {
                            binding.llClick.setVisibility(View.VISIBLE);
                        }
                        wbtStatus = dataData.getWbt_status();
                        contractStatus = dataData.getContract_status();
                        realStatus = dataData.getReal_status();
                        LogUtils.e("creditScoreBean ", "payPwdStatus   " + payPwdStatus + "  wbtStatus   " + wbtStatus + "  contractStatus   "
                                + contractStatus + "  realStatus   " + realStatus);

                        if ("1".equals(transStatus)) {
                            getTitleBar().setRightTitle("转赠信用分");
                        } else {
                            getTitleBar().setRightTitle("");
                        }
                        // The header changes only when the response includes a user object;
                        // otherwise the previous header stays.
                        if (null != binding.tvCredit) {
                            if (null != user) {
                                creditNum = user.getCredit();
                                binding.tvCredit.setText(user.getCredit());
                                binding.phone.setText(user.getMobile());
                                mobile = user.getMobile();
                                binding.titleName.setText(user.getNickname());
                                ImageUtils.showImage(getContext(), binding.ivIcon, user.getAvatar());
                            }
                        }

                        if (data != null) {
                            // Rows are cleared only after a successful refresh response, so a
                            // failed refresh keeps the old rows.
                            if (isRefresh) {
                                mData.clear();
                            }
                            if (null != binding.rlStatusRefresh) {
                                mData.addAll(data);
                                binding.rlStatusRefresh.finishRefresh();
                                mAdapter.notifyDataSetChanged();

                                // This tests the whole list, not the received page: only an empty
                                // list marks no more data.
                                if (mData.size() == 0) {
                                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.rlStatusRefresh.finishLoadMore();
                                }
                                if (mData.size() > 0) {
                                    binding.layEmpty.setVisibility(View.GONE);
                                } else {
                                    binding.layEmpty.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if (null != binding.rlStatusRefresh) {
                            binding.rlStatusRefresh.finishRefresh();
                            binding.rlStatusRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // finishLoading undoes the page advance of a failed load-more and stops
                        // both spinners.
                        finishLoading(isRefresh);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // Shows the server's message before stopping the spinners.
                        toast(msg);
                        finishLoading(isRefresh);
                    }
                });
    }

    /**
     * Undoes one page advance after a failed load-more but never goes below 1: page 4 becomes 3,
     * and page 1 stays 1. It steps back whatever page holds now, without comparing it with the
     * page the request was for.
     */
    private void finishLoading(boolean isRefresh) {
        if (!isRefresh && page > 1) {
            page--;
        }
        if (null != binding.rlStatusRefresh) {
            binding.rlStatusRefresh.finishRefresh();
            binding.rlStatusRefresh.finishLoadMore();
        }
    }
}
