/*
 * Converts an amount typed by the user into a point figure and submits it as an exchange request.
 * On start, getData loads the credit balance, rule text, mobile number and point rate, and keeps
 * the mobile and rate in fields. The code button later sends an SMS code to that stored mobile,
 * and the amount watcher multiplies by the stored rate to preview points. Submit checks the inputs
 * and the agreement box, calls creditExchange, and closes the screen once the server accepts.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.entity.TransferCreditBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.WebActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

import java.text.DecimalFormat;

/**
 * 转出积分
 */
public class TransferCreditActivity extends AppActivity {
    private TimeCountUtil mTimeCountUtil; //验证码倒计时
    /**
     * One module instance serves all three requests on this screen: initExchange, verifySend and
     * creditExchange.
     */
    private LModule module = new LModule();
    private TextView point, credit, tv_code, tvPhone, tvRule, btn_submit, tvXieyi;
    private EditText password, number, captcha;
    /**
     * Both stay empty until getData succeeds, so before then the code button sends an empty phone
     * and the point preview stays blank.
     */
    private String phone = "", pointRate = "";
    private AppCompatCheckBox checkBox;
    /**
     * Initialised to false, so the unboxing in Sub cannot meet null before the checkbox is first
     * toggled.
     */
    private Boolean isAgree = false;
    /**
     * Always formats with two decimals, e.g. 3.0 becomes "3.00" and 6.154 becomes "6.15".
     */
    private static DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void initView() {
        point = findViewById(R.id.point);
        credit = findViewById(R.id.credit);
        tv_code = findViewById(R.id.tv_code);
        tvPhone = findViewById(R.id.tvPhone);
        tvRule = findViewById(R.id.tvRule);
        checkBox = findViewById(R.id.checkBox);
        btn_submit = findViewById(R.id.btn_submit);
        password = findViewById(R.id.password);
        number = findViewById(R.id.number);
        captcha = findViewById(R.id.captcha);
        tvXieyi = findViewById(R.id.tvXieyi);
        MoneyEditUtils.afterDotTwo(number);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->isAgree = isChecked);
        // The 200 ms single-click window keeps quick repeated taps from sending the exchange
        // twice.
        SingleClickUtil.onSingleClick(btn_submit, 200, view -> Sub());
        SingleClickUtil.onSingleClick(tvXieyi, view -> WebActivity.start(getActivity(), "6"));
        // Reads the phone field at tap time, so it uses whatever mobile getData last stored.
        SingleClickUtil.onSingleClick(tv_code, view -> getInvitationCode(phone));
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview needs both a non-empty amount and a loaded rate; e.g. rate "2" and
                // amount "1.5" give 3.0, shown as "3.00", and clearing the field blanks the
                // preview.
                if (s.length()>0 && !TextUtils.isEmpty(pointRate)){
                    point.setText(df.format(Double.parseDouble(pointRate) * Double.parseDouble(number()))+"");
                }else {
                    point.setText("");
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        module.initExchange(new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("TransferCreditActivity ", "TransferCreditActivity " + json);
                // The payload is nested twice, with the useful fields under data.data.
                TransferCreditBean.DataDataX.DataData data = GsonUtil.GsonToBean(json, TransferCreditBean.class).getData().getData();
                // The stored phone and rate are only set in this branch, together with the visible
                // labels.
                if (credit != null) {
                    credit.setText(data.getCredit());
                    tvRule.setText(data.getRule());
                    tvPhone.setText(data.getMobile());
                    phone = data.getMobile();
                    pointRate = data.getPoint_rate();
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

    private void getInvitationCode(String phone) {
        // The dialog opens before the request, and every callback branch below hides it again.
        showDialog("发送中...");
        module.verifySend(phone, "exchangecredit", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(smsSendBean.getMsg());
                //倒计时
                mTimeCountUtil = new TimeCountUtil(tv_code, 60000, 1000);
                mTimeCountUtil.start();
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
                toast(e.getMessage());
            }
        });
    }

    private void Sub() {
        // The checks run in order and stop at the first failure with its own message; the
        // agreement check comes last.
        if (TextUtils.isEmpty(number())) {
            toast("数量不能为空");
            return;
        }
        if (TextUtils.isEmpty(captcha())) {
            toast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(passWord())) {
            toast("交易密码不能为空");
            return;
        }
        if (!isAgree) {
            toast("请先同意兑换协议");
            return;
        }
        // The amount, code and password are sent untrimmed. Only a success closes the screen, so
        // after an error the user can correct the inputs and retry.
        module.creditExchange(number(), captcha(), passWord(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                BaseBean baseBen = GsonUtil.GsonToBean(json, BaseBean.class);
                toast(baseBen.getMsg());
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
        });
    }

    /**
     * Returned untrimmed, so a password made only of spaces passes the empty check.
     */
    private String passWord() {
        return password.getText().toString();
    }

    private String number() {
        return number.getText().toString();
    }

    private String captcha() {
        return captcha.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_credit;
    }
}
