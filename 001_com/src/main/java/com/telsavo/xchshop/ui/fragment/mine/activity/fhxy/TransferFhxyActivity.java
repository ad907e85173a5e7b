/*
 * Sends an amount of fhxy from the signed-in user to another user's phone number. initData asks
 * transInit for the balance, the user's own phone, the handling rate and the rule, and keeps that
 * phone for the SMS step. Tapping tv_code sends a code to that own phone and starts a countdown on
 * it. Submit checks the form and opens a pay password dialog, and only its completion calls sub,
 * which posts the transfer through transFhxy and closes the screen on success. All three requests
 * go through the one LModule field and report errors as toasts.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.fhxy;

import android.text.TextUtils;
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

/**
 * Transfers fhxy to another user by phone number. The request needs an SMS code sent to the
 * user's own phone, agreement to the protocol and the trade password.
 */
public class TransferFhxyActivity extends AppActivity {

    private AppCompatCheckBox checkBox;
    private EditText mobile, number, code;
    private TextView tvRule, tvMobile, tvHandingRate, tv_code, tv_fhxy;

    /**
     * One LModule serves transInit, verifySend and transFhxy for the whole life of the screen.
     */
    private final LModule module = new LModule();
    /** The user's own phone from transInit; the SMS code goes there. */
    private String phone = "";
    /**
     * Created anew on each successful code send; it drives the countdown shown on tv_code.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_fhxy;
    }

    @Override
    protected void initView() {
        checkBox = findViewById(R.id.checkBox);
        mobile = findViewById(R.id.mobile);
        number = findViewById(R.id.number);
        code = findViewById(R.id.code);
        tvRule = findViewById(R.id.tvRule);
        tvMobile = findViewById(R.id.tv_mobile);
        tvHandingRate = findViewById(R.id.tv_handing_rate);
        tv_code = findViewById(R.id.tv_code);
        tv_fhxy = findViewById(R.id.tv_fhxy);

        // Limits the amount input to two decimal places.
        MoneyEditUtils.afterDotTwo(number);
        // The agreement link opens WebActivity with the key "7", passed as given.
        SingleClickUtil.onSingleClick(findViewById(R.id.tvXieyi), v -> WebActivity.start(getActivity(), "7"));

        SingleClickUtil.onSingleClick(tv_code, v -> {
            // Checks phone, the account's own number from transInit, not the receiver field. Until
            // that reply arrives phone is "", which fails the pattern, so only the toast shows.
            if (!phone.matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            getInvitationCode(phone);
        });

        // Checks run in this order: receiver, amount, code, agreement; then the password dialog.
        SingleClickUtil.onSingleClick(findViewById(R.id.tvSubmit), v -> {
            if (!mobile().matches(AppConfig.RegexMOBILE)) {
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
            if (!checkBox.isChecked()) {
                toast("请先同意转账协议");
                return;
            }
            // Nothing is sent yet: the dialog shows the amount and receiver, and only onCompleted
            // with the entered password goes on to sub. onCancel drops the request.
            new PayPasswordDialog.Builder(this)
                    .setTitle("交易密码")
                    .setSubTitle("￥ " + number())
                    .setMoney("转账到 " + mobile())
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
    }

    //发送验证码
    private void getInvitationCode(String mobile) {
        showDialog("发送中...");
        // The code goes to the user's own phone under the scene name "fhxytrans"; the loading
        // dialog is hidden on every outcome.
        module.verifySend(mobile, "fhxytrans", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean sendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(sendBean.getMsg());
                // Only a successful send starts the countdown, 60000 ms in 1000 ms ticks, and
                // tv_code takes no clicks while it runs.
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

    private void sub(String password) {
        // Arguments go in the order amount, receiver, password, code. The fields are read again
        // here, so the values on screen when the password is completed are what get sent.
        module.transFhxy(number(), mobile(), password, code(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                SmsSendBean sendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(sendBean.getMsg());
                // The screen closes only on success; on an error it stays with its fields filled
                // so the user can try again.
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

    @Override
    protected void initData() {
        module.transInit(new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("TransferFhxyActivity ", "TransferFhxyActivity   " + json);
                ConvertFhxyBean bean = GsonUtil.GsonToBean(json, ConvertFhxyBean.class);
                // Fills the balance, the own phone kept in phone for the code step, the handling
                // rate and the rule text.
                tv_fhxy.setText("可用余额：" + bean.getData().getUser().getFhxy());
                phone = bean.getData().getUser().getMobile();
                tvMobile.setText(phone);
                // The rate is shown as given with a percent sign added, so 5 becomes "5%".
                tvHandingRate.setText(bean.getData().getConfig().getHanding_rate() + "%");
                tvRule.setText(bean.getData().getConfig().getRule());
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception error) {
            }
        });
    }

    /**
     * Trimmed so spaces around the receiver number don't fail the mobile pattern; number() and
     * code() are read untrimmed.
     */
    private String mobile() {
        return mobile.getText().toString().trim();
    }

    private String number() {
        return number.getText().toString();
    }

    private String code() {
        return code.getText().toString();
    }
}
