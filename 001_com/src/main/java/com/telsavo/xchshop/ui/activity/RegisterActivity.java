/*
 * Registers a new account with phone, SMS code, login password, trade password and an invitation
 * code. register checks the fields in form order, then calls LModule.register and returns to the
 * login screen on success. sendCode asks for a code for the "register" purpose and starts a
 * 60-second countdown on the send button. Text fields are read through text, which trims them.
 */
package com.telsavo.xchshop.ui.activity;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.TimeCountUtil;

/**
 * 注册: phone, SMS code, login password, trade password and an optional invitation code. On
 * success it goes back to the login screen.
 */
public class RegisterActivity extends AppActivity {

    /**
     * inviteCode is the only input that is never checked, so an empty string may be sent.
     */
    private EditText etPhone, captcha, etPassword, payPassword, inviteCode;
    private TextView tv_code;
    private CheckBox check;
    private final LModule module = new LModule();
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.etForgetPhone);
        captcha = findViewById(R.id.captcha);
        etPassword = findViewById(R.id.et_password);
        payPassword = findViewById(R.id.pay_password);
        inviteCode = findViewById(R.id.invite_code);
        tv_code = findViewById(R.id.tv_code);
        check = findViewById(R.id.check);

        // Validates the phone with the same pattern as register before requesting a code.
        SingleClickUtil.onSingleClick(tv_code, v -> {
            if (!mobile().matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            sendCode(mobile());
        });
        SingleClickUtil.onSingleClick(findViewById(R.id.tvXieyi), v -> WebViewActivity.start(getActivity(), "2"));
        SingleClickUtil.onSingleClick(findViewById(R.id.tvZhengce), v -> WebViewActivity.start(getActivity(), "1"));
        // Only finishes this screen, returning to whichever screen opened it.
        SingleClickUtil.onSingleClick(findViewById(R.id.login), v -> finish());
        SingleClickUtil.onSingleClick(findViewById(R.id.btnSubmit), v -> register());
    }

    @Override
    protected void initData() {
    }

    // Checks run in form order and stop at the first failure
    private void register() {
        // Stops at the first failure, in the order phone, code, password, trade password,
        // agreement. For example, with an empty code and an empty password only the code toast
        // shows.
        if (!mobile().matches(AppConfig.RegexMOBILE)) {
            toast("请输入有效的手机号码");
            return;
        }
        if (TextUtils.isEmpty(text(captcha))) {
            toast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(text(etPassword))) {
            toast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(text(payPassword))) {
            toast("交易密码不能为空");
            return;
        }
        if (!check.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // The argument order is mobile, code, password, invite code, trade password. The invite
        // code comes before the trade password. Unlike sendCode, no progress dialog is shown here,
        // and the success body is not parsed.
        module.register(mobile(), text(captcha), text(etPassword), text(inviteCode), text(payPassword), new MCallback() {
            @Override
            public void onSuccess(String json) {
                toast("注册成功");
                // Finishing returns to the previous screen; nothing is saved locally here.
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

    //发送验证码
    private void sendCode(String mobile) {
        showDialog("发送中...");
        // The purpose string differs from the login screen's, so the two codes are requested
        // separately.
        module.smsSend(mobile, "register", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean bean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(bean.getMsg());
                // Same countdown as the login screen: 60000 ms total, 1000 ms per tick, started
                // only after a successful send.
                mTimeCountUtil = new TimeCountUtil(tv_code, 60000, 1000);//倒计时60秒，间隔时间1秒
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

    private String mobile() {
        return text(etPhone);
    }

    /**
     * Static, because it reads only the given field. It always trims the text, so an all-space
     * entry counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
