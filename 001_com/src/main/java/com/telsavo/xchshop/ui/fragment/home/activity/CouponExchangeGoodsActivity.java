/*
 * Shows a confirmation screen for exchanging coupon points for a product. The start method passes
 * an id and a quantity as extras. When the screen loads, it fetches an order preview and fills the
 * views from it. The commit button then places the order. The preview response supplies a token
 * that the order request sends, so an order placed before the preview returns carries the initial
 * empty token. A result dialog follows the order, and on success it can offer to open another app
 * when that package is installed.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.CouponExchangeGoodsDialog;
import com.telsavo.xchshop.dialog.ExchangeResultDialog;
import com.telsavo.xchshop.entity.CouponExchangeGoodsBean;
import com.telsavo.xchshop.entity.SmsSendBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.ImageUtils;
import com.telsavo.xchshop.util.LogUtils;

/**
 * 备注：积分兑换商品确定
 */
public class CouponExchangeGoodsActivity extends AppActivity {
    private LModule module = new LModule();
    private TextView btn_commit, number,name,stock,score,tip;
    private ImageView iv_index_img;
    private TextView allPrice;
    private TextView difference, tvTitle, number1,freight_score,handing_score,skuPrice,tv_store_name;
    /**
     * Replaced by the preview response in getData and sent with the order in sub; it stays empty
     * if the preview fails.
     */
    private String token = "";
    /**
     * Package name used both to decide whether the success dialog offers to open the app and to
     * launch it.
     */
    private final String apk = "com.appheader.abs.pro.yc";
    /**
     * Returns without launching when data is null or empty; number is not checked, so a null
     * quantity still launches. The extra keys "id" and "number" must match the getString calls in
     * getData and sub.
     */
    public static void start(Context context, String data,String number) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Intent intent = new Intent(context, CouponExchangeGoodsActivity.class);
        intent.putExtra("id", data);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_exchange_goods;
    }


    @Override
    protected void initView() {
        tip=findViewById(R.id.tip);
        tip.setText(getString(R.string.string_tip));
        tv_store_name=findViewById(R.id.tv_store_name);
        handing_score=findViewById(R.id.handing_score);
        freight_score=findViewById(R.id.freight_score);
        iv_index_img = findViewById(R.id.iv_index_img);
        difference = findViewById(R.id.difference);
        tvTitle = findViewById(R.id.tvTitle);
        number = findViewById(R.id.number);
        number1 = findViewById(R.id.number1);
        allPrice = findViewById(R.id.allPrice);
        btn_commit = findViewById(R.id.btn_commit);
        skuPrice = findViewById(R.id.skuPrice);
        score = findViewById(R.id.score);
        stock = findViewById(R.id.stock);
        name = findViewById(R.id.name);
        // Routes taps through the single-click helper, so quick repeated taps do not each start an
        // order request.
        SingleClickUtil.onSingleClick(btn_commit, v -> {
            sub();

        });
    }

    private void sub(){
        showDialog("兑换中...");
        // The progress dialog shown just before this call is hidden in every callback branch.
        module.scoreAddOrder(getString("id"),getString("number"), token, new MCallback() {
            @Override
            public void onSuccess(String response) {
                hideDialog();
                SmsSendBean bean= GsonUtil.GsonToBean(response, SmsSendBean.class);
                // The install check runs when the order result arrives, so the dialog reflects the
                // device state at that moment.
                boolean b=checkInstalled(getApplication(),apk);
                new ExchangeResultDialog.Builder(getActivity())
                        .setContent(bean.getMsg())
                        .setTitle("兑换成功")
                        .setView(b)
                        .setListener(new ExchangeResultDialog.OnListener() {
                            @Override
                            public void onClick() {
                                // toApp checks the installation again before launching, then the
                                // screen closes either way.
                                toApp();
                                finish();
                            }

                            @Override
                            public void onClose() {
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                // Passing false to setView keeps the app-opening option hidden on failure. Both
                // dialog actions close the screen.
                new ExchangeResultDialog.Builder(getActivity())
                        .setContent(msg)
                        .setTitle("兑换失败")
                        .setView(false)
                        .setListener(new ExchangeResultDialog.OnListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }

                            @Override
                            public void onClose() {
                                finish();
                            }
                        })
                        .show();
            }

            @Override
            public void onFailed(Exception e) {
                // On an exception only the progress dialog is hidden. No message appears and the
                // screen stays open, so the user can submit again.
                hideDialog();
            }
        });
    }
    @Override
    protected void initData() {
        LogUtils.w("  CouponExch"," CouponExch "+getString("id")+"   "+getString("number"));
        getData();


        // This dialog is shown as soon as the preview is requested, without waiting for its
        // result. Its click listener does nothing.
        new CouponExchangeGoodsDialog.Builder(getContext())
                .setListener(new CouponExchangeGoodsDialog.OnListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .show();



    }

/**
 * Fetches the order preview for the id and quantity extras. It saves the token for sub and copies
 * the shop, product, SKU, freight and score fields into the views.
 */
private void getData(){

    module.getOrderGoodsList1(getString("id"),getString("number"), new MCallback() {
        @Override
        public void onSuccess(String response) {
            LogUtils.e("response  ","response  "+response);
            CouponExchangeGoodsBean bean=GsonUtil.GsonToBean(response, CouponExchangeGoodsBean.class);
            CouponExchangeGoodsBean.DataData dataData= bean.getData();
            // The token is saved before the view check, so it is kept even when the views are not
            // set.
            token=dataData.getToken();
            CouponExchangeGoodsBean.DataData.OrderDataData orderDataData=dataData.getOrderData();
            if (null!=tv_store_name){
                tv_store_name.setText(orderDataData.getShop_name());
                ImageUtils.showImage(getActivity(), iv_index_img, orderDataData.getProducts().getImage());
                tvTitle.setText(orderDataData.getProducts().getTitle());
                number.setText("x"+orderDataData.getProducts().getNumber());
                StringBuffer buffer = new StringBuffer();
                // SKU difference entries are joined with no separator; for example, the entries
                // "A" and "B" display as "AB".
                for (int i=0;i<orderDataData.getProducts().getSku().getDifference().size();i++){
                    buffer.append(orderDataData.getProducts().getSku().getDifference().get(i));
                }
                difference.setText(buffer.toString());
                name.setText(orderDataData.getFreight().getName());
                stock.setText("商品库存剩余："+orderDataData.getProducts().getSku().getStock());
                number1.setText("x"+orderDataData.getProducts().getNumber());
                score.setText(orderDataData.getScore());
                freight_score.setText(orderDataData.getFreight_score());
                handing_score.setText(orderDataData.getHanding_score());
                // The total shows the same score string as the score field, with a fixed coupon
                // suffix added.
                allPrice.setText(orderDataData.getScore()+" (购物券)");

            }
        }

        @Override
        public void onError(String msg, String code) {
            // Query errors show the server's message in a toast and leave the fields empty, and the token
            // stays unset.
            toast(msg);
        }

        // Exceptions during the preview request are ignored, which leaves the fields empty and the
        // token unset.
        @Override
        public void onFailed(Exception e) {

        }

    });
}


    /**
     * 判断 用户是否安装某个app应用
     * <p>
     * packageName 包名
     */
    public static boolean checkInstalled(Context context, String packageName) {
        // An empty or null name counts as not installed without asking the package manager.
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            // getPackageInfo throws for a package that is not installed. The catch turns that, or
            // any other exception, into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    private void toApp(){
        Log.e("MainActivity", "MainActivity   --- 是否安装了 "+checkInstalled(getApplication(),apk));
        if (checkInstalled(getApplication(),apk)){
            // FLAG_ACTIVITY_CLEAR_TOP is added so that an activity already on that task's stack is
            // brought forward instead of a copy being stacked on top.
            Intent intents = getApplication().getPackageManager().getLaunchIntentForPackage(apk);
            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intents);
        }

    }
}
