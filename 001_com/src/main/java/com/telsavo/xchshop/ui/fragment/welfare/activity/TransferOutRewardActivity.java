/*
 * Submits an amount typed by the user together with a value handed over through the launching
 * intent. start refuses to open the screen without that value and stores it under the "id" key.
 * The submit button trims the amount, rejects an empty one, and sends both to oldPointOutIn. On
 * success the server message is shown and the screen closes; on failure the screen stays open with
 * a toast.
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
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

/**
 * 奖励金额转出
 */
public class TransferOutRewardActivity extends AppActivity {
    private LModule module = new LModule();
    private EditText number;
    private TextView btn_submit;

    /**
     * The money value travels under the "id" extra; a null or empty value means no screen is
     * started at all.
     */
    public static void start(Context context, String money) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        Intent i = new Intent(context, TransferOutRewardActivity.class);
        i.putExtra("id", money);
        context.startActivity(i);
    }

    @Override
    protected void initView() {
        number = findViewById(R.id.number);
        btn_submit = findViewById(R.id.btn_submit);
        SingleClickUtil.onSingleClick(btn_submit, view -> sub());
    }

    @Override
    protected void initData() {
    }

    private void sub() {
        // Because number() trims, input made only of spaces counts as empty here.
        if (TextUtils.isEmpty(number())) {
            toast("请输入数量");
            return;
        }
        // getString("id") uses the same key that start wrote into the intent.
        module.oldPointOutIn(number(), getString("id"), new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i("TransferOutRewardActivity ", "TransferOutRewardActivity " + json);
                // The response is parsed with SmsSendBean only to read its message for the toast.
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(json, SmsSendBean.class);
                toast(smsSendBean.getMsg());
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

    private String number() {
        return number.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_out_reward;
    }
}
