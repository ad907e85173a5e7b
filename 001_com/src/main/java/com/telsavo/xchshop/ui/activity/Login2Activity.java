/*
 * Lets the user log in by phone with either an SMS code or a password. The codeMode flag chooses
 * which input row shows and which LModule call login makes. sendCode asks for an SMS code and, on
 * success, starts a 60-second countdown on the send button. A successful login saves the token and
 * the login flag through MMKVUtils, opens HomeActivity and finishes this screen. Every request
 * shows a progress dialog that all three callback branches hide.
 */
package com.telsavo.xchshop.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.LoginBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

/**
 * 登录: by phone and SMS code, or by phone and password. A successful login stores the token and
 * the login flag and opens HomeActivity.
 */
public class Login2Activity extends AppActivity {

    private EditText etLoginPhone, etCode, etPassword;
    private TextView tvCode, tvPass, tv_code;
    private LinearLayout llCode, llPas;
    private CheckBox checkBox;
    /**
     * One instance per screen, used both for login and for the SMS request.
     */
    private final LModule module = new LModule();
    /**
     * Set only after a successful send; each new send replaces it with a fresh countdown.
     */
    private TimeCountUtil mTimeCountUtil;
    /** true: SMS code login, false: password login */
    private boolean codeMode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initView() {
        etLoginPhone = findViewById(R.id.et_login_phone);
        etCode = findViewById(R.id.et_password_forget_code);
        etPassword = findViewById(R.id.et_password_login);
        tvCode = findViewById(R.id.tvCode);
        tvPass = findViewById(R.id.tvPass);
        tv_code = findViewById(R.id.tv_code);
        llCode = findViewById(R.id.llCode);
        llPas = findViewById(R.id.llPas);
        checkBox = findViewById(R.id.checkBox);

        // Both tabs go through setCodeMode, so the visibility and colours always follow codeMode.
        SingleClickUtil.onSingleClick(tvCode, v -> setCodeMode(true));
        SingleClickUtil.onSingleClick(tvPass, v -> setCodeMode(false));
        // The phone is checked against the same pattern as at login before any request. An invalid
        // number only shows a toast.
        SingleClickUtil.onSingleClick(tv_code, v -> {
            if (!mobile().matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            sendCode(mobile());
        });
        SingleClickUtil.onSingleClick(findViewById(R.id.forgot), v -> startActivity(ForgetPasswordActivity.class));
        SingleClickUtil.onSingleClick(findViewById(R.id.register), v -> startActivity(RegisterActivity.class));
        // Both links open WebViewActivity with a fixed page id.
        SingleClickUtil.onSingleClick(findViewById(R.id.tvXieyi), v -> WebViewActivity.start(getActivity(), "2"));
        SingleClickUtil.onSingleClick(findViewById(R.id.tvZhengce), v -> WebViewActivity.start(getActivity(), "1"));
        SingleClickUtil.onSingleClick(findViewById(R.id.btn_login), v -> login());
        // Applies the initial layout; it must agree with codeMode's default of true.
        setCodeMode(true);
    }

    @Override
    protected void initData() {
    }

    /**
     * GONE, not INVISIBLE, so the hidden row takes no space. Its text is kept but not read,
     * because login uses only the field of the current mode.
     */
    private void setCodeMode(boolean code) {
        codeMode = code;
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        llPas.setVisibility(code ? View.GONE : View.VISIBLE);
        tvCode.setTextColor(code ? Color.BLACK : Color.GRAY);
        tvPass.setTextColor(code ? Color.GRAY : Color.BLACK);
    }

    // Checks run in form order and stop at the first failure
    private void login() {
        if (!mobile().matches(AppConfig.RegexMOBILE)) {
            toast("请输入有效的手机号码");
            return;
        }
        // Only the field of the current mode is checked. For example, with codeMode true and an
        // empty code, the toast shows and the password is never looked at.
        if (codeMode && TextUtils.isEmpty(code())) {
            toast("验证码不能为空");
            return;
        }
        if (!codeMode && TextUtils.isEmpty(password())) {
            toast("密码不能为空");
            return;
        }
        // The agreement box is checked last, so a missing phone or code is reported before it.
        if (!checkBox.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // One callback serves both login calls. Each branch hides the dialog before anything else,
        // so it never stays on screen.
        MCallback callback = new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                // Expects data.userinfo in a successful reply; the token is read from there.
                LoginBean bean = GsonUtil.GsonToBean(json, LoginBean.class);
                // The token is stored before the login flag, and both are written before
                // HomeActivity starts. finish then takes this screen off the back stack.
                MMKVUtils.putString("token", bean.getData().getUserinfo().getToken());
                MMKVUtils.putBoolean("login", true);
                startActivity(HomeActivity.class);
                finish();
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
        };
        // Shown only after every check has passed, so a failed check never leaves a dialog open.
        showDialog("登录中...");
        // codeMode picks mobilelogin with the code or login with the password; the other field is
        // ignored.
        if (codeMode) {
            module.mobilelogin(mobile(), code(), callback);
        } else {
            module.login(mobile(), password(), callback);
        }
    }

    //发送验证码
    private void sendCode(String mobile) {
        showDialog("发送中...");
        // The purpose string sent with the phone is "mobilelogin"; registration sends "register"
        // instead.
        module.smsSend(mobile, "mobilelogin", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean bean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(bean.getMsg());
                // Counts down 60000 ms with a tick every 1000 ms on tv_code. It starts only after
                // a successful send, so a failed send leaves the button usable.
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

    /**
     * Trimmed, so leading or trailing spaces never reach the pattern check or the request.
     */
    private String mobile() {
        return etLoginPhone.getText().toString().trim();
    }

    private String code() {
        return etCode.getText().toString().trim();
    }

    /**
     * Trimmed like the other fields, so spaces at either end of a password are dropped before
     * sending.
     */
    private String password() {
        return etPassword.getText().toString().trim();
    }
}
