/*
 * Shows one after-sales refund record fetched by the "id" extra. Loading runs in onResume instead
 * of initData, so the record is fetched on first display and again each time the screen returns to
 * the front, for example after coming back from ReapplyRefundActivity. Each load saves the
 * record's order id and id and decides whether the reapply button is shown. Tapping that button
 * passes the two saved values to ReapplyRefundActivity.start.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.RefundDetailBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.RefundDetailAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情
 */
public class RefundDetailActivity extends AppActivity {

    private TextView state_text, type_text, info_text, reason_text, refuse_content, refund_money, refund_content,
            createtime_text, tvSubmit;
    private RecyclerView recyclerView;
    private RefundDetailAdapter imgAdapter;//商品
    private List<RefundDetailBean.DataData.GoodsData> listData = new ArrayList<>();
    private LModule module = new LModule();
    /**
     * Both stay empty until a load succeeds. A tap before then passes an empty orderId, and
     * ReapplyRefundActivity.start returns without opening anything.
     */
    private String orderId = "", id = "";

    /**
     * Returns without starting when goodsId is null or empty. The value is stored under "id", the
     * key getData reads.
     */
    public static void start(Context context, String goodsId) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("id", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type_text = findViewById(R.id.type_text);
        tvSubmit = findViewById(R.id.tvSubmit);
        info_text = findViewById(R.id.info_text);
        state_text = findViewById(R.id.state_text);
        refuse_content = findViewById(R.id.refuse_content);
        reason_text = findViewById(R.id.reason_text);
        refund_content = findViewById(R.id.refund_content);
        refund_money = findViewById(R.id.refund_money);
        createtime_text = findViewById(R.id.createtime_text);
        SingleClickUtil.onSingleClick(tvSubmit, view -> ReapplyRefundActivity.start(getContext(), orderId, id));
        //售后订单
        initListAdapter();
    }

    /**
     * Left empty because onResume does the loading.
     */
    @Override
    protected void initData() {

    }

    /**
     * Runs after every resume, so each return triggers a new request and a full refill of the
     * views.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        module.getRefundInfo(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String result) {
                // Hiding the button first means a reload whose state is no longer "2" or "5" takes
                // it away. Only those two states show it again below.
                tvSubmit.setVisibility(View.GONE);
                LogUtils.i("RefundDetailActivity ", "RefundDetailActivity   " + result);
                final RefundDetailBean refundDetailBean = GsonUtil.GsonToBean(result, RefundDetailBean.class);
                if (type_text != null) {
                    state_text.setText(refundDetailBean.getData().getState_text());
                    info_text.setText(refundDetailBean.getData().getInfo_text());
                    type_text.setText(refundDetailBean.getData().getType_text());
                    reason_text.setText(refundDetailBean.getData().getReason_text());
                    refund_content.setText(refundDetailBean.getData().getRefund_content());
                    // The amount gets a "￥" prefix; the other texts are shown as returned.
                    refund_money.setText("￥" + refundDetailBean.getData().getRefund_money());
                    createtime_text.setText(refundDetailBean.getData().getCreatetime_text());
                    refuse_content.setText(refundDetailBean.getData().getRefuse_content());
                    orderId = refundDetailBean.getData().getOrder_id();
                    id = refundDetailBean.getData().getId();
                    if ("2".equals(refundDetailBean.getData().getState())) {
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    if ("5".equals(refundDetailBean.getData().getState())) {
                        tvSubmit.setVisibility(View.VISIBLE);
                    }
                    // Clearing before adding matters here because getData runs on every resume.
                    // Without it, each return would append the goods again.
                    listData.clear();
                    List<RefundDetailBean.DataData.GoodsData> goodslist = refundDetailBean.getData().getGoods();
                    listData.addAll(goodslist);
                    imgAdapter.notifyDataSetChanged();
                }

            }

            // Error responses and exceptions are both ignored, so the last loaded values stay on
            // screen.
            @Override
            public void onError(String message, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * listData is handed to the adapter once and later refilled in place by getData.
     */
    private void initListAdapter() {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false); // 禁止滑动
        imgAdapter = new RefundDetailAdapter(listData);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }
}
