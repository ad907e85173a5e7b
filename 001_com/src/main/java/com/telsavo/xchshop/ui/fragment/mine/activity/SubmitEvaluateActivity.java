/*
 * Lets the user review every item of one order in a single submission. The "id" extra carries the
 * order as JSON, which initData parses into evaluateGetBean; its goods list is also given to
 * RatingBarListAdapter. On submit, the handler reads each item's comment, score and difference
 * back from those same objects and rejects the tap if any comment is empty. It then builds a
 * SubEvaluateBean and posts it as JSON through commentOrder. A successful reply shows the server
 * message and closes the screen.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.EvaluateGetBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.entity.SubEvaluateBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.RatingBarListAdapter;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SubmitEvaluateActivity extends AppActivity {
    private RecyclerView recyclerView;
    private RatingBarListAdapter mAdapter;
    private TextView tvSubmit;
    private List<EvaluateGetBean.GoodsData> goodListBean;
    private EvaluateGetBean evaluateGetBean;
    /**
     * Sent as the switch field: "1" while the anonymous box is checked, otherwise "0", starting at
     * "0".
     */
    private String anonymity = "0";
    private SubEvaluateBean subEvaluateBean = new SubEvaluateBean();
    /**
     * Reused on every submit tap and attached to subEvaluateBean as its goods list.
     */
    private final List<SubEvaluateBean.GoodsListData> subList = new ArrayList<>();
    private AppCompatCheckBox checkBox;//是否匿名
    private final LModule module = new LModule();

    /**
     * id holds the order JSON that initData parses. An empty value launches nothing.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, SubmitEvaluateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_evaluate;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        tvSubmit = findViewById(R.id.tvSubmit);
        checkBox = findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    anonymity = "1";
                } else {
                    anonymity = "0";
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Depends on initData having already set evaluateGetBean and goodListBean.
                subEvaluateBean.setOrder_id(evaluateGetBean.getId());
                subEvaluateBean.setSwitchX(anonymity);
                // Validation runs before anything is built. The first item with an empty comment
                // ends the tap with a prompt, so nothing is sent until every item has text.
                for (int i = 0; i < goodListBean.size(); i++) {
                    if (TextUtils.isEmpty(goodListBean.get(i).getComment())) {
                        toast("请填写评论内容");
                        return;
                    }
                }
                // Cleared on each tap so that submitting again after an error does not send
                // duplicate items.
                subList.clear();
                for (int i = 0; i < goodListBean.size(); i++) {
                    SubEvaluateBean.GoodsListData goodsListData = new SubEvaluateBean.GoodsListData();
                    goodsListData.setOrder_goods_id(goodListBean.get(i).getId());
                    goodsListData.setGoods_id(goodListBean.get(i).getGoods_id());
                    // The shop id comes from the order, so every item carries the same one.
                    goodsListData.setShop_id(evaluateGetBean.getShop_id());
                    goodsListData.setScore(goodListBean.get(i).getScore());
                    goodsListData.setComment(goodListBean.get(i).getComment());
                    goodsListData.setDifference(goodListBean.get(i).getDifference());
                    subList.add(goodsListData);
                }
                subEvaluateBean.setGoodsList(subList);
                LogUtils.e("subEvaluateBean ","subEvaluateBean "+GsonUtil.GsonString(subEvaluateBean));
                sub(GsonUtil.GsonString(subEvaluateBean));
            }
        });
    }

    private void sub(String json) {
        module.commentOrder(json, new MCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply is parsed with SmsSendBean only to read its message.
                SmsSendBean smsSendBean = GsonUtil.GsonToBean(response, SmsSendBean.class);
                toast(smsSendBean.getMsg());
                finish();
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                toast(errorMsg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        LogUtils.e("SubmitEvaluateActivity ", "SubmitEvaluateActivity  " + getString("id"));
        // The order JSON passed in the "id" extra becomes the source for both the adapter and the
        // submit handler.
        evaluateGetBean = GsonUtil.GsonToBean(getString("id"), EvaluateGetBean.class);
        goodListBean = evaluateGetBean.getGoods();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RatingBarListAdapter(this, goodListBean);
        recyclerView.setAdapter(mAdapter);
    }
}
