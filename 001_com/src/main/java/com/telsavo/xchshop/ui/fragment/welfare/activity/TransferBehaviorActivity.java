/*
 * Transfers reward points from the current account to another user, who is identified by mobile
 * number. initData loads the balance, the transfer rule and the account's own mobile through
 * pointPage. That mobile, kept in phone, is where the verification SMS is sent. Submitting checks
 * the recipient mobile format, a non-empty amount and a non-empty captcha, then asks for
 * confirmation in a TransferDialog. Sub then sends all three to pointTrans and closes the screen
 * on success.
 */
package com.telsavo.xchshop.ui.fragment.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.TransferDialog;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.entity.TransferBehaviorBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

public class TransferBehaviorActivity extends AppActivity {
    private TextView num;
    private EditText mobile;
    private EditText number;
    private EditText captcha;
    private TextView tv_code;
    private TextView btn_submit;
    private TextView tvPhone;
    private TextView tvRule;
    private TimeCountUtil mTimeCountUtil;
    private LModule module = new LModule();
    /**
     * The account's own mobile from pointPage; it stays empty if that call errors or has not
     * returned yet, which blocks sending a code.
     */
    private String phone="";
    /**
     * Opens this screen with the given value under the "number" extra.
     */
    public static void start( Context context,String number) {
        Intent starter = new Intent(context, TransferBehaviorActivity.class);
        starter.putExtra("number",number);
        context.startActivity(starter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_behavior;
    }

    @Override
    protected void initView() {
        num = findViewById(R.id.num);
        tv_code = findViewById(R.id.tv_code);
        tvPhone = findViewById(R.id.tvPhone);
        tvRule = findViewById(R.id.tvRule);
        btn_submit = findViewById(R.id.btn_submit);
        mobile = findViewById(R.id.mobile);
        number = findViewById(R.id.number);
        captcha = findViewById(R.id.captcha);
        MoneyEditUtils.afterDotTwo(number);
        SingleClickUtil.onSingleClick(btn_submit,200,v -> {
            // The checks run in order (recipient mobile, amount, captcha), and the first one that
            // fails toasts and stops the submit.
            if(!mobile().matches(AppConfig.RegexMOBILE)){
                toast("请输入有效的手机号码");
                return;
            }
            if (TextUtils.isEmpty(number())) {
                toast("数量不能为空");
                return;
            }
            if (TextUtils.isEmpty(captcha())) {
                toast("验证码不能为空");
                return;
            }

            // Nothing is sent until the user confirms the recipient shown in this dialog.
            new TransferDialog.Builder(getActivity())
                    .setContent("是否转赠给用户"+mobile())
                    .setListener(new TransferDialog.OnListener() {
                        @Override
                        public void onClick() {
                            Sub();
                        }
                    })
                    .show();
        });
        SingleClickUtil.onSingleClick(tv_code,v -> {
            // The code goes to the account's own number, not to the recipient typed into mobile.
            if (phone.isEmpty()){
                toast("暂无手机号");
                return;
            }
            getInvitationCode(phone);
        });
    }

    @Override
    protected void initData() {
        getData();
    }
    private void getData(){
        module.pointPage(new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("TransferBehaviorActivity ", "TransferBehaviorActivity "+result);
                TransferBehaviorBean.DataDataX.DataData data = GsonUtil.GsonToBean(result, TransferBehaviorBean.class).getData().getData();
                // Updates are skipped when the num view field is unset; phone is assigned only
                // after the texts are set.
                if (num==null)return;
                num.setText(data.getPoint());
                tvRule.setText(data.getRule());
                tvPhone.setText(data.getMobile());
                phone=data.getMobile();
            }

            @Override
            public void onError(String error_msg, String error_name) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });

    }
    private void getInvitationCode(String mobile) {
        showDialog("发送中...");
        module.verifySend(mobile, "transpoint", new MCallback() {
            @Override
            public void onSuccess(String result) {
                // hideDialog runs first in each callback, so the sending dialog closes whatever
                // the outcome.
                hideDialog();
                SmsSendBean bean = GsonUtil.GsonToBean(result, SmsSendBean.class);
                toast(bean.getMsg());
                // After each successful send, a new TimeCountUtil is built on tv_code with 60000
                // ms and 1000 ms and then started.
                mTimeCountUtil = new TimeCountUtil(tv_code, 60000L, 1000L);
                mTimeCountUtil.start();

            }

            @Override
            public void onError(String error_msg, String error_name) {
                hideDialog();
                toast(error_msg);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
                toast(e.getMessage());
            }
        });

    }
    /**
     * Reads the three fields when the user confirms. Only success closes the screen; errors just
     * toast, so the user can retry.
     */
    final void Sub(){
        module.pointTrans(mobile(), number(),captcha(), new MCallback() {
            @Override
            public void onSuccess(String result) {
                BaseBean bean = GsonUtil.GsonToBean(result, BaseBean.class);
                toast(bean.getMsg());
                finish();
            }

            @Override
            public void onError(String error_msg, String error_name) {
                toast(error_msg);
            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
        });
    }
    private String mobile() {
        // Returns the raw field text, with no trimming applied here.
        return mobile.getText().toString();
    }
    private String number() {
        return number.getText().toString();
    }
    private String captcha() {
        return captcha.getText().toString();
    }
}
