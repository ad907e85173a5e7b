/*
 * Shows one score log record whose id arrives as the "id" intent extra, listing the goods and the
 * order totals. start launches it, initView binds the text and image views, and initData calls
 * getData. getData asks module.getDetail for the record and fills the views from the goods
 * sub-object and from the top-level record. The error and failure callbacks change nothing, so on
 * a failed request the views keep their layout defaults.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity.score;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.entity.ScoreLogRecordDetailBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

public class ScoreLogRecordDetailActivity extends AppActivity {
    private ImageView iv_index_img;
    private TextView tvTitle;
    private TextView money;
    private TextView actual_payment;
    private TextView difference;
    private TextView number;
    private TextView handing_score;
    private TextView order_price;
    private TextView freight_price;
    private TextView order_price1;
    private TextView order_no;
    private TextView pay_no;
    private TextView createtime_text;
    private LModule module = new LModule();
    private TextView skuPrice;
    /**
     * Returns without launching anything when id is null or empty, so the screen is never opened
     * without a record id.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, ScoreLogRecordDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_log_record_detail;
    }

    @Override
    protected void initView() {
        iv_index_img = findViewById(R.id.iv_index_img);
        tvTitle = findViewById(R.id.tvTitle);
        money = findViewById(R.id.money);
        actual_payment = findViewById(R.id.actual_payment);
        handing_score = findViewById(R.id.handing_score);
        difference = findViewById(R.id.difference);
        number = findViewById(R.id.number);
        order_price = findViewById(R.id.order_price);
        freight_price = findViewById(R.id.freight_price);
        order_price1 = findViewById(R.id.order_price1);
        order_no = findViewById(R.id.order_no);
        skuPrice = findViewById(R.id.skuPrice);
        pay_no = findViewById(R.id.pay_no);
        createtime_text = findViewById(R.id.createtime_text);
    }

    @Override
    protected void initData() {
        getData();
    }
    private void getData(){
        // The key "id" matches the extra that start writes.
        module.getDetail(getString("id"), new MCallback() {

            @Override
            public void onSuccess(String result) {
                LogUtils.e("getDetail ", "getDetail   " + result);
                ScoreLogRecordDetailBean.DataData earnDetailBean =GsonUtil.GsonToBean(result,ScoreLogRecordDetailBean.class).getData();
                // The views are filled only once tvTitle has been bound.
                if (tvTitle != null){
                    // The goods sub-object supplies the image, the title, the unit score, the
                    // payment, the difference and the quantity. The top-level record supplies the
                    // order totals, freight, handling score, order and trade numbers and the
                    // creation date.
                    ScoreLogRecordDetailBean.DataData.GoodsData goods =earnDetailBean.getGoods();
                    ImageUtils.showImage(getContext(), iv_index_img, goods.getImage());
                    tvTitle.setText(goods.getTitle());
                    money.setText(goods.getScore()+"(购物券)");
                    actual_payment.setText("实付款" +goods.getActual_payment()+"(购物券)");
                    difference.setText(goods.getDifference());
                    number.setText("x" +goods.getNumber());
                    order_price.setText(earnDetailBean.getScore()+"(购物券)");
                    freight_price.setText("￥" +earnDetailBean.getFreight_score());

                    order_price1.setText(earnDetailBean.getActual_payment()+"(购物券)");
                    // skuPrice shows the same goods score as money, but without the suffix.
                    skuPrice.setText(earnDetailBean.getGoods().getScore());
                    order_no.setText(earnDetailBean.getOrder_no());
                    handing_score.setText(earnDetailBean.getHanding_score());
                    pay_no.setText(earnDetailBean.getTrade_no());
                    createtime_text.setText(earnDetailBean.getCreate_date());
                }
            }
            // Server errors and request failures are ignored here: no message is shown and no view
            // is cleared.
            @Override
            public void onError(String msg, String code) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }
}
