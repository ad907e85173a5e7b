/*
 * Shows an order's number and amount and lets the user choose one of three payment options,
 * tracked in payWay. Only payWay 2 sends a request: payMoney calls LModule.payment with the order
 * id and "h-alipay". It then opens the returned qr_code through an ACTION_VIEW intent and closes
 * this screen. Options 1 and 3 only show a toast pointing the user to option 2.
 */
package com.telsavo.xchshop.ui.fragment.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.PayBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;

/*
 * 确认订单
 */
public class CashierActivity extends AppActivity {

    private TextView amount;
    private TextView orderId;
    private TextView ConfirmPay;
    private RadioButton weChat;
    private RadioButton aliPay;
    private RadioButton yuePay;
    private RadioGroup payChoose;
    /**
     * Starts at 2 so it agrees with aliPay being checked in initView. The radio listener keeps it
     * in step with later choices, and the confirm handler reads it at click time.
     */
    private int payWay = 2; // 1是微信 2是支付宝3余额支付
    /**
     * 网络访问模块
     */
    private LModule module = new LModule();

    /**
     * Returns without launching when price is null or empty; orderNo and id are not checked. id is
     * the value payMoney sends to the server, while order_no is only displayed.
     */
    public static void start(Context context, String price, String orderNo, String id) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void initView() {
        amount = findViewById(R.id.amount);
        orderId = findViewById(R.id.orderId);
        ConfirmPay = findViewById(R.id.ConfirmPay);
        weChat = findViewById(R.id.weChat);
        aliPay = findViewById(R.id.aliPay);
        yuePay = findViewById(R.id.yuePay);
        payChoose = findViewById(R.id.payChoose);

        // Checked before the listener is attached, so the listener does not fire for this initial
        // state and payWay keeps its default of 2.
        aliPay.setChecked(true);
        payChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The three checks are independent; a checkedId that matches none of the buttons
                // leaves payWay unchanged.
                if (weChat.getId() == checkedId) {
                    payWay = 1;
                }
                if (aliPay.getId() == checkedId) {
                    payWay = 2;
                }
                if (yuePay.getId() == checkedId) {
                    payWay = 3;
                }
            }
        });

    }

    @Override
    protected void initData() {
        orderId.setText("订单号：" + getString("order_no"));
        amount.setText("￥" + getString("price"));

        // payWay is read when the click happens, not when the handler is registered, so the latest
        // radio choice decides the branch.
        SingleClickUtil.onSingleClick(ConfirmPay, v -> {
            if (1 == payWay) {
                toast("即将开放本通道，请使用支付宝支付！");
            }
            if (2 == payWay) {
                // "h-alipay" is the payType sent alongside the "id" extra.
                payMoney("h-alipay");
            }
            if (3 == payWay) {

                toast("即将开放本通道，请使用支付宝支付！");
            }
        });

    }

    /**
     * 支付
     */
    private void payMoney(String payType) {
        // Every callback branch below hides this dialog, so each outcome of the request closes it.
        showDialog("请求中...");
        module.payment(getString("id"), payType, new MCallback() {
            @Override
            public void onSuccess(String result) {
                PayBean bean = GsonUtil.GsonToBean(result, PayBean.class);
                // When data is null the loading dialog is closed and the screen stays put.
                if (null != bean.getData()) {
                    // qr_code is parsed as a URI and handed to whichever app handles ACTION_VIEW
                    // for it. finish() then closes the cashier, so going back does not return
                    // here.
                    Uri uri = Uri.parse(bean.getData().getQr_code());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    finish();
                    hideDialog();
                } else {
                    hideDialog();
                    toast("支付请求失败，请稍后重试");
                }
            }

            @Override
            public void onError(String msg, String code) {
                // Shows the server's message.
                toast(msg);
                hideDialog();
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
                toast("网络请求失败，请稍后重试");
            }
        });
    }

}
