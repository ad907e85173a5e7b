/*
 * Lets the user request a refund for one order, identified by the "id" extra that both network
 * calls read. initData loads the refund reasons into two lists built in the same order. dataList
 * keeps the beans and refundList keeps their display names, so the position picked in the dialog
 * maps back to a reason value. Every onResume reloads the refund preview: amount, bound account
 * and goods list. Submitting needs a chosen reason, sends the id, the typed text and the reason
 * value, and closes the screen on success.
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

public class RequestRefundActivity extends AppActivity {

    private TextView account;
    private EditText refundContent;
    private LinearLayout clickType;
    TextView select;
    private TextView moneyType, refundMoney, tvSubmit;
    private RecyclerView recyclerView;
    private RequestRefundAdapter imgAdapter;
    private LModule module = new LModule();

    private List<String> refundList = new ArrayList<>();
    List<RefundReasonBean.DataData> dataList;
    String reason = "";

    /**
     * Returns without launching on an empty id, so the screen never opens without the extra that
     * getData and sub depend on.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, RequestRefundActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_refund;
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
        SingleClickUtil.onSingleClick(clickType, view -> showChoice());
        SingleClickUtil.onSingleClick(tvSubmit, view -> sub());
        initListAdapter();
    }


    private void sub() {
        // reason stays empty until a dialog choice is confirmed, so this blocks submission before
        // a choice; the free text is not checked and may be sent empty.
        if (TextUtils.isEmpty(reason)) {
            toast("请选择退款类型");
            return;
        }
        module.addApply(getString("id"), refundContent(), reason, new MCallback() {
            @Override
            public void onSuccess(String response) {
                SmsSendBean bean = GsonUtil.GsonToBean(response, SmsSendBean.class);
                toast(bean.getMsg());
                LogUtils.i("RequestRefundActivity ", "申请退款   " + response);
                // The screen closes only on success; onError shows the server message and keeps
                // the form open for another try, while onFailed does nothing at all.
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });

    }

    private void initListAdapter() {
        recyclerView = findViewById(R.id.recyclerView);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        //设置适配器
        imgAdapter = new RequestRefundAdapter(listData);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again whenever the user returns to this screen, so amount,
        // account and goods are refreshed each time.
        getData();
    }

    private void getList() {
        module.refundReason(new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("refundReason", " refundReason " + response);
                RefundReasonBean bean = GsonUtil.GsonToBean(response, RefundReasonBean.class);
                // dataList is only assigned here; until this response arrives it is null and
                // refundList is empty.
                dataList = bean.getData();
                // Clearing first keeps repeated loads from duplicating names and keeps index i in
                // refundList matching index i in dataList.
                refundList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    refundList.add(dataList.get(i).getName());
                }
            }

            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });

    }

    private void getData() {
        module.initialRefund(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("RequestRefundActivity", " RequestRefundActivity " + response);
                RequestRefundBean bean = GsonUtil.GsonToBean(response, RequestRefundBean.class);
                RequestRefundBean.DataData data = bean.getData();
                // The preview is applied only when the views have been bound.
                if (refundMoney != null) {
                    refundMoney.setText(data.getGoods_money());
                    // Without a bound bank entry the account text stays unchanged and a prompt to
                    // bind the payment account is shown, but amount and goods are still filled.
                    if (data.getBank() != null) {
                        account.setText(data.getBank().getCardCode());
                    } else {
                        toast("请先绑定支付宝账号");
                    }
                    listData.clear();
                    List<RequestRefundBean.DataData.GoodsData> listGoods = bean.getData().getGoods();
                    listData.addAll(listGoods);
                    imgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    private List<RequestRefundBean.DataData.GoodsData> listData = new ArrayList<>();

    /**
     * Reads the text at submit time, so later edits are included.
     */
    private String refundContent() {
        return refundContent.getText().toString();
    }





    void showChoice() {
        new ChoiceReasonDialog.Builder(getContext())
                .setList(refundList)
                .setListener(new ChoiceReasonDialog.OnListener() {
                    @Override
                    public void onConfirm(int p, String msg) {
                        // p is a position in refundList and is used to index dataList, which is
                        // correct only because getList builds both lists in the same order. The
                        // server value is stored for submission while the display name goes to the
                        // label.
                        reason = dataList.get(p).getValue();
                        LogUtils.e("reason", "reason   " + reason);
                        select.setText(msg);
                    }
                })
                .show();
    }


}
