/*
 * Confirms payment of an order with a non-cash balance chosen by the "type" extra. "4", "5" and
 * "7" each select a label for the amount and a payType string for the server: "behavior",
 * "score_pay" and "consumer_coupon". Tapping confirm first opens a ShowDialog, and only its
 * listener calls payMoney. payMoney posts the order id with that payType, and on success it
 * toasts, logs the raw result and closes the screen.
 */
package com.telsavo.xchshop.ui.fragment.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ShowDialog;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.LogUtils;

/*
 * 确认订单
 */
public class CashierBehaviorActivity extends AppActivity {

    private TextView amount;
    private TextView orderId;
    private TextView ConfirmPay;
    private RadioButton weChat;
    private RadioButton aliPay;
    private RadioButton yuePay;
    private RadioGroup payChoose;
    private int payWay = 2; // 1是微信 2是支付宝3余额支付
    /**
     * 网络访问模块
     */
    private LModule module = new LModule();

    /**
     * Returns without launching when price is empty. type must be "4", "5" or "7" for the amount
     * label to be set and for confirm to send a request.
     */
    public static void start(Context context, String price, String orderNo, String id, String type) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        Intent intent = new Intent(context, CashierBehaviorActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_behavior;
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

        aliPay.setChecked(true);
        payChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // With any other type, none of the three branches runs and this code never writes to
        // amount.
        if ("4".equals(getString("type"))) {
            amount.setText("行为值：" + getString("price"));
        }
        if ("5".equals(getString("type"))) {
            amount.setText("购物券：" + getString("price"));
        }
        if ("7".equals(getString("type"))) {
            amount.setText("消费券：" + getString("price"));
        }

        SingleClickUtil.onSingleClick(ConfirmPay, v -> {
            // The payment request is sent only from the dialog's onClick; tapping ConfirmPay alone
            // just shows the dialog.
            new ShowDialog.Builder(getActivity()).setTitle("请确认提交")
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onClick() {
                            // The type is read again at confirm time. If it is not one of the
                            // three values, confirming sends nothing and no loading dialog
                            // appears.
                            if ("4".equals(getString("type"))) {
                                payMoney("behavior");
                            }
                            if ("5".equals(getString("type"))) {
                                payMoney("score_pay");
                            }
                            if ("7".equals(getString("type"))) {
                                payMoney("consumer_coupon");
                            }

                        }
                    })
                    .show();

        });

    }

    /**
     * 支付
     */
    final void payMoney(String payType) {
        // Shown before the request; each of the three callbacks hides it.
        showDialog("请求中...");
        module.payment(getString("id"), payType, new MCallback() {
            @Override
            public void onSuccess(String result) {
                // Any success callback is treated as paid. The result body is not parsed, only
                // logged on the next lines.
                hideDialog();
                toast("支付成功");
                LogUtils.e("CashierBehaviorActivity  ", "CashierBehaviorActivity ---  " + result);
                // Closes the screen after a successful payment so the user returns to the previous
                // screen.
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                // Shows the server's message; the screen stays open so the user can retry.
                toast(msg);
                hideDialog();
            }

            @Override
            public void onFailed(Exception e) {
                // A generic toast is shown here because no server message exists when the request
                // itself fails.
                hideDialog();
                toast("请求失败");
            }
        });
    }

}
