/*
 * Converts an amount of the fhxy balance for the logged-in user. initData calls convertInit to
 * load the balance, the user's mobile number, the handling and exchange rates, and the rule text.
 * The rates feed a watcher that shows the estimated result while the amount is typed. tv_code
 * sends an SMS code to the loaded number and starts a countdown on the button. Submitting checks
 * the inputs, asks for the trade password in PayPasswordDialog, then posts everything through sub
 * and closes the screen on success.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.fhxy;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.PayPasswordDialog;
import com.telsavo.xchshop.entity.ConvertFhxyBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.ui.activity.WebActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

import java.text.DecimalFormat;

public class ConvertFhyxActivity extends AppActivity {

    private AppCompatCheckBox checkBox;
    private EditText number, code;
    private TextView tvRule, tvMobile, tvHandingRate, tvExchangeRate, tvXieyi, tv_code, tv_fhxy, tv_obtain;

    private final LModule module = new LModule();
    /**
     * Filled by convertInit; until then phone, tips and rate are empty, so the mobile checks run
     * against an empty string and no estimate is shown. tips holds the handling rate as a
     * percentage, e.g. "5" for 5%.
     */
    private String phone = "";
    private String tips = "";
    private String rate = "";
    private TimeCountUtil mTimeCountUtil;
    /**
     * Mirrors the agreement checkbox, which starts unchecked, so submitting needs an explicit tick
     * first.
     */
    private Boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_fhyx;
    }

    @Override
    protected void initView() {
        checkBox = findViewById(R.id.checkBox);
        code = findViewById(R.id.code);
        tvRule = findViewById(R.id.tvRule);
        number = findViewById(R.id.number);
        tv_code = findViewById(R.id.tv_code);

        TextView tvSubmit = findViewById(R.id.tvSubmit);
        tvMobile = findViewById(R.id.tv_mobile);
        tvHandingRate = findViewById(R.id.tv_handing_rate);
        tv_fhxy = findViewById(R.id.tv_fhxy);
        tvExchangeRate = findViewById(R.id.tv_exchange_rate);
        tv_obtain = findViewById(R.id.tv_obtain);

        MoneyEditUtils.afterDotTwo(number);

        tvXieyi = findViewById(R.id.tvXieyi);
        SingleClickUtil.onSingleClick(tvXieyi, v -> WebActivity.start(getActivity(), "9"));

        // The code goes to the number loaded by convertInit, not to anything the user types.
        SingleClickUtil.onSingleClick(tv_code, v -> {
            if (!phone.matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            getInvitationCode(phone);
        });

        // Checks stop with a toast at the first failure: loaded phone number, non-empty amount,
        // non-empty code, then agreement; only after all of them is the password asked for.
        SingleClickUtil.onSingleClick(tvSubmit, v -> {
            if (!phone.matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            if (TextUtils.isEmpty(number())) {
                toast("请输入转账数量");
                return;
            }
            if (TextUtils.isEmpty(code())) {
                toast("验证码不能为空");
                return;
            }
            if (!isAgree) {
                toast("请先同意转换协议");
                return;
            }
            // The dialog shows the amount and the target number; the entered password goes
            // straight to sub, and cancelling does nothing.
            new PayPasswordDialog.Builder(this)
                    .setTitle("交易密码")
                    .setSubTitle("￥ " + number())
                    .setMoney("转换到 " + phone)
                    .setListener(new PayPasswordDialog.OnListener() {

                        @Override
                        public void onCompleted(BaseDialog dialog, String password) {
                            sub(password);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();

        });

        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> isAgree = isChecked);

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When text is present the estimate is (amount − amount × tips/100) ÷ rate; for
                // example, amount 100, tips "5" and rate "2" give (100 − 5) ÷ 2 = 47.5, shown as
                // "47.50".
                if (s.length() > 0) {
                    // Returns without touching the estimate while either rate is missing, so an
                    // amount typed before convertInit finishes shows nothing until the text
                    // changes again.
                    if (tips.isEmpty()) {
                        return;
                    }
                    if (rate.isEmpty()) {
                        return;
                    }

                    // (数量-数量x手续费率)÷汇率

                    tv_obtain.setText(df.format(((Double.parseDouble(number()) - (Double.parseDouble(number()) * (Double.parseDouble(tips) / 100))) / Double.parseDouble(rate))));

                } else {
                    // Clearing the amount clears the estimate.
                    tv_obtain.setText("");
                }

            }
        });
    }

    //发送验证码
    private void getInvitationCode(String mobile) {
        // The loading dialog is hidden in every callback branch.
        showDialog("发送中...");
        module.verifySend(mobile, "fhxyconvert", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean sendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(sendBean.getMsg());
                // A new TimeCountUtil is created on each successful send, with 60000 ms in total
                // and 1000 ms steps, bound to tv_code.
                mTimeCountUtil = new TimeCountUtil(tv_code, 60000, 1000);
                mTimeCountUtil.start();
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception error) {
                hideDialog();
                toast(error.getMessage());
            }
        });
    }

    final void sub(final String password) {
        // Amount and code are sent as typed, untrimmed; success shows the server message and
        // closes the screen, and the other outcomes only show a toast.
        module.convertFhxy(number(), password, code(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                SmsSendBean sendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(sendBean.getMsg());
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception error) {
                toast(error.getMessage());
            }
        });
    }

    /**
     * "#0.00" prints exactly two decimals and at least one integer digit, e.g. 0.5 becomes "0.50";
     * DecimalFormat rounds HALF_EVEN by default.
     */
    private static DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void initData() {

        module.convertInit(new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("ConvertFhyxActivity ", "ConvertFhyxActivity   " + json);

                ConvertFhxyBean fhxyBean = GsonUtil.GsonToBean(json, ConvertFhxyBean.class);
                // The null check on tv_fhxy guards the whole block; phone, tips and rate are set
                // only inside it.
                if (null != tv_fhxy) {
                    tv_fhxy.setText("可用余额：" + fhxyBean.getData().getUser().getFhxy());
                    tvMobile.setText(fhxyBean.getData().getUser().getMobile());
                    phone = fhxyBean.getData().getUser().getMobile();
                    // The label gets a "%" appended, while tips keeps the bare number that the
                    // formula divides by 100.
                    tvHandingRate.setText(fhxyBean.getData().getConfig().getHanding_rate() + "%");
                    tips = fhxyBean.getData().getConfig().getHanding_rate();
                    rate = fhxyBean.getData().getConfig().getExchange_rate();
                    tvExchangeRate.setText(fhxyBean.getData().getConfig().getExchange_rate());
                    tvRule.setText(fhxyBean.getData().getConfig().getRule());
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            // A failed request is silent and leaves the rates empty, so the estimate stays blank.
            @Override
            public void onFailed(Exception error) {

            }
        });
    }

    private String number() {
        // Not trimmed, so spaces count as content for the empty checks.
        return this.number.getText().toString();
    }

    private String code() {
        return this.code.getText().toString();
    }

}
