/*
 * Shows one product's detail page. It loads the product whose id came with the launching intent
 * and fills in prices, review counts, banner images, shipping text, an HTML description and the
 * favorite state. It also turns the server's SKU list into a ProductData1 for the spec dialog. The
 * buy-now, choose-spec and add-to-cart taps each store an action code in types and open one shared
 * ProductSkuDialog. When a choice is confirmed, the callback fills a cart payload and an order
 * payload, and check() asks the server for stock. It then sends the cart payload through addCart
 * or the order payload through sub(), depending on types.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ProductSkuDialog;
import com.telsavo.xchshop.entity.AddGoodsBean;
import com.telsavo.xchshop.entity.BaseBean;
import com.telsavo.xchshop.entity.BusHomePosEvent;
import com.telsavo.xchshop.entity.CheckSubOrder;
import com.telsavo.xchshop.entity.FollowBean;
import com.telsavo.xchshop.entity.GoodsDetailBean;
import com.telsavo.xchshop.entity.ProductData1;
import com.telsavo.xchshop.entity.ShoppingCartBean;
import com.telsavo.xchshop.entity.Sku1;
import com.telsavo.xchshop.entity.SkuAttribute1;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.GoodsBannerAdapter;
import com.telsavo.xchshop.ui.adapter.GoodsDetailRatingBarListAdapter;
import com.telsavo.xchshop.ui.fragment.cart.activity.SubmitOrderActivity;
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

/**
 * 商品详情
 */
public class GoodsDetailActivity1 extends AppActivity {

    /**
     * Review-count labels written by GetData; comment is also the null guard for that whole block
     * of text updates.
     */
    private TextView city, moderate, comment, praise, negative;
    private LinearLayout llClickAll, llCart, llCollection, rlKefu;
    private ImageView follow;
    private RecyclerView recyclerView;
    private TextView
            postage, //运费
            cartNum; //购物车数量
    private TextView
            sales, //月销
            price, //零售价
            marketPrice, //市场价
            productName; //名称
    private TextView BuyNow; //立即购买
    private TextView AddCart;//加入购物车
    private RelativeLayout llSpecs;//选择规则
    private WebView forum_context; //web
    /**
     * Extra key under which start stores the product id; the same key is passed to getString when
     * detail, favorite and review requests are made.
     */
    private static final java.lang.String ID = "id";
    /**
     * These selection fields are written in onAdded from the chosen SKU and detailData, then
     * copied into the cart payload.
     */
    private String goods_id;
    private String sku_id;
    private String number;
    private String sum;
    private String shop_name;
    private String image;
    private String title;

    /**
     * Handed unchanged to setIndicatorSlideMode when the banner is built.
     */
    private final int mSlideMode = 2;
    /**
     * Returns without launching when the id is null or empty, so this page is never opened without
     * a product id.
     */
    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, GoodsDetailActivity1.class);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }
    /**
     * Shared between GetData, which replaces its contents in place, and the banner click listener,
     * which reads it to build the viewer's URL list.
     */
    private List<String> bannerList = new ArrayList<>();
    private LModule module = new LModule();
    private GoodsDetailRatingBarListAdapter mAdapter;
    private BannerViewPager<String> banner_view;
    /**
     * Replaced as a whole by each detail response; onAdded reads shop, title and image from
     * whatever response arrived last.
     */
    private GoodsDetailBean.DataData detailData = new GoodsDetailBean.DataData();
    /**
     * Only used to choose the initial favorite icon after a detail load; follow() sets the icon
     * from its own response instead.
     */
    private boolean isFollow = false;
    private AddGoodsBean addGoodsBean = new AddGoodsBean();
    private String shop_id = "";
    /**
     * checkSubOrder wraps subList, which onAdded always resets to exactly one entry, so an order
     * request carries only the current selection.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    private final List<CheckSubOrder.DataData> subList = new ArrayList<>();
    private final List<GoodsDetailBean.DataData.CommentListData.DataDatax> commentList = new ArrayList<>();
    /**
     * Reused list rebuilt by every detail load; it is cleared first so repeated onResume calls do
     * not duplicate SKUs.
     */
    private List<Sku1> sku1List = new ArrayList<>();
    /**
     * This same instance is given to the dialog when it is first created, and later detail loads
     * call setSkus on it again.
     */
    private ProductData1 product = new ProductData1();
    /**
     * Action code read by check(): -1 until a button is tapped, 1 choose spec, 2 buy now, 3 add to
     * cart.
     */
    private int types = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail1;
    }

    @Override
    protected void initView() {
        // Binds every view. Only AddCart, BuyNow and llSpecs go through onClick; the other buttons
        // get SingleClickUtil lambdas below.
        city = findViewById(R.id.city);
        moderate = findViewById(R.id.moderate);
        comment = findViewById(R.id.comment);
        praise = findViewById(R.id.praise);
        negative = findViewById(R.id.negative);
        follow = findViewById(R.id.follow);
        llClickAll = findViewById(R.id.llClickAll);
        llCollection = findViewById(R.id.llCollection);
        recyclerView = findViewById(R.id.recyclerView);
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
        AddCart.setOnClickListener(this);
        BuyNow.setOnClickListener(this);
        llSpecs.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds commentList itself, so GetData refills that list in place and calls
        // notifyDataSetChanged instead of creating a new adapter.
        mAdapter = new GoodsDetailRatingBarListAdapter(this, commentList);
        recyclerView.setAdapter(mAdapter);

        // Opens the home page with index 2, posts a BusHomePosEvent with the same index to
        // EventBus subscribers, then closes this page.
        SingleClickUtil.onSingleClick(llCart, view -> {
            HomeActivity.start(getActivity(), 2);
            EventBus.getDefault().post(new BusHomePosEvent(2));
            finish();
        });
        SingleClickUtil.onSingleClick(rlKefu, view -> toast("请联系当地服务人员反馈"));
        SingleClickUtil.onSingleClick(llClickAll, view -> {
            EvaluateListActivity.start(getActivity(),getString(ID));
        });

        // Uses the overload that takes 500 as its click interval, then toggles the favorite on the
        // server.
        SingleClickUtil.onSingleClick(llCollection, 500, view -> {
            follow();
        });

        initWebView();
        initHorizontalBanner();
    }

    /**
     * The server decides the new state. A true data flag means it is now a favorite and shows the
     * filled icon; false means it was removed and shows the empty icon.
     */
    private void follow() {
        module.follow(getString(ID), new MCallback() {
            @Override
            public void onSuccess(String res) {
                FollowBean followBean = GsonUtil.GsonToBean(res, FollowBean.class);
                if (followBean.isData()) {
                    toast("收藏成功");
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_s));
                } else {
                    toast("取消收藏");
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_n));
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BuyNow://立即购买
                types = 2;
                showSkuDialog();
                break;
            case R.id.llSpecs://选择规则
                types = 1;
                showSkuDialog();
                break;
            case R.id.AddCart://加入购物车
                types = 3;
                showSkuDialog();
                break;
        }
    }

    @Override
    protected void initData() {
        // Only the cart badge is loaded here; the product itself is loaded in onResume.
        refresh();
    }

    @Override
    protected void onResume() {
        // Product details are fetched again every time the page comes to the foreground, for
        // example after returning from the address or order pages.
        super.onResume();
        GetData();
    }

    private void GetData() {

        module.detail(getString(ID), new MCallback() {
            @Override
            public void onSuccess(String res) {
                LogUtils.i("details ", "details  --  " + res);
                // The response is parsed into a new bean whose data replaces detailData, and the
                // favorite flag is read from the same data.
                GoodsDetailBean commentsBean = GsonUtil.GsonToBean(res, GoodsDetailBean.class);
                detailData = commentsBean.getData();
                isFollow = commentsBean.getData().isFollow();
                sku1List.clear();
                // Comments are replaced only when the response contains a comment list; otherwise
                // the previous list stays on screen.
                if (detailData.getComment_list() != null) {
                    commentList.clear();
                    commentList.addAll(detailData.getComment_list().getData());
                    mAdapter.notifyDataSetChanged();
                }
                if (isFollow) {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_s));
                } else {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_n));
                }

                // shop_id and goods_id are refreshed here so they hold this product's values
                // before any dialog confirmation reads them.
                shop_id = detailData.getShop_id();
                goods_id = detailData.getId();
                if (comment != null) {
                    comment.setText("商品评价 (" + detailData.getComment() + ")");
                    praise.setText("好评 (" + detailData.getPraise() + ")");
                    moderate.setText("中评 (" + detailData.getModerate() + ")");
                    negative.setText("差评 (" + detailData.getNegative() + ")");
                    marketPrice.setText("市场价￥" + detailData.getPrice());
                    // Adds the strike-through paint flag so the market price is drawn crossed out.
                    marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //TextView添加中间横线
                    price.setText("￥" + detailData.getPrice());
                }

                List<GoodsDetailBean.DataData.SpuData> spus = detailData.getSpu();
                List<GoodsDetailBean.DataData.SkuData> skus = detailData.getSku();

                // Builds one Sku1 per server SKU. Each SKU's difference values are paired by
                // position with the spu names. For example, spus named Color and Size with
                // difference Red and L give Color=Red and Size=L. This needs spus to have at least
                // as many entries as each difference list.
                for (int index = 0; index < skus.size(); index++) {
                    Sku1 sku1 = new Sku1();
                    sku1.setId(skus.get(index).getId());
                    sku1.setMarket_price(skus.get(index).getMarket_price());
                    sku1.setThumbnail(skus.get(index).getThumbnail());
                    sku1.setPrice(skus.get(index).getPrice());
                    sku1.setStock(skus.get(index).getStock());
                    sku1.setSales(skus.get(index).getSales());
                    sku1.setDifference(skus.get(index).getDifference());
                    sku1.setWeigh(skus.get(index).getWeigh());
                    sku1.setSn(skus.get(index).getSn());

                    List<SkuAttribute1> attributeList = new ArrayList<>();

                    for (int index2 = 0; index2 < skus.get(index).getDifference().size(); index2++) {
                        SkuAttribute1 sa = new SkuAttribute1();
                        sa.setKey(spus.get(index2).getName());
                        sa.setValue(skus.get(index).getDifference().get(index2));
                        attributeList.add(sa);
                    }
                    sku1.setAttributes(attributeList);
                    sku1List.add(sku1);
                }
                // setSkus is only called when the response contained at least one SKU.
                if (skus.size() > 0) {
                    product.setSkus(sku1List);
                }
                if (banner_view != null) {
                    List<String> bl = detailData.getImages();
                    bannerList.clear();
                    // The banner list is cleared and refilled with the response images, then
                    // pushed to the banner with refreshData.
                    bannerList.addAll(bl);
                    banner_view.refreshData(bannerList);
                    productName.setText(detailData.getTitle());
                    if (detailData.getShop().getCity() != null) {
                        // The shop city is split on "/" and the second segment is shown. For
                        // example, "A/B/C" shows "B", so the value needs at least two segments.
                        // The postage text is only updated inside this city check.
                        String[] cit = detailData.getShop().getCity().split("/");
                        city.setText(cit[1]);
                        // A delivery_support value of exactly "1" shows the express fee; any other
                        // value shows the message that the default address cannot be shipped to.
                        if ("1".equals(detailData.getFreight().getDelivery_support())) {
                            postage.setText("快递费：" + detailData.getFreight().getPriceX());
                        } else {
                            postage.setText("默认地址不支持发货");
                        }
                    }
                    sales.setText("月销：" + detailData.getSales());
                    // Loads the description HTML with no base URL; when the page finishes, the
                    // WebViewClient runs imgReset on it.
                    forum_context.loadDataWithBaseURL(null, detailData.getContent(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });

    }

    /**
     * Sends the single-item order as JSON to getOrderGoodsList. Only on success does it open
     * SubmitOrderActivity with the same JSON, an empty string and "2".
     */
    private void sub() {
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String res) {
                SubmitOrderActivity.start(getActivity(),
                        GsonUtil.GsonString(checkSubOrder), "",
                        "2");
            }

            @Override
            public void onError(String msg, String errorCode) {
                // When the trimmed error equals the add-delivery-address message, the address
                // management page is opened first; the toast is shown in every error case.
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

    /**
     * Asks for stock of the chosen sku_id. A data value of "0" shows the server message and stops.
     * Otherwise types 1 and 3 both add to the cart, 2 goes to order submission, and any other
     * value does nothing.
     */
    private void check() {
        module.productStock(sku_id, new MCallback() {
            @Override
            public void onSuccess(String res) {
                BaseBean baseBean = GsonUtil.GsonToBean(res, BaseBean.class);
                if ("0".equals(baseBean.getData())) {
                    toast(baseBean.getMsg());
                } else {
                    // addGoodsBean is serialized here, so onAdded has to fill it completely before
                    // it calls check().
                    LogUtils.i("GsonUtil", "addGoodsBean  " + GsonUtil.GsonString(addGoodsBean));
                    if (3 == types) { //加入购物车
                        addCart(GsonUtil.GsonString(addGoodsBean));
                    }
                    if (1 == types) { //选择规则
                        addCart(GsonUtil.GsonString(addGoodsBean));
                    }
                    if (2 == types) { //立即购买
                        sub();
                    }
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Posts the serialized cart payload; on success the badge is reloaded through refresh() so it
     * matches the server.
     */
    private void addCart(String s) {
        module.shoppingCart(s, new MCallback() {
            @Override
            public void onSuccess(String res) {
                LogUtils.i("addCart ", "addCart  --  " + res);
                toast("已加入购物车");
                refresh();
            }

            @Override
            public void onError(String msg, String errorCode) {
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /**
     * The badge shows the number of entries in the synced cart list, not the total quantity. For
     * example, two lines of three items each show 2, and an empty list shows 0.
     */
    private void refresh() {
        module.synchro(new MCallback() {
            @Override
            public void onSuccess(String res) {
                ShoppingCartBean cart = GsonUtil.GsonToBean(res, ShoppingCartBean.class);
                if (cart.getData().size() > 0) {
                    cartNum.setText(cart.getData().size() + "");
                } else {
                    cartNum.setText("0");
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                toast(msg); }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Registers the shop as a contact using shop_id. On success it launches a fixed package if it
     * is installed, or otherwise shows a toast and opens a download page in the browser. Every
     * callback path calls hideDialog.
     */
    private void addKefu() {
        module.addImFriend(shop_id, new MCallback() {
            @Override
            public void onSuccess(String res) {
                hideDialog();
                if (Utils.checkInstalled(getContext(), "cn.exdemu.f.ap.xwy")) {
                    PackageManager packageManager = getApplication().getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage("cn.exdemu.f.ap.xwy");
                    // FLAG_ACTIVITY_CLEAR_TOP is added to the launch intent before it is started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    toast("请先安装示例商城客服");
                    Uri uri = Uri.parse("http://download.shop.example/kefu");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }

            @Override
            public void onError(String msg, String errorCode) {
                hideDialog();
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
                hideDialog();
            }
        });

    }

    /**
     * Pixel width of the unselected banner indicator, taken from the dp_20 dimension.
     */
    private int getNormalWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }

    private void initHorizontalBanner() {
        // 水平轮播
        int dp_30 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int normalWidth = getNormalWidth();

        banner_view.setLifecycleRegistry(getLifecycle()) // 设置生命周期，页面销毁时页面销毁时能取消循环任务等操作。这一句是必要的，一定要添加到顶行
                .setIndicatorStyle(4) // 设置指示器样式为圆角矩形样式
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3)) // 设置指示器的高度
                .setIndicatorSlideMode(mSlideMode) // 设置指示器滑动模式
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3)) // 设置两指示器中心点的距离，px为单位
                .setIndicatorSliderWidth(normalWidth, dp_30) // 设置普通指示器的宽度，滑动指示器的宽度
                .setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999), getActivity().getResources().getColor(R.color.color_3C9CFF)) // 设置指示器普通颜色，滑动颜色
                .setAdapter(new GoodsBannerAdapter()) // 设置适配器
                .setOnPageClickListener((clickView, position) ->
                {
                    // Rebuilds the URL list on every click. Entries starting with "http" are kept
                    // as they are, and the rest get the fixed image host prefixed, so a relative
                    // path like /a.jpg becomes an absolute URL.
                    if (bannerList != null) {
                        List<String> imgBer = new ArrayList<>();
                        for (int i = 0; i < bannerList.size(); i++) {
                            if (bannerList.get(i).startsWith("http")) {
                                imgBer.add(bannerList.get(i));
                            } else {
                                imgBer.add("http://img.shop.example" + bannerList.get(i));
                            }
                        }
                        // Opens the full-screen viewer at the tapped position, started from the
                        // tapped view, and loads the images with Glide.
                        ImageViewer.load(imgBer)
                                .selection(position) // 点击的view索引
                                .indicator(true)
                                .imageLoader(new GlideImageLoader())
                                .theme(R.style.ImageViewerTheme)
                                .orientation(1)
                                .start(getActivity(), clickView);// 启动

                    }
                })
                .create();

    }


    private void initWebView() {
        // JavaScript is enabled because imgReset injects a javascript: URL into the page after it
        // loads.
        WebSettings webSettings = forum_context.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);//关键点
        webSettings.setLoadWithOverviewMode(false);
        forum_context.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Runs after each page finishes loading, including the description HTML from GetData,
            // so images are resized once the page content exists.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset();
            }

        });
    }

    /**
     * Sets max-width to 100% and height to auto on every img element, so images scale down to the
     * WebView width and keep their aspect ratio.
     */
    private void imgReset() {

        forum_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++)" +
                "{"
                + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}" +

                "})()");
    }

    /**
     * Created lazily on the first tap and then reused, so its data and callback are set only once.
     */
    private ProductSkuDialog dialog;

    /**
     * The first call builds the dialog with product and the callback; later calls only show it
     * again. The callback reads fields when a choice is confirmed, so it uses the latest
     * detailData and types.
     */
    private void showSkuDialog() {
        LogUtils.d("product", "product  " + GsonUtil.GsonString(product));
        if (dialog == null) {
            dialog = new ProductSkuDialog(this);
            dialog.setData(product, new ProductSkuDialog.Callback() {
                @Override
                public void onSelect(String name) {
                }

                @Override
                public void onAdded(Sku1 b, String num, int type) {

                    CheckSubOrder.DataData order = new CheckSubOrder.DataData();
                    order.setGoods_id(goods_id);
                    order.setNumber(num);
                    order.setSku_id(b.getId());
                    // Clearing first keeps the order list at exactly one entry per confirmation,
                    // replacing any earlier selection.
                    subList.clear();
                    subList.add(order);
                    sku_id = b.getId();
                    checkSubOrder.setData(subList);
                    addGoodsBean.setType("add");
                    AddGoodsBean.DataData dd = new AddGoodsBean.DataData();
                    // Shop, title and image are copied from the latest detail response; detailData
                    // must already hold a shop for getShopname to be read.
                    shop_id = detailData.getShop_id();
                    shop_name = detailData.getShop().getShopname();
                    goods_id = detailData.getId();
                    title = detailData.getTitle();
                    image = detailData.getImage();
                    number = num;
                    sku_id = b.getId();
                    sum = b.getPrice();
                    dd.setShop_id(shop_id);
                    dd.setShop_name(shop_name);
                    dd.setGoods_id(goods_id);
                    dd.setTitle(title);
                    dd.setImage(image);
                    dd.setNumber(number);
                    dd.setSku_id(sku_id);
                    dd.setSum(sum);
                    // The order entry gets the same goods, quantity and SKU values again, taken
                    // from the fields just assigned.
                    order.setGoods_id(goods_id);
                    order.setNumber(number);
                    order.setSku_id(sku_id);

                    AddGoodsBean.DataData.SkuData skuData = new AddGoodsBean.DataData.SkuData();
                    skuData.setId(b.getId());
                    skuData.setThumbnail(b.getThumbnail());
                    skuData.setPrice(b.getPrice());
                    skuData.setMarket_price(b.getMarket_price());
                    // Stock is turned into text by string concatenation because the payload's
                    // stock setter takes a String.
                    skuData.setStock(b.getStock() + "");
                    skuData.setState(b.getState());
                    skuData.setWeigh(b.getWeigh());
                    skuData.setSn(b.getSn());
                    skuData.setSales(b.getSales());
                    skuData.setDifference(b.getDifference());
                    dd.setSku(skuData);

                    // The cart payload is complete at this point and is serialized by check() if
                    // stock is available.
                    addGoodsBean.setData(dd);
                    check();

                }

                @Override
                public void reUnSelect() {

                }
            });
        }
        // Shows the existing dialog whether it was just created or reused.
        dialog.show();
    }

    private void getComment() {

    }

}
