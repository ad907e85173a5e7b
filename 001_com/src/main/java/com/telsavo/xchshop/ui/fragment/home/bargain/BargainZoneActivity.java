/*
 * Shows the bargain zone: the current bargain activity, the user's own running bargain if there is
 * one, a winners marquee and a two-column grid of bargain goods. onResume and pull-to-refresh both
 * call getData. When the response status is "1", it keeps the rules text for the rules dialog and
 * the user's bargain id for the share dialog and the help-bargain screen. It then calls
 * getWinnerUser to fill the marquee and refills mGridData. The bargainAdapter that getData
 * notifies is created in initGridView.
 */
package com.telsavo.xchshop.ui.fragment.home.bargain;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gongwen.marqueen.SimpleMF;
import com.telsavo.xchshop.app.BindingActivity;
import com.telsavo.xchshop.databinding.ActivityBargainZoneBinding;
import com.telsavo.xchshop.dialog.BargainRuleDialog;
import com.telsavo.xchshop.dialog.ShareFriendStartBargainDialog;
import com.telsavo.xchshop.entity.BargainWinnerUserBean;
import com.telsavo.xchshop.entity.BargainZoneBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.BargainZoneListAdapter;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BargainZoneActivity extends BindingActivity {


    private ActivityBargainZoneBinding binding;
    private List<BargainZoneBean.DataDataX.DataData.BargainData> mGridData = new ArrayList<>();
    private BargainZoneListAdapter bargainAdapter;
    private LModule module = new LModule();
    /**
     * Default rules text that the rules dialog shows until a status-"1" response replaces it.
     */
    private String tvContent = "活动暂未开始";
    /**
     * Stays empty until a response contains a user bargain; the share dialog and llBargain1 pass
     * it on unchanged.
     */
    private String user_bargain_id = "";
    /**
     * Attached to the marquee view in initView; getWinnerUser swaps its lines after each winners
     * response.
     */
    private SimpleMF<String> marqueeFactory;

    @Override
    protected void initViewBinding() {
        binding = ActivityBargainZoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleBar.setLineVisible(false);
        marqueeFactory = new SimpleMF<>(this);
        // 循环滑动
        binding.simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        binding.simpleMarqueeView.startFlipping();

        SingleClickUtil.onSingleClick(binding.tvRule, view -> {
            new BargainRuleDialog.Builder(getContext()).setContent(tvContent).show();
        });

        SingleClickUtil.onSingleClick(binding.shareBargain, view -> {
            new ShareFriendStartBargainDialog.Builder(getActivity()).setQrCode(user_bargain_id).show();
        });
        SingleClickUtil.onSingleClick(binding.llBargain1, view -> {
            // Type "1" makes HelpBargainActivity load through its getData1 path.
            HelpBargainActivity.start(getActivity(), user_bargain_id, "1");
        });

        // Only pull-to-refresh is used, which is why onLoadMore below is empty.
        binding.rlStatusRefresh.setEnableLoadMore(false);
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is finished whenever the request completes, whatever the
                // outcome.
                postDelayed(() -> {
                    getData();
                }, 1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    public void onRightClick(View v) {
        // The right title-bar action opens the bargain record list.
        startActivity(BargainRecordActivity.class);
    }

    @Override
    protected void initData() {
        initGridView();
    }


    /**
     * Builds one marquee line per winner from the nickname, a fixed phrase and the goods name,
     * then replaces the marquee data. Errors and failures are ignored, so the marquee keeps its
     * previous lines.
     */
    private void getWinnerUser(String id) {
        module.winnerUser(id, new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("getWinnerUser  ", "WinnerUser ---  " + result);
                BargainWinnerUserBean bean = GsonUtil.GsonToBean(result, BargainWinnerUserBean.class);
                List<BargainWinnerUserBean.DataData> data = bean.getData();
                List<String> s = new ArrayList<>();

                for (int i = 0; i < data.size(); i++) {
                    s.add(data.get(i).getUser_nickname() + "成功获得" + data.get(i).getGoods_name());
                }

                marqueeFactory.setData(s);

            }

            @Override
            public void onError(String message, String code) {
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground refetches the activity, so the countdown, prices and grid
        // reflect the server state.
        getData();
    }

    private void getData() {
        module.bargainGetActivity(new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("BargainZoneActivity  ", "BargainZoneActivity ---  " + result);
                BargainZoneBean bean = GsonUtil.GsonToBean(result, BargainZoneBean.class);

                // The refresh is finished before the status check, so a status other than "1"
                // still stops the indicator.
                binding.rlStatusRefresh.finishRefresh();
                // With any other status nothing on screen is updated, and the banner, grid and
                // marquee keep their previous content.
                if ("1".equals(bean.getData().getStatus())) {
                    BargainZoneBean.DataDataX.DataData data = bean.getData().getData();
                    tvContent = data.getRules();

                    getWinnerUser(data.getId());

                    if (data.getUser() != null) {
                        BargainZoneBean.DataDataX.DataData.UserData user = data.getUser();
                        binding.llBargain.setVisibility(View.VISIBLE);
                        ImageUtils.RoundImages(getContext(), binding.image, user.getGoods_image(), 5);
                        binding.goodsName.setText(user.getGoods_name());
                        binding.cutPrice.setText(user.getCut_price() + "元");
                        binding.surplusPrice.setText(user.getSurplus_price() + "元");
                        // surplus_time is read as seconds and converted to milliseconds; for
                        // example "3600" becomes 3,600,000 ms. Long.parseLong throws on an empty
                        // or non-numeric value.
                        binding.cvCountdownView.start(Long.parseLong(user.getSurplus_time()) * 1000);
                        user_bargain_id = user.getId();
                        if (user.getProcess() != null && !user.getProcess().isEmpty()) {
                            // The decimal progress is truncated, so "45.8" becomes 45. A null or
                            // empty value leaves the bar at its previous position.
                            binding.progressbar.setProgress((int) Double.parseDouble(user.getProcess()));
                        }

                    } else {
                        binding.llBargain.setVisibility(View.GONE);

                    }

                    // The grid is replaced wholesale, so items dropped from the activity disappear
                    // on the next load.
                    mGridData.clear();
                    mGridData.addAll(data.getBargain());
                    if (mGridData.size() > 0) {
                        binding.layEmpty.setVisibility(View.GONE);
                    } else {
                        binding.layEmpty.setVisibility(View.VISIBLE);
                    }
                    bargainAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String message, String code) {
                binding.rlStatusRefresh.finishRefresh();
                toast(message);

            }

            @Override
            public void onFailed(Exception exception) {
                binding.rlStatusRefresh.finishRefresh();
            }
        });
    }


    private void initGridView() {
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        bargainAdapter = new BargainZoneListAdapter(mGridData);
        binding.recyclerView.setAdapter(bargainAdapter);
        bargainAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the goods id, the bargain item's own id and its SKU id to the goods
                // detail screen.
                GoodsDetailActivity.start(getActivity(), mGridData.get(position).getGoods_id(), mGridData.get(position).getId(), mGridData.get(position).getSku_id());

            }
        });
    }
}
