/*
 * A withdrawal screen with two modes, picked by the "id" extra. Per the code's comments, "1" is
 * balance and "2" is goods payment. Each onResume loads that mode's withdrawal info, shows the
 * bank card code and tips, and keeps the bank id in accountId. Submit sends the amount with
 * accountId through withdraw or withdrawGoodsMoney. The record button opens
 * TransactionRecordActivity in the same mode. An id other than "1" or "2" triggers no request for
 * loading, submit or record.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.entity.WithdrawalBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;

public class WithdrawalActivity extends AppActivity {
    private RelativeLayout rlSelectBank;
    private TextView btn_submit;
    private LinearLayout llAddCard;
    private TextView tvAliPay;
    private EditText money;
    private TextView tips;
    private LModule module = new LModule();
    /**
     * Empty until a load returns a non-null bank. A submit before that sends an empty account id.
     */
    private String accountId = "";
    private TextView btnRecord;

    /**
     * Returns without starting anything when id is null or empty, since TextUtils.isEmpty is true
     * for both.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, WithdrawalActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        rlSelectBank = ((RelativeLayout) findViewById(R.id.rlSelectBank));
        btn_submit = ((TextView) findViewById(R.id.btn_submit));
        llAddCard = ((LinearLayout) findViewById(R.id.llAddCard));
        tvAliPay = ((TextView) findViewById(R.id.tvAliPay));
        money = ((EditText) findViewById(R.id.money));
        tips = ((TextView) findViewById(R.id.tips));
        MoneyEditUtils.afterDotTwo(money);
        btnRecord = ((TextView) findViewById(R.id.btnRecord));
        SingleClickUtil.onSingleClick(rlSelectBank, (view -> {
        }));

        //提现
        SingleClickUtil.onSingleClick(btn_submit, (view -> {
            // The two ifs are separate, but id can match at most one, so a click sends at most one
            // request.
            if ("1".equals(getString("id"))) {
                sub1();
            }
            if ("2".equals(getString("id"))) {
                sub2();
            }
        }));
        //记录
        SingleClickUtil.onSingleClick(btnRecord, view -> {
            if (("1").equals(getString("id"))) {
                //余额
                TransactionRecordActivity.start(getContext(), "1");
            }
            if (("2").equals(getString("id"))) {
                //货款
                TransactionRecordActivity.start(getContext(), "2");
            }
        });
    }

    /**
     * money() trims, so an amount of only spaces counts as empty. On success the field is cleared
     * and the records screen opens in the same mode. Coming back from it fires onResume, which
     * reloads the bank and tips. A failure shows a fixed network message rather than the exception
     * text.
     */
    private void sub1() {
        if (TextUtils.isEmpty(money())) {
            toast("请输入金额");
        } else {
            module.withdraw(money(), accountId, new MCallback() {
                @Override
                public void onSuccess(String response) {
                    SmsSendBean sendBean = GsonUtil.GsonToBean(response, SmsSendBean.class);
                    toast(sendBean.getMsg());
                    money.setText("");
                    TransactionRecordActivity.start(getActivity(), getString("id"));
                }

                @Override
                public void onError(String msg, String code) {
                    toast(msg);
                }

                @Override
                public void onFailed(Exception e) {
                    toast("网络异常，请稍后重试");
                }
            });
        }
    }

    /**
     * Follows sub1 step for step but calls withdrawGoodsMoney, for mode "2".
     */
    private void sub2() {
        if (TextUtils.isEmpty(money())) {
            toast("请输入金额");
        } else {
            module.withdrawGoodsMoney(money(), accountId, new MCallback() {
                @Override
                public void onSuccess(String response) {
                    SmsSendBean sendBean = GsonUtil.GsonToBean(response, SmsSendBean.class);
                    toast(sendBean.getMsg());
                    money.setText("");
                    TransactionRecordActivity.start(getActivity(), getString("id"));
                }

                @Override
                public void onError(String msg, String code) {
                    toast(msg);
                }

                @Override
                public void onFailed(Exception e) {
                    toast("网络异常，请稍后重试");
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Loading here instead of in initData refreshes the bank and tips each time the screen comes
     * back to the front, for example after visiting the records screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(getString("id"))) {
            getData1();
        }
        if ("2".equals(getString("id"))) {
            getData2();
        }
    }

    private void getData1() {
        module.initialWithdraw(new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("WithdrawalActivity ", "WithdrawalActivity " + response);
                WithdrawalBean withdrawalBean = GsonUtil.GsonToBean(response, WithdrawalBean.class);
                // When bank is null nothing is updated, tips included, and accountId keeps its
                // earlier value, which is "" on a first load.
                if (tips != null  && withdrawalBean.getData().getBank() != null) {
                    tvAliPay.setText(withdrawalBean.getData().getBank().getCardCode());
                    accountId = withdrawalBean.getData().getBank().getId();
                    tips.setText(withdrawalBean.getData().getTips());
                }

            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void getData2() {
        module.initialWithdrawGoodsMoney(new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("WithdrawalActivity ", "WithdrawalActivity " + response);
                WithdrawalBean withdrawalBean = GsonUtil.GsonToBean(response, WithdrawalBean.class);
                // Same guard as getData1: a null bank leaves the card text, tips and accountId as
                // they were.
                if (tips != null && withdrawalBean.getData().getBank() != null) {
                    tvAliPay.setText(withdrawalBean.getData().getBank().getCardCode());
                    accountId = withdrawalBean.getData().getBank().getId();
                    tips.setText(withdrawalBean.getData().getTips());
                }

            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Trimmed, so "  12.5 " is sent as "12.5" and blank input is rejected by the empty checks.
     */
    private String money() {
        return money.getText().toString().trim();
    }
}
