/*
 * Resubmits an after-sales refund request. initData starts two independent requests: getData loads
 * the order's goods, refund amount and account, and getList loads the refund reasons whose names
 * feed the choice dialog. The user picks a reason, which stores its value in reason, may type a
 * description, and taps submit. sub checks that a reason was chosen, sends it with the "id" extra
 * and the typed text, and closes the screen on success. Neither request waits for the other, so
 * they may return in any order.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ChoiceReasonDialog;
import com.telsavo.xchshop.entity.RefundReasonBean;
import com.telsavo.xchshop.entity.RequestRefundBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.RequestRefundAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后
 */
public class ReapplyRefundActivity extends AppActivity {

    private RecyclerView recyclerView;
    private RequestRefundAdapter imgAdapter;//商品
    private List<RequestRefundBean.DataData.GoodsData> listData = new ArrayList<>();
    private TextView account, refundMoney, tvSubmit, moneyType;
    private EditText refundContent;//申请内容
    private LinearLayout clickType;
    TextView select;
    /**
     * Holds reason names in the same order as dataList, so a dialog position is also an index into
     * dataList.
     */
    private List<String> refundList = new ArrayList<>();
    List<RefundReasonBean.DataData> dataList;
    private LModule module = new LModule();

    /**
     * Only orderId is checked, so an empty goodsId still opens the screen. orderId goes under
     * "order_id" for loading the refund info, and goodsId goes under "id" for submitting.
     */
    public static void start(Context context, String orderId, String goodsId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(context, ReapplyRefundActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("id", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        account = findViewById(R.id.account);
        refundContent = findViewById(R.id.refund_content);
        select = findViewById(R.id.select);
        clickType = findViewById(R.id.clickType);
        moneyType = findViewById(R.id.moneyType);
        refundMoney = findViewById(R.id.refundMoney);
        tvSubmit = findViewById(R.id.tvSubmit);
        // SingleClickUtil guards the taps. Each tap builds a new dialog from refundList as it is
        // at that moment.
        SingleClickUtil.onSingleClick(clickType, view -> new ChoiceReasonDialog.Builder(getContext())
                .setList(refundList)
                .setListener(new ChoiceReasonDialog.OnListener() {
                    @Override
                    public void onConfirm(int position, String inviteName) {
                        // The stored reason is the entry's value, while the label shows the
                        // displayed name. For example, picking position 1 stores
                        // dataList.get(1).getValue().
                        reason = dataList.get(position).getValue();
                        LogUtils.e("reason", "reason   " + reason);
                        select.setText(inviteName);
                    }
                }).show());
        SingleClickUtil.onSingleClick(tvSubmit, view -> sub());
        //售后订单
        initListAdapter();
    }

    /**
     * Empty means no reason has been chosen yet, and sub() will not send until the dialog has set
     * it.
     */
    String reason = "";

    private void sub() {
        if (TextUtils.isEmpty(reason)) {
            toast("请选择退款原因");
            return;
        }
        // Only the reason is required; the description may be empty. The goods id from the "id"
        // extra is sent, not the order id.
        module.editRefund(getString("id"), refundContent(), reason, new MCallback() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as SmsSendBean only to read its message for the toast,
                // after which the screen closes.
                final SmsSendBean refundBean = GsonUtil.GsonToBean(result, SmsSendBean.class);
                toast(refundBean.getMsg());
                LogUtils.i("ReapplyRefundActivity ", "申请退款   " + result);
                finish();
            }

            @Override
            public void onError(String message, String code) {
                // Toasts the message only, and the form stays open so it can be sent again.
                toast(message);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void initListAdapter() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁止滑动
        imgAdapter = new RequestRefundAdapter(listData);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData() {
        LogUtils.e("Reapply", " Reapply " + getString("id"));
        getData();
        getList();
    }

    /**
     * Rebuilds refundList from scratch so a repeated call does not duplicate names. dataList is
     * replaced with the new response.
     */
    private void getList() {
        module.refundReason(new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("refundReason", " refundReason " + result);
                final RefundReasonBean refundReasonBean = GsonUtil.GsonToBean(result, RefundReasonBean.class);
                dataList = refundReasonBean.getData();
                refundList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    refundList.add(dataList.get(i).getName());
                }
            }

            // Failures here are silent and leave the reason list as it was.
            @Override
            public void onError(String message, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private void getData() {
        // Loads by the "order_id" extra. The results go into the amount, the account and the
        // shared goods list.
        module.initialRefund(getString("order_id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("ReapplyRefundActivity", " ReapplyRefundActivity " + result);
                final RequestRefundBean requestRefundBean = GsonUtil.GsonToBean(result, RequestRefundBean.class);
                RequestRefundBean.DataData dataData = requestRefundBean.getData();
                // All view updates are skipped if refundMoney is unbound.
                if (refundMoney != null) {
                    refundMoney.setText(dataData.getGoods_money());
                    // account shows the card code from the bank block of the response.
                    account.setText(dataData.getBank().getCardCode());
                    listData.clear();
                    List<RequestRefundBean.DataData.GoodsData> goodslist = requestRefundBean.getData().getGoods();
                    listData.addAll(goodslist);
                    imgAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String message, String code) {
                toast(message);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Reads the field at submit time, so the latest typed text is sent.
     */
    private String refundContent() {
        String refundMoneyTxt = refundContent.getText().toString();
        return refundMoneyTxt;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reapply_refund;
    }
}
