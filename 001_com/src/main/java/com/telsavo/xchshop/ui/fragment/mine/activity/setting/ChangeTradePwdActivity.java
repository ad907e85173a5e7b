/*
 * Lets a user set a new trade (pay) password. Tapping the code button sends an SMS code to the
 * mobile number stored under the "mobile" key in MMKV. When that send succeeds, a 60-second
 * countdown starts on the same button. Tapping confirm checks that the three fields are filled,
 * then submits the new password, the confirmation and the code to setPayPwd. Both buttons are
 * wired through SingleClickUtil rather than plain click listeners.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.MMKVUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

public class ChangeTradePwdActivity extends AppActivity {

    /**
     * One network module serves both the SMS send and the password submit.
     */
    private LModule module = new LModule();

    private EditText et_new_pwd, et_np_confirm, et_sms_code;
    private TextView tv_get_code, btn_confirm;
    /**
     * Null until the first successful send, and replaced with a new timer on each later successful
     * send.
     */
    private TimeCountUtil mTimeCountUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_trade_pwd;
    }

    @Override
    protected void initView() {
        et_new_pwd = findViewById(R.id.et_new_pwd);
        et_np_confirm = findViewById(R.id.et_np_confirm);
        et_sms_code = findViewById(R.id.et_sms_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        btn_confirm = findViewById(R.id.btn_confirm);
    }

    @Override
    protected void initData() {
        // The mobile number is read from MMKV when the button is tapped, not when the screen
        // opens, so a number stored after the screen opened is still used.
        SingleClickUtil.onSingleClick(tv_get_code, (view) -> getInvitationCode(MMKVUtils.getString("mobile")));
        SingleClickUtil.onSingleClick(btn_confirm, (view) -> confirm());

    }

    private void confirm(){
        // Only emptiness is checked here, in the order new password, confirmation, code. The two
        // password fields are not compared before sending.
        if (TextUtils.isEmpty(newPwd())) {
            toast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(npConfirm())) {
            toast("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(smsCode())) {
            toast("验证码不能为空");
            return;
        }
        // The activity closes after any successful response. Server messages are shown as toasts,
        // and onFailed shows the error.
        module.setPayPwd(newPwd(), npConfirm(), smsCode(), new MCallback() {
            @Override
            public void onSuccess(String json) {
                // BaseBean is used only for its message; no other field of the reply is read
                // before the screen closes.
                BaseBean baseBean = GsonUtil.GsonToBean(json, BaseBean.class);
                toast(baseBean.getMsg());
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {
                toast(exception.getMessage());
            }
        });
    }

    /**
     * 验证码
     *
     * @param mobile 电话号码
     */
    private void getInvitationCode(String mobile) {
        // The dialog stays up until one of the three callbacks below hides it.
        showDialog("发送中...");
        // The second argument is the fixed scene string "changepaypwd" for this send.
        module.verifySend(mobile, "changepaypwd", new MCallback() {
            @Override
            public void onSuccess(String json) {
                hideDialog();
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(smsSendBean.getMsg());
                //验证码发送之后变成60秒的倒计时
                mTimeCountUtil = new TimeCountUtil(tv_get_code, 60000, 1000);
                mTimeCountUtil.start();
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception exception) {
                hideDialog();
                toast(exception.getMessage());
            }


        });
    }

    /**
     * These getters read the fields again on every call, so confirm validates and submits the text
     * present at tap time.
     */
    private String newPwd(){
        return et_new_pwd.getText().toString();
    }

    private String npConfirm(){
        return et_np_confirm.getText().toString();
    }

    private String smsCode(){
        return et_sms_code.getText().toString();
    }
}
