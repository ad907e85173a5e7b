/*
 * Shows one product's detail screen and lets the user start a bargain for it. start() passes three
 * ids as extras: the detail request reads "id", the stock check reads "sukId" and the first-cut
 * request reads "goods_id". initView wires the widgets, the WebView and the image banner. initData
 * then loads the detail, and its callback fills the banner list, the first SKU's prices and specs,
 * the shipping city and the HTML description. Tapping the bargain button runs a stock check, then
 * the first-cut request, then a dialog whose confirm closes this screen and opens
 * HelpBargainActivity.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.azhon.appupdate.utils.LogUtil;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.GoodsStartBargainDialog;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.FirstCutBean;
import com.telsavo.xchshop.entity.GoodsDetailBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.adapter.GoodsBannerAdapter;
import com.telsavo.xchshop.ui.fragment.home.bargain.HelpBargainActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends AppActivity {

    private  BannerViewPager<String> banner_view;
    /**
     * Passed unchanged to setIndicatorSlideMode; its meaning is defined by the banner library.
     */
    private final int mSlideMode = 2;
    private   TextView  city;
    private  TextView  tvSpecs;
    private  TextView  tvBargain;
    private  TextView  postage;
    private  TextView  sales;
    private  TextView  marketPrice;
    private  TextView  price;
    private  TextView  productName;
    private WebView forum_context;

    /**
     * Image paths from the detail response; GetData appends to it and the banner click listener
     * turns them into full URLs for the viewer.
     */
    private List<String> bannerList = new ArrayList<>();

    private LModule module = new LModule();


    /**
     * Does nothing when id is empty, because the detail request needs it; goodsId and sukId may be
     * empty and are still passed on.
     */
    public static void start(Context context,String id,String goodsId,String sukId) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("goods_id",goodsId);
        intent.putExtra("sukId",sukId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        city = findViewById(R.id.city);
        tvSpecs = findViewById(R.id.tvSpecs);
        tvBargain = findViewById(R.id.tvBargain);
        postage = findViewById(R.id.postage);
        sales = findViewById(R.id.sales);
        price = findViewById(R.id.price);
        marketPrice = findViewById(R.id.marketPrice);
        productName = findViewById(R.id.productName);
        banner_view = findViewById(R.id.banner_view);
        forum_context = findViewById(R.id.forum_context);

        // SingleClickUtil filters rapid repeat taps, so one tap starts at most one stock check and
        // one dialog.
        SingleClickUtil.onSingleClick(tvBargain, v -> {
            check();
        });


        // Both the WebView and the banner are set up here, before GetData's callback pushes HTML
        // and images into them.
        initWebView();
        initHorizontalBanner();

    }

    /**
     * Requests the first cut for the "goods_id" extra and shows the returned money with a 元 suffix
     * in the start-bargain dialog; an error only shows a toast, and a network failure is silent.
     */
    private void firstCut(){
        module.firstCut(getString("goods_id"), new MCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtil.e("firstCut  " , "  firstCut " + json);
                FirstCutBean firstCutBean = GsonUtil.GsonToBean(json, FirstCutBean.class);
                new GoodsStartBargainDialog.Builder(getActivity())
                        .setPrice(firstCutBean.getData().getMoney() + "元")
                        .setListener(new GoodsStartBargainDialog.OnListener() {
                            @Override
                            public void onConfirm() {
                                // finish() only schedules the close, so the start call after it
                                // still runs and the bargain page takes this screen's place; "1"
                                // is passed through as is.
                                finish();
                                HelpBargainActivity.start(getActivity(),firstCutBean.getData().getUser_bargain_id(),"1");
                            }
                        }).show();

            }

            @Override
            public void onError(String toast, String type) {
                toast(toast);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Asks for stock of the "sukId" extra; only a data value of exactly "0" stops the flow with
     * the server message, while any other value, including null, goes on to firstCut.
     */
    private void check(){
        module.productStock(getString("sukId"), new MCallback() {
            @Override
            public void onSuccess(String json) {
                BaseBean baseBean = GsonUtil.GsonToBean(json, BaseBean.class);
                if("0".equals(baseBean.getData())){
                    toast(baseBean.getMsg());
                }else{
                    firstCut();
                }
            }

            @Override
            public void onError(String toast, String type) {
                toast(toast);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    @Override
    protected void initData() {
        GetData();
    }


    /**
     * Starts as an empty instance so it is never null before the detail arrives; onSuccess
     * replaces it.
     */
    private GoodsDetailBean.DataData detailData = new GoodsDetailBean.DataData();


    private void GetData() {
        module.detail(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String json) {
                GoodsDetailBean goodsDetailBean = GsonUtil.GsonToBean(json, GoodsDetailBean.class);
                detailData = goodsDetailBean.getData();
                // When the banner view is missing, none of the fields are filled and the
                // description is not loaded.
                if(banner_view!=null){
                    List<String> images = detailData.getImages();
                    bannerList.addAll(images);
                    banner_view.refreshData(bannerList);
                    // Price and market price come from the first SKU only, e.g. price 99 shows
                    // "￥99" and market price 129 shows "市场价￥129".
                    if(detailData.getSku()!=null&&detailData.getSku().size()>0){
                        price.setText("￥"+detailData.getSku().get(0).getPrice());
                        marketPrice.setText("市场价￥"+detailData.getSku().get(0).getMarket_price());  //市场价
                        // setFlags replaces the paint's existing flags with strike-through alone.
                        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
                    }

                    productName.setText(detailData.getTitle());  //标题
                    if(detailData.getShop().getCity()!=null){
                        // The second "/" segment is shown, e.g. "Guangdong/Shenzhen/Nanshan" shows
                        // "Shenzhen"; postage is only set when the shop has a city.
                        String[] addressName = detailData.getShop().getCity().split("/");
                        city.setText(addressName[1]);  //发货地
                        postage.setText("快递费：" + detailData.getFreight().getPriceX()); //快递费
                    }

                    if(detailData.getSku()!=null&&detailData.getSku().size()>0){
                        StringBuffer sku = new StringBuffer();
                        // The first SKU's difference values are joined with no separator, e.g.
                        // ["Red","XL"] becomes "规格：RedXL".
                        for (int i = 0; i < detailData.getSku().get(0).getDifference().size(); i++) {
                            sku.append(detailData.getSku().get(0).getDifference().get(i));
                        }
                        tvSpecs.setText("规格：" + sku); //规格
                    }

                    sales.setText("月销：" + detailData.getSales());//月销
                    // The description HTML loads with a null base URL as UTF-8 text/html; when it
                    // finishes, onPageFinished runs imgReset.
                    forum_context.loadDataWithBaseURL(null, detailData.getContent(),"text/html" , "utf-8", null);
                }


            }

            @Override
            public void onError(String toast, String type) {
                toast(toast);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });

    }

    /**
     * 横版轮播图
     */
    private void initHorizontalBanner() {
        // All indicator and adapter settings must be applied before create() at the end of this
        // method.
        int normalWidth = getNormalWidth();
        int barHeight = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        banner_view.setLifecycleRegistry(getLifecycle());
        banner_view.setIndicatorStyle(4);
        banner_view.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSlideMode(mSlideMode);
        banner_view.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSliderWidth(normalWidth, barHeight);
        banner_view.setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999), getActivity().getResources().getColor(R.color.color_ff4d00));
        banner_view.setAdapter(new GoodsBannerAdapter());

        banner_view.setOnPageClickListener((clickedView, position) -> {
            if (bannerList != null) {
                //一次性多个图片
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).startsWith("http")) {
                        list.add(bannerList.get(i));
                    } else {
                        list.add("http://img.shop.example" + bannerList.get(i));
                    }
                }

                ImageViewer.load(list)
                        .selection(position)
                        .indicator(true)
                        .imageLoader(new GlideImageLoader())
                        .theme(R.style.ImageViewerTheme)
                        .orientation(1)
                        .start(getActivity(), clickedView);

            }
        });

        banner_view.create();
    }


    /**
     * 获取横向普通宽度
     */
    private int getNormalWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }


    /**
     * JavaScript is enabled so that the javascript: URL in imgReset can run in this page.
     */
    private void initWebView() {

        forum_context.getSettings().setJavaScriptEnabled(true);// 启用JS功能
        forum_context.getSettings().setUseWideViewPort(false);
        forum_context.getSettings().setLoadWithOverviewMode(false);

        forum_context.setWebViewClient(new WebViewClient() {
            // 在WebView中而不是默认浏览器中显示页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this same view and returns true to consume it, so no outside
                // browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
             }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
                // Runs after every finished load, including links followed inside the view, so the
                // image limit is applied to each page.
                imgReset();
            }
        });

    }

    // 限制网页内图片宽度不超出屏幕
    private void imgReset() {
        // Injects a script that gives every img a max-width of 100% and an automatic height, so
        // images scale with their aspect ratio kept.
        forum_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++)" +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }



}
