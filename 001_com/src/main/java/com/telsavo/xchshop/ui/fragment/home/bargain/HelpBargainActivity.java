/*
 * Shows one bargain, opened with an id and a type, either to its owner or to a friend asked to
 * help. initData picks getData1 for type "1" or getData2 for type "2". Both pass the response to
 * setData, which fills the goods info, countdown, progress and helper log and sets the submit
 * label from is_self and the status fields. The submit label acts as the screen state: setData and
 * getHelpCut write it, and the click handler reads it back to choose between helping with a cut,
 * opening goods detail or sharing an invite.
 */
package com.telsavo.xchshop.ui.fragment.home.bargain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.BindingActivity;
import com.telsavo.xchshop.databinding.ActivityHelpBargainBinding;
import com.telsavo.xchshop.dialog.FriendHelpBargainDialog;
import com.telsavo.xchshop.dialog.ShareFriendStartBargainDialog;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.HelpBargainBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.FriendHelpBargainListAdapter;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpBargainActivity extends BindingActivity {

    private ActivityHelpBargainBinding binding;
    private List<HelpBargainBean.DataData.LogData> mData = new ArrayList<>();
    private FriendHelpBargainListAdapter helpAdapter;
    private LModule module = new LModule();
    /**
     * This field and the next three are empty until setData stores them from the response. The
     * first three go to goods detail; id is the record id that helpCut sends.
     */
    private String goods_id = "";
    private String bargain_id = "";
    private String suk_id = "";
    private String id = "";

    /**
     * An empty type returns without starting anything. argin_id travels as the "id" extra, which
     * the requests and the share dialog read.
     */
    public static void start(Context context, String argin_id, String type) {
        if (TextUtils.isEmpty(type)) return;
        Intent intent = new Intent(context, HelpBargainActivity.class);
        intent.putExtra("id", argin_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityHelpBargainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleBar.setLineVisible(false);

        // Clicks are limited to one per 1000 ms. The trimmed label must exactly match one of the
        // three texts, and any other label does nothing.
        SingleClickUtil.onSingleClick(binding.submit, 1000, view -> {
            if ("帮好友砍一刀".equals(binding.submit.getText().toString().trim())) {
                getHelpCut();
            }
            if ("我也要免费拿".equals(binding.submit.getText().toString().trim())) {
                GoodsDetailActivity.start(getActivity(), goods_id, bargain_id, suk_id);
            }
            if ("邀请好友帮忙砍价".equals(binding.submit.getText().toString().trim())) {
                // Shares the "id" extra from the intent, not the id field that setData fills.
                new ShareFriendStartBargainDialog.Builder(getActivity()).setQrCode(getString("id")).show();
            }
        });
    }

    /**
     * On success the label switches to the goods-detail text, so another tap opens goods detail
     * instead of cutting again. The dialog shows the amount from BaseBean's data, and confirming
     * writes that amount into helpMoney. Errors only toast, and failures do nothing.
     */
    private void getHelpCut() {
        module.helpCut(id, new MCallback() {
            @Override
            public void onSuccess(String result) {
                BaseBean firstCutBean = GsonUtil.GsonToBean(result, BaseBean.class);
                binding.submit.setText("我也要免费拿");
                new FriendHelpBargainDialog.Builder(getActivity()).setPrice(firstCutBean.getData()).setListener(new FriendHelpBargainDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        binding.helpMoney.setText("真棒！你帮好友砍了" + firstCutBean.getData() + "元");
                    }
                }).show();
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        startActivity(BargainRecordActivity.class);
    }

    @Override
    protected void initData() {
        // The adapter must exist before a request returns, because setData calls
        // notifyDataSetChanged on it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        helpAdapter = new FriendHelpBargainListAdapter(mData);
        binding.recyclerView.setAdapter(helpAdapter);
        // A type other than "1" or "2" loads nothing, and the screen keeps its layout defaults.
        if ("1".equals(getString("type"))) {
            getData1();
        }
        if ("2".equals(getString("type"))) {
            getData2();
        }
    }


    private void getData1() {
        // Both the type and the id extras are sent with the request.
        module.helpPage1(getString("type"), getString("id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("helpPage1  ", "helpPage1 ---  " + result);
                setData(result);

            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    private void getData2() {

        module.helpPage2(getString("type"), getString("id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("helpPage2  ", "helpPage2 ---  " + result);
                setData(result);
            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception exception) {
            }
        });
    }

    private void setData(String result) {
        HelpBargainBean bean = GsonUtil.GsonToBean(result, HelpBargainBean.class);
        if (binding.image != null) {
            HelpBargainBean.DataData data = bean.getData();
            ImageUtils.RoundImages(getContext(), binding.image, data.getGoods_image(), 3);
            binding.tvGoodsTitle.setText(data.getGoods_name());
            binding.cutPrice.setText(data.getCut_price() + "元");
            binding.goodsPrice.setText("原价" + data.getGoods_price() + "元");

            binding.goodsPrice1.setText("原价" + data.getGoods_price() + "元");
            // Replaces the paint flags with strike-through plus anti-aliasing, so the original
            // price is drawn crossed out.
            binding.goodsPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            suk_id = data.getSku_id();
            goods_id = data.getGoods_id();
            bargain_id = data.getBargain_id();
            id = data.getId();

            // is_self "1" is the owner's view. Status "1" shows the remaining amount, "2" shows
            // success, hides submit and shows llTime, and "3" shows timeout and hides both. The
            // countdown starts whatever the status is.
            if ("1".equals(data.getIs_self())) {
                binding.submit.setText("邀请好友帮忙砍价");
                if ("1".equals(data.getStatus())) {
                    binding.helpMoney.setText("仅差" + data.getSurplus_price() + "元成功");
                    binding.helpMoney.setTextColor(getActivity().getColor(R.color.color_F83D3D));
                }
                if ("2".equals(data.getStatus())) {
                    binding.helpMoney.setText("恭喜你砍价成功，已砍到0元！");
                    binding.helpMoney.setTextColor(getActivity().getColor(R.color.color_333333));
                    binding.submit.setVisibility(View.GONE);
                    binding.llTime.setVisibility(View.VISIBLE);
                }
                if ("3".equals(data.getStatus())) {
                    binding.helpMoney.setText("已超时");
                    binding.helpMoney.setTextColor(getActivity().getColor(R.color.color_F83D3D));
                    binding.submit.setVisibility(View.GONE);
                    binding.llTime.setVisibility(View.GONE);
                }
                // Seconds converted to milliseconds; for example "120" becomes 120,000 ms.
                binding.cvCountdownView.start(Long.parseLong(data.getSurplus_time()) * 1000);
            }
            // is_self "0" is a friend's view. help_status "0" (not yet helped) offers the help-cut
            // label, and "1" shows the amount this friend already cut and offers the goods-detail
            // label.
            if ("0".equals(data.getIs_self())) {
                if ("0".equals(data.getHelp_status())) {
                    binding.helpMoney.setText("仅差" + data.getSurplus_price() + "元成功");
                    binding.submit.setText("帮好友砍一刀");
                }
                if ("1".equals(data.getHelp_status())) {
                    binding.helpMoney.setText("真棒！你帮好友砍了" + data.getHelp_money() + "元");
                    binding.submit.setText("我也要免费拿");
                }
                binding.cvCountdownView.start(Long.parseLong(data.getSurplus_time()) * 1000);
            }

            if (data.getProcess() != null && !data.getProcess().isEmpty()) {
                // Progress is truncated toward zero, so "99.9" gives 99. A null or empty value
                // leaves the bar unchanged.
                binding.progressbar.setProgress((int) Double.parseDouble(data.getProcess()));
            }

            // The helper log replaces the list, and an empty log shows layEmpty.
            List<HelpBargainBean.DataData.LogData> log = bean.getData().getLog();
            mData.clear();
            mData.addAll(log);
            if (mData.size() > 0) {
                binding.layEmpty.setVisibility(View.GONE);
            } else {
                binding.layEmpty.setVisibility(View.VISIBLE);
            }
            helpAdapter.notifyDataSetChanged();
        }
    }
}
