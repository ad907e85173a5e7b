/*
 * Shows the detail page of a points-priced goods item, identified by the "id" extra, and lets the
 * user pick a SKU and move on to order submission. Each onResume requests the detail, then fills
 * the banner, title, price, city, postage and HTML description, and rebuilds the SKU list held in
 * product. Any of the three buy buttons opens one shared SKU dialog. Its confirm callback writes
 * the chosen SKU and quantity into checkSubOrder, then runs check() and then sub(). The submit
 * screen opens only after the stock check and the order-goods check both succeed.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ProductCouponSkuDialog;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.BusHomePosEvent;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.CouponGoodsDetailBean;
import com.telsavo.xchshop.entity.FollowBean;
import com.telsavo.xchshop.entity.ProductData1;
import com.telsavo.xchshop.entity.ShoppingCartBean;
import com.telsavo.xchshop.entity.Sku1;
import com.telsavo.xchshop.entity.SkuAttribute1;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.GoodsBannerAdapter;
import com.telsavo.xchshop.ui.fragment.cart.activity.SubmitBehaviorOrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.telsavo.xchshop.util.Utils;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponGoodsDetailActivity extends AppActivity {

    private BannerViewPager<String> banner_view;
    /**
     * Holds the image paths shown in the banner. It is cleared and refilled on every detail load,
     * and the page-click handler reads this same list instance.
     */
    private List<String> bannerList = new ArrayList<>();
    private final int mSlideMode = 2;
    private WebView forum_context;
    private TextView productName;
    private TextView price;
    private TextView marketPrice;
    private TextView AddCart;
    private TextView BuyNow;
    private RelativeLayout llSpecs;
    private TextView sales;
    private TextView postage;
    private LinearLayout rlKefu;
    /**
     * Sends every network request here. Each result comes back through MCallback: onSuccess gets
     * the raw JSON string, onError gets the server message and code, and onFailed gets the
     * exception.
     */
    private LModule module = new LModule();
    private LinearLayout llClickAll;
    private LinearLayout llCart;
    private ImageView follow;
    private LinearLayout llCollection;
    private TextView city;
    /**
     * Replaced by the data of each successful detail response; the empty instance only covers the
     * time before the first response.
     */
    private CouponGoodsDetailBean.DataData detailData = new CouponGoodsDetailBean.DataData();
    private boolean isFollow = false;
    private String shop_id = "";
    private TextView cartNum;
    private String shop_name;
    private String image;
    /**
     * Holds the SKU id and quantity from the last dialog confirm; check() asks for stock of this
     * sku_id.
     */
    private String sku_id;
    private String goods_id;
    private String number;
    /**
     * Wraps subList, which holds exactly one line after each dialog confirm. The same object is
     * serialized to JSON for the order-goods request and again for the submit screen.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    private final List<CheckSubOrder.DataData> subList = new ArrayList<>();
    private List<Sku1> sku1List = new ArrayList<>();
    /**
     * Handed to the SKU dialog. Its skus are set only when a detail response contains at least one
     * SKU.
     */
    private ProductData1 product = new ProductData1();
    private ProductCouponSkuDialog dialog;
    /**
     * Starts at -1 and is set by onClick: 1 for the specs row, 2 for buy now, 3 for add to cart.
     */
    private int types = -1;

    /**
     * Does nothing when id is null or empty. Otherwise it puts the id under the key "id", the same
     * key every request here reads back through getString("id").
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent = new Intent(context, CouponGoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_goods_detail;
    }

    @Override
    protected void initView() {
        city = findViewById(R.id.city);
        follow = findViewById(R.id.follow);
        llCollection = findViewById(R.id.llCollection);
        llClickAll = findViewById(R.id.llClickAll);
        llCart = findViewById(R.id.llCart);
        postage = findViewById(R.id.postage);
        cartNum = findViewById(R.id.cartNum);
        rlKefu = findViewById(R.id.rlKefu);
        sales = findViewById(R.id.sales);
        price = findViewById(R.id.price);
        marketPrice = findViewById(R.id.marketPrice);
        productName = findViewById(R.id.productName);
        BuyNow = findViewById(R.id.BuyNow);
        AddCart = findViewById(R.id.AddCart);
        llSpecs = findViewById(R.id.llSpecs);
        banner_view = findViewById(R.id.banner_view);
        forum_context = findViewById(R.id.forum_context);
        // These three views go through onClick below; the other rows get SingleClickUtil lambdas
        // instead.
        AddCart.setOnClickListener(this);
        BuyNow.setOnClickListener(this);
        llSpecs.setOnClickListener(this);
        SingleClickUtil.onSingleClick(llClickAll, v -> {
            EvaluateListActivity.start(getActivity(), getString("id"));
        });
        // Opens the home screen at index 2 and posts the same index as a BusHomePosEvent for its
        // listeners, then closes this page.
        SingleClickUtil.onSingleClick(llCart, v -> {
            HomeActivity.start(getActivity(), 2);
            EventBus.getDefault().post(new BusHomePosEvent(2));
            finish();
        });
        // Uses a 500 interval for the collection row. The icon is set from the server's reply, not
        // from local state, so repeated taps act as a toggle.
        SingleClickUtil.onSingleClick(llCollection, 500, v -> {
            follow();
        });
        SingleClickUtil.onSingleClick(rlKefu, v -> toast("请联系当地服务人员反馈"));
        // Both setups must run here in initView. GetData later calls refreshData on the banner and
        // loads HTML into the WebView, and it relies on the adapter, create() and WebViewClient
        // being in place.
        initWebView();
        initHorizontalBanner();
    }


    @Override
    protected void initData() {

    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // All three buttons open the same dialog; they differ only in the value stored in types.
        int i = view.getId();
        if (i == R.id.AddCart) {
            types = 3;
            showSkuDialog();
        } else if (i == R.id.BuyNow) {
            types = 2;
            showSkuDialog();
        } else if (i == R.id.llSpecs) {
            types = 1;
            showSkuDialog();
        }
    }

    @Override
    protected void onResume() {
        // Requests the detail on every resume. The follow icon, prices and SKUs are therefore
        // reloaded after returning from any other screen.
        super.onResume();
        GetData();
    }

    //收藏接口
    private void follow() {
        // The server answers with the new collection state as a boolean. True shows the filled
        // icon with a success toast; false shows the empty icon with a cancelled toast. On error
        // only the message is shown.
        module.follow(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String data) {
                FollowBean followBean = GsonUtil.GsonToBean(data, FollowBean.class);
                if (followBean.isData()) {
                    toast("收藏成功");
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_s));
                } else {
                    toast("取消收藏");
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_n));
                }
            }

            @Override
            public void onError(String msg, String code) {
                toast(msg);
            }

            // A transport failure shows nothing and leaves the icon as it was.
            @Override
            public void onFailed(Exception e) {
            }
        });

    }

    private void GetData() {
        module.detail(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("details ", "details  --  " + data);
                CouponGoodsDetailBean couponGoodsDetailBean = GsonUtil.GsonToBean(data, CouponGoodsDetailBean.class);
                detailData = couponGoodsDetailBean.getData();
                shop_id = detailData.getShop_id();
                goods_id = detailData.getId();
                isFollow = couponGoodsDetailBean.getData().isFollow();
                if (isFollow) {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_s));
                } else {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_n));
                }
                List<CouponGoodsDetailBean.DataData.SpuData> spuData = detailData.getSpu();
                List<CouponGoodsDetailBean.DataData.SkuData> skuData = detailData.getSku();
                // Cleared first so that repeated onResume loads do not append duplicate SKUs.
                sku1List.clear();
                //sku  和多规格
                for (int i = 0; i < skuData.size(); i++) {
                    Sku1 sku1 = new Sku1();
                    sku1.setId(skuData.get(i).getId());
                    sku1.setMarket_price(skuData.get(i).getMarket_score());
                    sku1.setThumbnail(skuData.get(i).getThumbnail());
                    sku1.setPrice(skuData.get(i).getScore());
                    sku1.setStock(skuData.get(i).getStock());
                    sku1.setSales(skuData.get(i).getSales());
                    sku1.setDifference(skuData.get(i).getDifference());
                    sku1.setWeigh(skuData.get(i).getWeigh());
                    sku1.setSn(skuData.get(i).getSn());
                    List<SkuAttribute1> skuAttribute = new ArrayList<>();
                    for (int j = 0; j < skuData.get(i).getDifference().size(); j++) {
                        SkuAttribute1 attribute1 = new SkuAttribute1();
                        attribute1.setKey(spuData.get(j).getName());
                        attribute1.setValue(skuData.get(i).getDifference().get(j));
                        skuAttribute.add(attribute1);
                    }
                    sku1.setAttributes(skuAttribute);
                    sku1List.add(sku1);
                }
                // If the response has no SKUs, product keeps whatever skus an earlier load gave
                // it.
                if (skuData.size() > 0) {
                    product.setSkus(sku1List);
                }
                // The whole UI fill is skipped if the banner view is absent, so no text fields are
                // updated in that case.
                if (banner_view != null) {
                    List<String> bannerList = detailData.getImages();
                    // Copies into the field list rather than keeping the response list, so the
                    // banner and the click handler share one instance.
                    CouponGoodsDetailActivity.this.bannerList.clear();
                    CouponGoodsDetailActivity.this.bannerList.addAll(bannerList);
                    banner_view.refreshData(CouponGoodsDetailActivity.this.bannerList);
                    productName.setText(detailData.getTitle());
                    if (detailData.getShop().getCity() != null) {
                        // Shows the second "/"-separated segment; for "Province/City/District" the
                        // city view shows "City". Postage is set only when a city is present. A
                        // delivery_support of "1" shows the freight price; any other value shows
                        // the no-delivery text.
                        String[] split = detailData.getShop().getCity().split("/");
                        city.setText(split[1]);
                        if ("1".equals(detailData.getFreight().getDelivery_support())) {
                            postage.setText("快递费：" + detailData.getFreight().getPriceX());
                        } else {
                            postage.setText("默认地址不支持发货");
                        }

                    }
                    price.setText(detailData.getScore() + "");
                    sales.setText("月销：" + detailData.getSales());
                    // Loads the description as inline UTF-8 HTML with no base URL; onPageFinished
                    // then runs imgReset.
                    forum_context.loadDataWithBaseURL(null, detailData.getContent(), "text/html", "utf-8", null);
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

    //sku 判断库存
    private void check() {
        // Asks for stock of the chosen sku_id. A data value of "0" shows the server message and
        // stops the flow; any other value goes on to sub().
        module.productStock(sku_id, new MCallback() {
            @Override
            public void onSuccess(String data) {
                BaseBean baseBean = GsonUtil.GsonToBean(data, BaseBean.class);
                if ("0".equals(baseBean.getData())) {
                    toast(baseBean.getMsg());
                } else {
                    sub();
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

    private void sub() {
        // Sends the serialized one-line order for checking. On success it opens the submit screen
        // with the same JSON and the tag "5". On an error whose trimmed message is the
        // add-delivery-address prompt, it opens address management and still shows the message.
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String data) {
                SubmitBehaviorOrderActivity.start(getActivity(), GsonUtil.GsonString(checkSubOrder), "5");
            }

            @Override
            public void onError(String msg, String code) {
                if ("请添加收货地址".equals(msg.trim())) {
                    startActivity(AddressManageActivity.class);
                }
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    private void addCart(String sku_id) {
        module.shoppingCart(sku_id, new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("addCart ", "addCart  --  " + data);
                toast("已加入购物车");
                refresh();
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

    //刷新购物车
    private void refresh() {
        module.synchro(new MCallback() {
            @Override
            public void onSuccess(String data) {
                ShoppingCartBean shoppingCartBean = GsonUtil.GsonToBean(data, ShoppingCartBean.class);
                if (shoppingCartBean.getData().size() > 0) {
                    cartNum.setText(shoppingCartBean.getData().size() + "");
                } else {
                    cartNum.setText("0");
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

    private void addKefu() {
        module.addImFriend(shop_id, new MCallback() {
            @Override
            public void onSuccess(String data) {
                hideDialog();
                if (Utils.checkInstalled(getContext(), "cn.exdemu.f.ap.xwy")) {
                    Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage("cn.exdemu.f.ap.xwy");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    toast("请先安装示例商城客服");
                    Uri uri = Uri.parse("http://download.shop.example/support");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String msg, String code) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
            }
        });
    }

    private void initHorizontalBanner() {
        // The indicator slider uses a width of dp_20 and a gap of dp_10 between pages; the slider
        // gap and indicator height are both dp_3.
        int marginBetweenPages = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int pageWidth = getNormalWidth();
        banner_view.setLifecycleRegistry(getLifecycle());
        banner_view.setIndicatorStyle(4);
        banner_view.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSlideMode(mSlideMode);
        banner_view.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSliderWidth(pageWidth, marginBetweenPages);
        banner_view.setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999), getActivity().getResources().getColor(R.color.color_3C9CFF));
        banner_view.setAdapter(new GoodsBannerAdapter());
        // Builds full image URLs for the viewer. Entries starting with "http" are kept as they
        // are, and the rest get a fixed image-host prefix. The viewer then opens at the tapped
        // position.
        banner_view.setOnPageClickListener((clickView, position) -> {
            if (null != bannerList) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).startsWith("http")) {
                        list.add(bannerList.get(i));
                    } else {
                        list.add("http://img.shop.example" + bannerList.get(i));
                    }
                }
                ImageViewer.load(list).selection(position).indicator(true).imageLoader(new GlideImageLoader()).theme(R.style.ImageViewerTheme).orientation(1).start(getActivity(), clickView);
            }
        });
        // Called after every setting is applied; the data arrives later through refreshData in
        // GetData.
        banner_view.create();
    }

    private int getNormalWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }

    private void initWebView() {
        // JavaScript must be on for imgReset's javascript: URL to run after each page load.
        forum_context.getSettings().setJavaScriptEnabled(true);
        forum_context.getSettings().setUseWideViewPort(false);
        forum_context.getSettings().setLoadWithOverviewMode(false);
        forum_context.setWebViewClient(new WebViewClient() {

            // Every link navigation is loaded inside this same WebView, and returning true tells
            // the WebView the app has handled it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
                super.onPageFinished(view, url);
                // Runs after each finished page, including pages reached through links, so their
                // images are resized too.
                imgReset();
            }
        });
    }

    private void imgReset() {
        // Sets every img element to a max width of 100% and auto height. Images wider than the
        // view then scale down and keep their aspect ratio.
        forum_context.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i <objs.length;i++){" + "var img = objs[i];  " + "img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()");
    }


    private void showSkuDialog() {
        // The dialog and its callback are created once on the first tap and reused afterwards. It
        // receives the product object as it stands at that moment, and later loads modify that
        // same object.
        if (dialog == null) {
            dialog = new ProductCouponSkuDialog(this);
            dialog.setData(product, new ProductCouponSkuDialog.Callback() {
                @Override
                public void onSelect(String sku) {
                }

                @Override
                public void onAdded(Sku1 sku, String number, int types) {
                    // Builds one order line from the current goods_id, the chosen SKU id and the
                    // quantity. It records sku_id and number for check(), replaces the contents of
                    // subList so only the latest choice is ordered, and starts the stock check.
                    CheckSubOrder.DataData dataData = new CheckSubOrder.DataData();
                    dataData.setGoods_id(goods_id);
                    dataData.setNumber(number);
                    dataData.setSku_id(sku.getId());
                    CouponGoodsDetailActivity.this.sku_id = sku.getId();
                    CouponGoodsDetailActivity.this.number = number;
                    subList.clear();
                    subList.add(dataData);
                    checkSubOrder.setData(subList);
                    check();
                }

                @Override
                public void reUnSelect() {

                }
            });
        }
        dialog.show();
    }
}
