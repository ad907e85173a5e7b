/*
 * Alipay payout-account form. Each time the screen resumes, getData() fills the name and account
 * fields from the bank record returned by initialWithdraw. Submitting checks the trimmed account,
 * then the trimmed name, and sends both with the "ALIPAY" type. On success it shows the server
 * message and closes the screen. When it was opened with the boolean extra choiceId set to true,
 * it first sets result code 800 with name "1" so the caller can tell a new account was added.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class BindingBankActivity extends AppActivity {

    private TextView btnSubmit;
    private EditText idCardName,idCard;
    private LModule module = new LModule();
    private LinearLayout llClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected void initView() {
        btnSubmit = findViewById(R.id.btnSubmit);
        idCard = findViewById(R.id.idCard);
        idCardName = findViewById(R.id.idCardName);
        llClick = findViewById(R.id.llClick);
        SingleClickUtil.onSingleClick(btnSubmit, view -> {
            sub();
        });

        SingleClickUtil.onSingleClick(llClick, view -> {
        });
    }

    @Override
    protected void initData() {

    }

    private void sub(){
        if(TextUtils.isEmpty(card())){
            toast("请输入支付宝账号");
            return;
        }
        if(TextUtils.isEmpty(cardName())){
            toast("请输入姓名");
            return;
        }

        module.addPayAccount(cardName(),"ALIPAY",card(),"支付宝账号", new MCallback() {
            @Override
            public void onSuccess(String data) {
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(data, SmsSendBean.class);
                toast(smsSendBean.getMsg());
                // The result is set only when the caller asked for it with choiceId, and it must
                // be set before finish() for the caller to receive it.
                if(getIntent().getBooleanExtra("choiceId",false)){
                    Intent intent=new Intent();
                    intent.putExtra("name","1");
                    setResult(800,intent);
                }
                finish();
            }
            @Override
            public void onError(String error, String code) {
                toast(error);
            }
            @Override
            public void onFailed(Exception e) {
                // Failures show the exception's message, unlike the silent failure handlers on the
                // other screens.
                toast(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so whenever the screen returns to the foreground the fields are
        // refilled from the server record and any text typed earlier is replaced.
        getData();
    }

    private void getData(){
        module.initialWithdraw(new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("BindingBankActivity ", "BindingBankActivity " + data);
                WithdrawalBean withdrawalBean = GsonUtil.GsonToBean(data, WithdrawalBean.class);
                if(idCardName != null){
                    // Fields are filled only when a bank record exists; with none, the current
                    // input is kept.
                    if(withdrawalBean.getData().getBank() != null){
                        idCardName.setText(withdrawalBean.getData().getBank().getUsername());
                        idCard.setText(withdrawalBean.getData().getBank().getCardCode());
                    }
                }
            }
            @Override
            public void onError(String error, String code) {
                toast(error);
            }
            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private String card(){
        return idCard.getText().toString().trim();
    }

    private String cardName(){
        return idCardName.getText().toString().trim();
    }
}
