/*
 * Shows one product's detail page and lets the user pick a SKU and quantity, then checks stock and
 * submits an order check. On start it fetches the product detail and the cart contents in two
 * separate requests. The detail reply fills the banner, prices, comment counts, shipping text and
 * an HTML description, and is turned into Sku1 objects for the spec dialog. The spec, buy-now and
 * add-to-cart buttons each set types and open the dialog. Its callback builds checkSubOrder and
 * addGoodsBean, then check() asks for stock and, for types 1 or 2 only, sub() sends the order
 * check and opens the order submission screen.
 */
package com.telsavo.xchshop.ui.fragment.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.action.SingleClick;
import com.telsavo.xchshop.app.AppActivity;
import com.telsavo.xchshop.dialog.ProductBehaviorSkuDialog;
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

/**
 * 描述 : 商品详情页
 */
public class GoodsDetailActivity2 extends AppActivity {

    private TextView city, postage, sales, price, productName, cartNum
                    , BuyNow, AddCart, marketPrice,comment,praise,moderate,negative;
    private BannerViewPager<String> banner_view;
    private WebView forum_context;
    private GoodsDetailRatingBarListAdapter mAdapter;
    private ImageView follow;
    /**
     * Slide mode handed to the banner indicator in initHorizontalBanner.
     */
    private final int mSlideMode = 2;

    private LinearLayout llCollection,rlKefu,llCart,llClickAll;

    /**
     * Image paths from the detail reply. GetData appends to this list and the banner click
     * listener reads it, adding the image host to entries that are relative paths.
     */
    private List<String> bannerList = new ArrayList<>();
    private LModule module = new LModule();
    /**
     * Starts as an empty object and is replaced in GetData. The dialog callback reads shop, title
     * and image from it, so those hold server values only after a detail request has succeeded.
     */
    private GoodsDetailBean.DataData detailData = new GoodsDetailBean.DataData();
    private boolean isFollow = false;

    /**
     * Created on the first showSkuDialog call and reused after that, so setData and the callback
     * are bound only once.
     */
    private ProductBehaviorSkuDialog dialog;

    /**
     * Cart payload built in the dialog callback; check() only logs it.
     */
    private AddGoodsBean addGoodsBean =  new AddGoodsBean();
    /**
     * shop_id is used by addKefu and refreshed both in GetData and in the dialog callback; sku_id
     * must be set before check() sends it.
     */
    private String shop_id = "",goods_id,title,image,number,sku_id,sum,shop_name;
    /**
     * Serialized to JSON in sub(), both for the request and for the extra handed to the order
     * screen.
     */
    private CheckSubOrder checkSubOrder = new CheckSubOrder();
    /**
     * Cleared before each dialog selection, so it holds exactly one item after the callback runs.
     */
    private final List<CheckSubOrder.DataData> subList = new ArrayList<>();
    /**
     * Filled in GetData without being cleared first, so each successful detail reply appends
     * another full set of SKUs.
     */
    private List<Sku1> sku1List = new ArrayList<>();
    private ProductData1 product = new ProductData1();
    private RecyclerView recyclerView;
    private RelativeLayout llSpecs;
    /**
     * Action mode: 1 choose spec, 2 buy now, 3 add to cart, and -1 before any button click.
     * check() reads it once the stock reply arrives.
     */
    private int types = -1;

    /**
     * Overwritten from the detail reply. "7" and "4" pick the price label, and the value is passed
     * to the dialog and to the order screen.
     */
    private String zone_type = "4";
    private final List<GoodsDetailBean.DataData.CommentListData.DataDatax> commentList = new ArrayList<>();

    /**
     * Returns without launching when id is null or empty. The id goes into the "id" extra, and the
     * detail, follow and evaluation calls all pass getString("id").
     */
    public static void start(Context context,String id) {
        if (TextUtils.isEmpty(id)) return;
        Intent intent=new Intent(context, GoodsDetailActivity2.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail2;
    }

    @Override
    protected void initView() {
        city = findViewById(R.id.city);
        follow = findViewById(R.id.follow);
        llCollection = findViewById(R.id.llCollection);
        recyclerView = findViewById(R.id.recyclerView);
        llClickAll = findViewById(R.id.llClickAll);

        moderate  = findViewById(R.id.moderate);
        comment  = findViewById(R.id.comment);
        praise  = findViewById(R.id.praise);
        negative  = findViewById(R.id.negative);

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

        // These three buttons go through onClick, where @SingleClick applies; the other views use
        // SingleClickUtil listeners.
        AddCart.setOnClickListener(this);
        BuyNow.setOnClickListener(this);
        llSpecs.setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);

        mAdapter = new GoodsDetailRatingBarListAdapter(this,commentList);
        recyclerView.setAdapter(mAdapter);

        //查看评价
        SingleClickUtil.onSingleClick(llClickAll, view -> {
            EvaluateListActivity.start(getActivity(),getString("id"));
        });

        // Jumps to the home screen with position 2, posts the same position on EventBus for an
        // already-running home screen, then closes this page.
        SingleClickUtil.onSingleClick(llCart, view -> {
            HomeActivity.start(getActivity(),2);
            EventBus.getDefault().post(new BusHomePosEvent(2));
            finish();
        });
        // Passes 500 as the click interval here, unlike the other listeners, which use the
        // default.
        SingleClickUtil.onSingleClick(llCollection, 500,view -> {
            follow();
        });
        SingleClickUtil.onSingleClick(rlKefu, view -> {
            toast("请联系当地服务人员反馈");
        });
        // The WebView client set here is what later runs imgReset after the description HTML
        // loads.
        initWebView();
        initHorizontalBanner();

    }


    /**
     * Each case stores the mode in types before opening the dialog, because check() decides
     * whether to submit only when its reply comes back later.
     */
    @SingleClick
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.AddCart://加入购物车
                types = 3;
                showSkuDialog();
                break;
            case R.id.BuyNow://立即购买
                types = 2;
                showSkuDialog();
                break;
            case R.id.llSpecs://选择规格
                types = 1;
                showSkuDialog();
                break;
        }

    }

    @Override
    protected void initData() {
        // The two requests are independent, and neither waits for the other.
        GetData();
        refresh();
    }

    /**
     * 描述 : 商品详情明细
     *
     */
    private void GetData() {
        module.detail(getString("id"), new MCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("details ", "details  --  " + data);
                // Parses the reply into GoodsDetailBean; its data object replaces detailData for
                // every later step.
                GoodsDetailBean detailsBean = GsonUtil.GsonToBean(data, GoodsDetailBean.class);
                detailData = detailsBean.getData();

                // Kept for addKefu and the order payload.
                shop_id = detailData.getShop_id();
                goods_id = detailData.getId();
                isFollow = detailsBean.getData().isFollow();

                // Replaces the comment list instead of appending, so a repeated load does not
                // duplicate reviews.
                if (detailData.getComment_list() != null){
                    commentList.clear();
                    commentList.addAll(detailData.getComment_list().getData());
                    mAdapter.notifyDataSetChanged();
                }

                //商品评价
                if (comment != null){

                    comment.setText("商品评价 (" + detailData.getComment() + ")");
                    praise.setText("好评 (" + detailData.getPraise() + ")");
                    moderate.setText("中评 (" + detailData.getModerate() + ")");
                    negative.setText("差评 (" + detailData.getNegative() + ")");

                    // Draws the market price with a strike-through.
                    marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    zone_type = detailData.getZone_type();
                    // Example: zone type "4" with price "12.00" shows "行为值价格12.00". Zone types
                    // other than "7" and "4" leave the price text unchanged.
                    if ("7".equals(detailData.getZone_type())){
                        price.setText("消费券价格" + detailData.getPrice());
                    }
                    if ("4".equals(detailData.getZone_type())){
                        price.setText("行为值价格" + detailData.getPrice());
                    }
                }
                // Sets the collection icon from the isFollow flag in the reply.
                if (isFollow == true) {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_s));
                } else {
                    follow.setImageDrawable(getContext().getDrawable(R.mipmap.iv_collection_n));
                }

                //弹框
                List<GoodsDetailBean.DataData.SpuData> spu = detailData.getSpu();
                // For SKU j, attribute i pairs spu[i].name with difference[i]. Example: spu names
                // [颜色, 尺寸] and difference [红, L] give {颜色:红} and {尺寸:L}. spu must have at least as
                // many entries as each difference list.
                List<GoodsDetailBean.DataData.SkuData> sku = detailData.getSku();
                for (int j = 0; j < sku.size(); j++) {
                    Sku1 sku1 =  new Sku1();
                    sku1.setId(sku.get(j).getId());
                    sku1.setMarket_price(sku.get(j).getMarket_price());
                    sku1.setThumbnail(sku.get(j).getThumbnail());
                    sku1.setPrice(sku.get(j).getPrice());
                    sku1.setStock(sku.get(j).getStock());
                    sku1.setSales(sku.get(j).getSales());
                    sku1.setDifference(sku.get(j).getDifference());
                    sku1.setWeigh(sku.get(j).getWeigh());
                    sku1.setSn(sku.get(j).getSn());

                    List<SkuAttribute1> list = new ArrayList<>();
                    for (int i = 0; i < sku.get(j).getDifference().size(); i++) {
                        SkuAttribute1 skuAttribute1 = new SkuAttribute1();
                        skuAttribute1.setKey(spu.get(i).getName());
                        skuAttribute1.setValue(sku.get(j).getDifference().get(i));
                        list.add(skuAttribute1);
                    }
                    sku1.setAttributes(list);
                    sku1List.add(sku1);
                }
                // The product gets its SKU list only when the reply has at least one SKU.
                if (sku.size() > 0) {
                    product.setSkus(sku1List);
                }

                //bannerView
                if (banner_view != null){

                    // Appends without clearing, so the banner shows every image received so far.
                    List<String> ima = detailData.getImages();
                    bannerList.addAll(ima);
                    banner_view.refreshData(bannerList);

                    productName.setText(detailData.getTitle());
                    // Shows the second segment of the "/"-separated city, so "A/B/C" shows "B";
                    // the value needs at least two segments. The postage text is set only when a
                    // city is present.
                    if (detailData.getShop().getCity()!= null) {
                        String[] strArray = detailData.getShop().getCity().split("/");
                        city.setText(strArray[1]);

                        //免运费。或者默认地址。是否支持发货
                        if ("1".equals(detailData.getFreight().getDelivery_support())) {
                            // Delivery_support "1" shows the freight price; any other value shows
                            // that the default address cannot be shipped to.
                            postage.setText("快递费：" + detailData.getFreight().getPriceX());
                        }else {
                            postage.setText("默认地址不支持发货");
                        }
                    }

                    sales.setText("月销：" + detailData.getSales());

                    //加载html页面
                    forum_context.loadDataWithBaseURL(null, detailData.getContent(), "text/html", "utf-8", null);

                }

            }

            @Override
            public void onError(String msg, String code) {
                // Only the server's message is shown.
                toast(msg);
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    /**
     * 描述 : 收藏
     *
     */
    private void follow() {
        // Sends the same id every time. The icon follows the boolean returned by the server, while
        // the local isFollow is left unchanged.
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

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /**
     * 描述 :  提交订单
     *
     */
    private void sub() {
        // On success it forwards the request JSON it sent, not the reply, together with zone_type
        // to the order submission screen.
        module.getOrderGoodsList(GsonUtil.GsonString(checkSubOrder), new MCallback() {
            @Override
            public void onSuccess(String data) {
                SubmitBehaviorOrderActivity.start(getActivity(), GsonUtil.GsonString(checkSubOrder),zone_type);
            }
            @Override
            public void onError(String msg, String code) {
                // Only an exact match of this trimmed message opens address management; the toast
                // shows in both cases.
                if ("请添加收货地址".equals(msg.trim())){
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
     * 描述 :  检查库存
     *
     */
    private void check() {
        // Data "0" means no stock, and the server message is shown. Otherwise sub() runs only for
        // types 1 and 2, and type 3 only logs the cart payload.
        module.productStock(sku_id, new MCallback() {
            @Override
            public void onSuccess(String data) {
                BaseBean baseBean = GsonUtil.GsonToBean(data, BaseBean.class);
                if ("0".equals(baseBean.getData())) {
                    toast(baseBean.getMsg());
                } else {
                    LogUtils.i("GsonUtil", "addGoodsBean  " + GsonUtil.GsonString(addGoodsBean));

                    if (1 == types) {
                        sub();
                    }
                    if (2 == types) {
                        sub();
                    }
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

    /**
     * 描述 : 获取当前购物车
     *
     */
    private void refresh() {
        // The badge shows the number of cart entries (list size), not the total quantity.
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

    /**
     * 描述 : 客服
     *
     */
    private void addKefu() {
        // hideDialog runs in all three outcomes. On success it opens the support app by package
        // name when installed, otherwise it shows a toast and opens a download page in the
        // browser.
        module.addImFriend(shop_id, new MCallback() {
            @Override
            public void onSuccess(String data) {
                hideDialog();
                if (Utils.checkInstalled(getContext(), "cn.exdemu.f.ap.xwy")) {
                    Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage("cn.exdemu.f.ap.xwy");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    toast("请先安装好物优选客服");
                    Uri uri = Uri.parse("http://download.shop.example/kefu");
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

    /**
     * 描述 : 初始化横向简单BannerView
     *
     */
    private void initHorizontalBanner() {

        // The indicator slider width is dp_20 with dp_10 spacing between sliders, and the height
        // and gap are dp_3.
        int mItemSpace = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int mNormalWidth = getNormalWidth();

        banner_view.setLifecycleRegistry(getLifecycle());
        banner_view.setIndicatorStyle(4);
        banner_view.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSlideMode(mSlideMode);
        banner_view.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSliderWidth(mNormalWidth, mItemSpace);
        banner_view.setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999), getActivity().getResources().getColor(R.color.color_3C9CFF));
        banner_view.setAdapter(new GoodsBannerAdapter());
        // Each click builds a new absolute-URL list, so "/a.jpg" becomes the image host plus
        // "/a.jpg", then opens the viewer at the clicked position.
        banner_view.setOnPageClickListener((v,position) -> {

            if (bannerList!=null){
                List<String> data = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).startsWith("http")){
                        data.add(bannerList.get(i));
                    } else {
                        // 相对路径补全图片服务器地址
                        data.add("http://img.shop.example" + bannerList.get(i));
                    }
                }
                ImageViewer.load(data).selection(position)
                        .indicator(true).imageLoader(new GlideImageLoader())
                        .theme(R.style.ImageViewerTheme).orientation(1)
                        .start(getActivity(),v);
            }
        });
        // create() comes after all the setters so the banner is built with this setup; GetData
        // later supplies the pages through refreshData.
        banner_view.create();
    }

    private int getNormalWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.dp_20);
    }

    private void initWebView() {
        //设置webview（商品详情）
        forum_context.getSettings().setJavaScriptEnabled(true);
        forum_context.getSettings().setUseWideViewPort(false);
        forum_context.getSettings().setLoadWithOverviewMode(false);
        forum_context.setWebViewClient(new WebViewClient() {
            // Loads every link inside this same WebView and returns true, so no external browser
            // opens.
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
                // Runs after every page load in this WebView, including links opened inside it.
                super.onPageFinished(view, url);
                imgReset();//重置webview中img标签的图片大小
            }
        });
    }

    //webView调整图片大小以适应屏幕
    private void imgReset() {
        // Sets max-width 100% and auto height on every img tag, so wide images fit the screen
        // width and keep their aspect ratio.
        forum_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i <objs.length;i++)" +
                "{"
                + "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; "
                + "img.style.height = 'auto'; "
                + "}" +
                "})()");
    }

    /**
     * 描述 : 选择规格
     *
     */
    private void showSkuDialog() {
        // The product reference and the zone_type value at first opening are given to the dialog
        // once. If the dialog opens before the detail reply, it gets the default "4".
        if (dialog == null) {
            dialog = new ProductBehaviorSkuDialog(this);
            dialog.setData(product, zone_type, new ProductBehaviorSkuDialog.Callback() {
                @Override
                public void onAdded(Sku1 sku, String number, int position) {

                    // Builds a one-item order request from the chosen SKU and quantity, and sets
                    // sku_id before check() sends it.
                    CheckSubOrder.DataData dataData = new CheckSubOrder.DataData();
                    dataData.setGoods_id(goods_id);
                    dataData.setNumber(number);
                    dataData.setSku_id(sku.getId());
                    subList.clear();
                    subList.add(dataData);
                    sku_id = sku.getId();
                    checkSubOrder.setData(subList);


                    addGoodsBean.setType("add");

                    AddGoodsBean.DataData dataDatax = new AddGoodsBean.DataData();

                    shop_id = detailData.getShop_id();
                    shop_name = detailData.getShop().getShopname();
                    goods_id = detailData.getId();
                    title = detailData.getTitle();
                    image = detailData.getImage();

                    GoodsDetailActivity2.this.number = number;
                    GoodsDetailActivity2.this.sku_id = sku.getId();
                    GoodsDetailActivity2.this.sum = sku.getPrice();

                    dataDatax.setShop_id(shop_id);
                    dataDatax.setShop_name(shop_name);
                    dataDatax.setGoods_id(goods_id);
                    dataDatax.setTitle(title);
                    dataDatax.setImage(image);
                    dataDatax.setNumber(GoodsDetailActivity2.this.number);
                    dataDatax.setSku_id(GoodsDetailActivity2.this.sku_id);
                    dataDatax.setSum(GoodsDetailActivity2.this.sum);

                    // dataData is already in subList, so these setters change the entry that
                    // checkSubOrder serializes.
                    dataData.setGoods_id(goods_id);
                    dataData.setNumber(GoodsDetailActivity2.this.number);
                    dataData.setSku_id(GoodsDetailActivity2.this.sku_id);

                    AddGoodsBean.DataData.SkuData skuData = new AddGoodsBean.DataData.SkuData();
                    skuData.setId(sku.getId());
                    skuData.setThumbnail(sku.getThumbnail());
                    skuData.setPrice(sku.getPrice());
                    skuData.setMarket_price(sku.getMarket_price());
                    // Stock is stored as a string in the cart SKU data.
                    skuData.setStock("" + sku.getStock());
                    skuData.setState(sku.getState());
                    skuData.setWeigh(sku.getWeigh());
                    skuData.setSn(sku.getSn());
                    skuData.setSales(sku.getSales());
                    skuData.setDifference(sku.getDifference());
                    dataDatax.setSku(skuData);
                    addGoodsBean.setData(dataDatax);
                    // Starts the stock check that leads to the submit step, using the sku_id and
                    // types set by now.
                    check();
                }

                // Selection changes are ignored here; only onAdded acts.
                @Override
                public void onSelect(String s) {
                }

                @Override
                public void reUnSelect() {
                }
            });
        }
        dialog.show();
    }
}
