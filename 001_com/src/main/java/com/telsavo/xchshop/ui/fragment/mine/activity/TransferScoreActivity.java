/*
 * Lets the signed-in user give credit to another user by phone number. initData calls creditPage,
 * which shows the account's credit, rule text and mobile, and keeps that mobile in the phone
 * field. The code button sends a "transcredit" verification SMS to that stored mobile, not to the
 * number typed in. Submit checks the typed recipient, the amount and the code, asks for
 * confirmation in a TransferDialog, and only then calls creditTrans through Sub. The phone field
 * and the phone() method are different values: the account's own mobile versus the recipient typed
 * in the mobile box.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.TransferDialog;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.entity.TransferScoreBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

public class TransferScoreActivity extends AppActivity {
    private EditText mobile;
    private EditText number;
    private EditText captcha;
    private TextView tv_code;
    private TextView tvPhone;
    private TextView btn_submit;
    private TextView tvRule;
    private TextView tvCredit;
    private TimeCountUtil mTimeCountUtil;
    /**
     * One LModule instance carries the page load, the SMS send and the transfer request.
     */
    private LModule module = new LModule();
    /**
     * Stays empty until creditPage succeeds, so a code click before then shows a toast and sends
     * nothing.
     */
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_score;
    }

    @Override
    protected void initView() {
        mobile = ((EditText) findViewById(R.id.mobile));
        number = ((EditText) findViewById(R.id.number));
        tv_code = ((TextView) findViewById(R.id.tv_code));
        tvPhone = ((TextView) findViewById(R.id.tvPhone));
        btn_submit = ((TextView) findViewById(R.id.btn_submit));
        tvCredit = ((TextView) findViewById(R.id.tvCredit));
        tvRule = ((TextView) findViewById(R.id.tvRule));
        captcha = ((EditText) findViewById(R.id.captcha));
        MoneyEditUtils.afterDotTwo(number);
        // Clicks are filtered with a 200 ms window. The checks run in order and only the first
        // failure is shown; for example, a valid number with an empty amount gives just the amount
        // toast, whatever the code field holds. Passing every check opens the dialog but sends no
        // request yet.
        SingleClickUtil.onSingleClick(btn_submit, 200, (view -> {
            if (!phone().matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
            } else if (TextUtils.isEmpty(number())) {
                toast("数量不能为空");
            } else if (TextUtils.isEmpty(captcha())) {
                toast("验证码不能为空");
            } else {
                // The dialog shows the typed recipient number. Sub runs only from the dialog's
                // onClick, so dismissing the dialog sends nothing.
                new TransferDialog.Builder(getActivity())
                        .setContent("是否转赠给用户" + phone())
                        .setListener(new TransferDialog.OnListener() {
                            @Override
                            public void onClick() {
                                Sub();
                            }
                        }).show();
            }
        }));

        // The code goes to the account's stored mobile from creditPage, not to the recipient typed
        // in the mobile box.
        SingleClickUtil.onSingleClick(tv_code, (view -> {
            if (phone.isEmpty()) {
                toast("暂无手机号");
            } else {
                getInvitationCode(phone);
            }
        }));

    }

    /**
     * The amount, recipient and code are read when Sub runs. On success the server message is
     * shown and the screen closes. On error or failure only a toast appears and the screen stays
     * open, so the user can try again.
     */
    final void Sub() {
        module.creditTrans(phone(), number(), captcha(), new MCallback() {
            @Override
            public void onSuccess(String response) {
                BaseBean baseBean = GsonUtil.GsonToBean(response, BaseBean.class);
                toast(baseBean.getMsg());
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

    @Override
    protected void initData() {
        getData();
    }

    //获取验证
    private void getInvitationCode(String phone) {
        showDialog("发送中...");
        module.verifySend(phone, "transcredit", new MCallback() {
            @Override
            public void onSuccess(String response) {
                hideDialog();
                SmsSendBean sendBean = GsonUtil.GsonToBean(response, SmsSendBean.class);
                toast(sendBean.getMsg());
                // Counts down 60000 ms in 1000 ms steps, i.e. 60 ticks on tv_code. It is created
                // only after a successful send, so a failed send leaves the button as it was. Each
                // send builds a new TimeCountUtil.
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

    private void getData() {
        module.creditPage(new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("TransferScoreActivity ", "TransferScoreActivity   " + response);
                TransferScoreBean transferScoreBean = GsonUtil.GsonToBean(response, TransferScoreBean.class);
                // The useful fields sit two levels deep, under data.data in the response.
                TransferScoreBean.DataDataX.DataData data = transferScoreBean.getData().getData();
                // The one check on tvCredit covers all four updates, so phone is set only when the
                // views are set too.
                if (tvCredit != null) {
                    tvCredit.setText(data.getCredit());
                    tvRule.setText(data.getRule());
                    tvPhone.setText(data.getMobile());
                    phone = data.getMobile();
                }

            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
        });
    }

    /**
     * The recipient typed by the user, kept apart from the phone field.
     */
    private String phone() {
        return mobile.getText().toString();
    }

    private String number() {
        return number.getText().toString();
    }

    private String captcha() {
        return captcha.getText().toString();
    }
}
