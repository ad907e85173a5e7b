/*
 * Loads the user's balance, mobile number, rates and rule text from the server, then lets the user
 * request an SMS code and submit an extraction amount confirmed by a payment password. The phone
 * value is filled only by that initial load, and both the code button and the submit button refuse
 * to act until it matches the mobile pattern. Submitting runs four checks in order and then opens
 * a password dialog. Completing the dialog calls sub, and a successful response closes the screen.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.fhxy;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.app.base.BaseDialog;
import com.telsavo.xchshop.dialog.PayPasswordDialog;
import com.telsavo.xchshop.entity.ExtractFhxyBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.other.AppConfig;
import com.telsavo.xchshop.ui.activity.WebActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.MoneyEditUtils;
import com.telsavo.xchshop.util.TimeCountUtil;

public class ExtractFhxyActivity extends AppActivity {
    private TextView tvHandingRate, tvExchangeRate, tv_fhxy,tv_wbt, tvMobile, tvXieyi, tvSubmit, tv_code, tvRule;
    private AppCompatCheckBox checkBox;
    private EditText number, code;
    private TimeCountUtil mTimeCountUtil;
    private LModule module = new LModule();
    /**
     * Stays empty until extractInit succeeds, so any tap on the code or submit button before then
     * ends with the invalid-number toast.
     */
    private String phone = "";
    /**
     * Boxed flag mirrored from the checkbox by its listener; submit is blocked while it is false.
     */
    private Boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_fhxy;
    }
    @Override
    protected void initData() {

        // A network failure here produces no message; only a server error reaches the user, as a
        // toast.
        module.extractInit( new MCallback(){
            @Override
            public void onFailed(Exception e) {
            }
            @Override
            public void onError(String message, String code) {
                toast(message);
            }
            @Override
            public void onSuccess(String jsonStr) {
                LogUtils.e("ExtractFhxyActivity ", "ExtractFhxyActivity   "+ jsonStr);
                ExtractFhxyBean mData = GsonUtil.GsonToBean(jsonStr, ExtractFhxyBean.class);
                // Skips all view updates when tv_fhxy has not been bound, so phone also stays
                // empty in that case.
                if (tv_fhxy != null) {
                    tv_fhxy.setText("可用余额："+ mData.getData().getUser().getFhxy());
                    tvMobile.setText(mData.getData().getUser().getMobile());
                    tv_wbt.setText(mData.getData().getUser().getWbt_id());

                    phone = mData.getData().getUser().getMobile();
                    // The handling rate is shown with a percent sign appended, while the exchange
                    // rate is shown exactly as the server sends it.
                    tvHandingRate.setText(mData.getData().getConfig().getHanding_rate()+"%");
                    tvExchangeRate.setText(mData.getData().getConfig().getExchange_rate());

                    tvRule.setText(mData.getData().getConfig().getRule());


                }
            }
        });
    }
    @Override
    protected void initView() {

        checkBox = findViewById(R.id.checkBox);
        code = findViewById(R.id.code);
        tv_wbt = findViewById(R.id.tv_wbt);
        tvRule= findViewById(R.id.tvRule);

        number = findViewById(R.id.number);
        tv_code = findViewById(R.id.tv_code);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvMobile = findViewById(R.id.tv_mobile);
        tvHandingRate = findViewById(R.id.tv_handing_rate);
        tv_fhxy = findViewById(R.id.tv_fhxy);
        tvExchangeRate = findViewById(R.id.tv_exchange_rate);

        MoneyEditUtils.afterDotTwo(number); //控制数字输入格式


        // Opens the agreement page; the argument "8" is passed on unchanged to WebActivity.
        SingleClickUtil.onSingleClick(tvXieyi = findViewById(R.id.tvXieyi), view -> {
            WebActivity.start(getActivity(), "8");
        });



        // 发送验证码
        SingleClickUtil.onSingleClick(tv_code, view -> {

            // The number checked is the one loaded from the server, not anything the user typed.
            if (!phone.matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }
            getInvitationCode(phone);


        });

        SingleClickUtil.onSingleClick(tvSubmit, view -> {

            if (!phone.matches(AppConfig.RegexMOBILE)) {
                toast("请输入有效的手机号码");
                return;
            }

            // Both inputs are checked only for emptiness, using the raw text as typed.
            if (TextUtils.isEmpty(number())) {
                toast("请输入转账数量");
                return;
            }

            if (TextUtils.isEmpty(code())) {
                toast("验证码不能为空");
                return;
            }

            if (!isAgree) {
                toast("请先同意申请提货协议");
                return;
            }


            // The subtitle shows the amount and the money line shows the destination mobile
            // number; on completion the entered password goes straight to sub, while cancelling
            // does nothing.
            new PayPasswordDialog.Builder(this)
                    .setTitle("交易密码")
                    .setSubTitle("￥ " + number())
                    .setMoney("提取到 " + phone )
                    .setListener(new PayPasswordDialog.OnListener() {
                        @Override
                        public void onCompleted(BaseDialog dialog, String password) {
                            sub(password);
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) { }
                    })
                    .show();


        });


        // 默认为不选中
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });


    }

    private void getInvitationCode(String phone) {
        // 显示等待对话框
        showDialog("发送中...");
        // The second argument tags this code request for the extraction; the loading dialog is
        // hidden on every outcome, success, error or failure.
        module.verifySend(phone,"fhxyextract", new MCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                hideDialog();
                SmsSendBean data = GsonUtil.GsonToBean(jsonStr, SmsSendBean.class);
                toast(data.getMsg());
                // A new countdown bound to tv_code is created after each successful send, with
                // 60000 and 1000 as its arguments.
                mTimeCountUtil = new TimeCountUtil(ExtractFhxyActivity.this.tv_code, 60000, 1000);
                mTimeCountUtil.start();
            }


            @Override
            public void onError(String message, String code) {
                hideDialog();
                toast(message);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
                toast(e.getMessage());
            }
        });
    }



    /**
     * Sends the amount, password and code read from the fields at call time; only a success closes
     * the screen, so after an error or failure the user can correct the input and retry.
     */
    final void sub(String password){
        module.extractFhxy(number(),password,code(), new MCallback(){
            @Override
            public void onFailed(Exception e) {
                toast(e.getMessage());
            }
            @Override
            public void onError(String message, String code) {
                toast(message);
            }
            @Override
            public void onSuccess(String jsonStr) {
                SmsSendBean data = GsonUtil.GsonToBean(jsonStr, SmsSendBean.class);
                toast(data.getMsg());
                finish();

            }
        });
    }



    /**
     * Returns the field text unchanged, with no trimming.
     */
    private String number() {
        return number.getText().toString();
    }
    private String code() {
        return code.getText().toString();
    }


}
