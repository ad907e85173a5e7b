/*
 * Resets a password by phone. The code button checks the mobile number against
 * AppConfig.RegexMOBILE and asks LModule for an SMS code with the "resetpwd" purpose. When that
 * succeeds, the button becomes a 60-second countdown. The submit button checks all four fields in
 * order and sends the phone, code and password to LModule.resetpwd, closing the screen on success.
 * Every check and request reads the fields afresh through the trimmed getters at the bottom.
 */
package com.telsavo.xchshop.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.TimeCountUtil;

public class ForgetPasswordActivity extends AppActivity {
    private EditText mobile;
    private EditText captcha;
    private EditText et_password_1;
    private EditText et_password_2;
    /**
     * One LModule instance sends both the SMS-code request and the reset request.
     */
    private LModule module = new LModule();
    private TextView btnSubmit,tv_code;
    /**
     * Stays null until an SMS send succeeds; each successful send replaces it with a new
     * countdown.
     */
    private TimeCountUtil mTimeCountUtil;//倒计时


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        mobile = findViewById(R.id.mobile);
        captcha = findViewById(R.id.captcha);
        et_password_1 = findViewById(R.id.et_password_1);
        et_password_2 = findViewById(R.id.et_password_2);
        btnSubmit = findViewById(R.id.btnSubmit);
        tv_code = findViewById(R.id.tv_code);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        tv_code.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // The number is checked before any request, so a malformed number never triggers
                // an SMS.
                if (!mobile().matches(AppConfig.RegexMOBILE)) {
                    toast("请输入有效的手机号码");
                    return;
                }
                getInvitationCode(mobile());
                break;
            case R.id.btnSubmit:
                // The checks run in order and the first failure shows its toast and returns; for
                // example, a valid phone with an empty code field stops at the captcha message and
                // nothing is sent.
                if (!mobile().matches(AppConfig.RegexMOBILE)) {
                    toast("请输入有效的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(captcha())) {
                    toast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password1())) {
                    toast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password2())) {
                    toast("确认密码不能为空");
                    return;
                }
                // Both values are already trimmed, so "abc " and "abc" count as equal.
                if (!password1().equals(password2())) {
                    toast("密码输入不一致");
                    return;
                }
                // Only password1 is sent; password2 serves solely as the confirmation above.
                resetpwd();
                break;
        }
    }

    private void getInvitationCode(String mobile) {
        // The progress dialog is hidden in each of the three callbacks, whatever the outcome.
        showDialog("发送中...");
        module.verifySend(mobile, "resetpwd", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean bean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(bean.getMsg());
                // 60000 ms total with a 1000 ms tick gives 60 ticks, shown on the tv_code button.
                mTimeCountUtil = new TimeCountUtil(tv_code, 60000, 1000);//倒计时60秒，间隔时间1秒
                mTimeCountUtil.start();
            }

            @Override
            public void onError(String mMessage, String code) {
                hideDialog();
                toast(mMessage);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
                toast(e.getMessage());
            }
        });
    }

    private void resetpwd() {
        // No progress dialog is shown here; on success finish() closes this screen.
        module.resetpwd(mobile(), captcha(), password1(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                toast("重置密码成功");
                finish();
            }

            @Override
            public void onError(String mMessage, String code) {
                toast(mMessage);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    private String password2() {
        // The getters trim whitespace, so a field holding only spaces counts as empty in the
        // checks.
        return et_password_2.getText().toString().trim();
    }

    private String password1() {
        return et_password_1.getText().toString().trim();
    }

    private String mobile() {
        return mobile.getText().toString().trim();
    }

    private String captcha() {
        return captcha.getText().toString().trim();
    }
}
