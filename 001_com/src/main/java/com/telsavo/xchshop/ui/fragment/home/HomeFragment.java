/*
 * Builds the shop home screen: a banner carousel, two zone lists and a three-column health grid, a
 * two-column paged goods grid, shortcut tiles to zone screens, a search bar and a camera scan
 * entry. initView binds the views, wires the click handlers and the pull-to-refresh listener, and
 * creates each adapter over a list field. initData then sends the banner, product-section and
 * first goods-page requests through the shared LModule instance. Each network callback parses the
 * JSON with GsonUtil, refills its list in place and notifies the matching adapter. The page field
 * holds the last goods page asked for: refresh resets it, load-more raises it, and a failed
 * load-more lowers it again.
 */
package com.telsavo.xchshop.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.app.TitleBarFragment;
import com.telsavo.xchshop.entity.HomeBannerBean;
import com.telsavo.xchshop.entity.HomeGoodsBean;
import com.telsavo.xchshop.entity.HomeProductsBean;
import com.telsavo.xchshop.http.LModule;
import com.telsavo.xchshop.http.MCallback;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.CategoryAdapter;
import com.telsavo.xchshop.ui.adapter.HomeBannerAdapter;
import com.telsavo.xchshop.ui.adapter.HomeNewsAdapter;
import com.telsavo.xchshop.ui.adapter.HomeZoneListAdapter1;
import com.telsavo.xchshop.ui.adapter.HomeZoneListAdapter2;
import com.telsavo.xchshop.ui.fragment.home.activity.BehaviorValueActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.ConsumptionGoodsZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsDetailActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.GiftPackZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity1;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity2;
import com.telsavo.xchshop.ui.fragment.home.activity.HealthZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.SearchActivity;
import com.telsavo.xchshop.ui.fragment.home.bargain.BargainZoneActivity;
import com.telsavo.xchshop.util.GsonUtil;
import com.telsavo.xchshop.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends TitleBarFragment<HomeActivity> {
    /**
     * Request code handed to the scanner; the scan result comes back to the hosting activity
     * tagged with this value.
     */
    public static final int REQUEST_CODE_SCAN_ONE = 1;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private CategoryAdapter categoryAdapter;
    private HomeZoneListAdapter1 homeZoneListAdapter1;
    private HomeZoneListAdapter2 homeZoneListAdapter2;
    /**
     * Backing list of the goods grid, given to categoryAdapter; a refresh clears it and a
     * load-more appends to it.
     */
    private List<HomeGoodsBean.DataDataX.DataData> mGridData = new ArrayList<>();
    /**
     * One request module shared by the banner, product-section and goods-page fetches.
     */
    private LModule module = new LModule();
    /**
     * Number of the most recently requested goods page, starting at 1.
     */
    private int page = 1;
    private ImageView ivHomeScan;
    private RecyclerView rvHomeNews;
    private HomeNewsAdapter homeNewsAdapter;
    private RecyclerView rvHomeZone1;
    private RecyclerView rvHomeZone2;
    private LinearLayout ll_type_1;
    private LinearLayout ll_type_2;
    private LinearLayout ll_type_3;
    private LinearLayout ll_type_4;
    private LinearLayout ll_type_5;
    private LinearLayout llZone1;
    private LinearLayout llZone2;
    private RelativeLayout rlClick;
    private ImageView iv_bargain;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // banner_view is declared further down, beside bannerList; it must be bound here before
        // initHorizontalBanner configures it.
        banner_view = findViewById(R.id.banner_view);
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.rv_shop);
        ivHomeScan = findViewById(R.id.ivHomeScan);
        rvHomeNews = findViewById(R.id.rvHomeHealth);
        rvHomeZone1 = findViewById(R.id.rvHomeZone1);
        rvHomeZone2 = findViewById(R.id.rvHomeZone2);
        llZone2 = findViewById(R.id.llZone2);
        llZone1 = findViewById(R.id.llZone1);
        ll_type_1 = findViewById(R.id.ll_type_1);
        ll_type_2 = findViewById(R.id.ll_type_2);
        ll_type_3 = findViewById(R.id.ll_type_3);
        ll_type_4 = findViewById(R.id.ll_type_4);
        ll_type_5 = findViewById(R.id.ll_type_5);
        rlClick = findViewById(R.id.rlClick);
        iv_bargain = findViewById(R.id.iv_bargain);
        // SingleClickUtil filters out rapid repeat taps, so a double tap does not open the target
        // screen twice.
        SingleClickUtil.onSingleClick(iv_bargain, v -> {
            startActivity(BargainZoneActivity.class);
        });
        SingleClickUtil.onSingleClick(ll_type_1, v -> {
            startActivity(GiftPackZoneActivity.class);

        });
        SingleClickUtil.onSingleClick(ll_type_2, v -> {
            startActivity(HealthZoneActivity.class);

        });
        SingleClickUtil.onSingleClick(ll_type_3, v -> {
            startActivity(CouponGoodsZoneActivity.class);

        });
        // The llZone1 header opens the same coupon zone screen as the ll_type_3 tile.
        SingleClickUtil.onSingleClick(llZone1, v -> {
            startActivity(CouponGoodsZoneActivity.class);

        });
        SingleClickUtil.onSingleClick(ll_type_4, v -> {
            startActivity(ConsumptionGoodsZoneActivity.class);

        });
        SingleClickUtil.onSingleClick(ll_type_5, v -> {
            startActivity(BehaviorValueActivity.class);

        });
        // The llZone2 header opens the same screen as the ll_type_5 tile.
        SingleClickUtil.onSingleClick(llZone2, v -> {
            startActivity(BehaviorValueActivity.class);

        });
        SingleClickUtil.onSingleClick(rlClick, v -> {
            startActivity(SearchActivity.class);

        });
        // Scanning is never started directly here; it only starts from the permission callback
        // once every permission is granted.
        SingleClickUtil.onSingleClick(ivHomeScan, v -> {
            //申请相机权限
            GetPermissions();


        });

        // 设置刷新控件是否能够加载更多
        mRefreshLayout.setEnableLoadMore(true);
        // 设置刷新控件是否能够刷新
        mRefreshLayout.setEnableRefresh(true);
        // A single listener serves both gestures: pulling down reloads from page 1, and scrolling
        // to the bottom requests the next page.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent and is rolled back if the
                // load-more fails, so the same page is asked for on the next try.
                page += 1;

                // 延迟1秒
                postDelayed(() -> {
                    // The lambda reads the page field when the delayed task runs, so it uses
                    // whatever value page holds one second later.
                    getPagination(false, page);
                    // The banner is fetched again on every load-more, in addition to the next
                    // goods page.
                    getBanner();
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh restarts paging, so the grid is cleared and refilled from page 1, and
                // the three product sections are fetched again.
                page = 1;
                getPagination(true, page);
                getProductsHome();
                // 延迟1秒
                postDelayed(() -> {

                }, 1000);
            }

        });

        /**
         * 初始化 GridView
         */
        initGridView();
        /**
         * 初始化专区 1
         */
        initHomeZone1();
        /**
         * 初始化专区 2
         */
        initHomeZone2();

        /**
         * 初始化健康管理view
         */
        initHomeHealthView();

        /**
         * 初始化轮播banner
         */
        initHorizontalBanner();
    }

    /**
     * Asks for camera and storage access together through XXPermissions and opens the scanner only
     * if all three are granted.
     */
    private void GetPermissions() {
        XXPermissions.with(requireActivity())
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The never flag is only logged here; the user just sees a toast asking
                        // them to enable the permission.
                        LogUtils.e("  Permissions ", "onDenied -->:  " + permissions.size() + "  " + permissions + " never  " + never);
                        toast("请先开启权限");
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only some of the permissions are granted, all is false and nothing
                        // further happens.
                        if (all) {
                            // 全部权限已授予，打开扫码界面
                            ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());


                        }
                    }
                });
    }

    /**
     * The zone 1 list shows shopDataList. Clicks on child views inside a row, not on the row
     * itself, are routed to staAct with the same list.
     */
    private void initHomeZone1() {
        rvHomeZone1.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeZoneListAdapter1 = new HomeZoneListAdapter1(shopDataList);
        rvHomeZone1.setAdapter(homeZoneListAdapter1);
        homeZoneListAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                staAct(position, shopDataList);

            }
        });
    }

    /**
     * The zone 2 list shows memberDataList, with child-view clicks routed to staAct in the same
     * way as zone 1.
     */
    private void initHomeZone2() {
        rvHomeZone2.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeZoneListAdapter2 = new HomeZoneListAdapter2(memberDataList);
        rvHomeZone2.setAdapter(homeZoneListAdapter2);
        homeZoneListAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                staAct(position, memberDataList);
            }
        });
    }

    private void initHomeHealthView() {
        // The health section is laid out as a three-column grid over newsDataList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvHomeNews.setLayoutManager(gridLayoutManager);

        homeNewsAdapter = new HomeNewsAdapter(getContext(), newsDataList);
        rvHomeNews.setAdapter(homeNewsAdapter);

        homeNewsAdapter.setOnItemClickListener(new HomeNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                staAct(position, newsDataList);
            }
        });

    }

    /**
     * Chooses the detail screen from the item's zone_type and passes its goods_id. Types "1", "2"
     * and "3" open GoodsDetailActivity1, "4" and "7" open GoodsDetailActivity2, and "5" opens
     * CouponGoodsDetailActivity. Any other value, for example "6", opens nothing.
     */
    private void staAct(int i, List<HomeProductsBean.DataData.ShopData> list) {
        if ("1".equals(list.get(i).getZone_type())) {
            GoodsDetailActivity1.start(getActivity(), list.get(i).getGoods_id());
        }
        if ("2".equals(list.get(i).getZone_type())) {
            GoodsDetailActivity1.start(getActivity(), list.get(i).getGoods_id());
        }

        if ("3".equals(list.get(i).getZone_type())) {
            GoodsDetailActivity1.start(getActivity(), list.get(i).getGoods_id());
        }
        if ("4".equals(list.get(i).getZone_type())) {
                GoodsDetailActivity2.start(getActivity(), list.get(i).getGoods_id());
        }

        if ("5".equals(list.get(i).getZone_type())) {
            CouponGoodsDetailActivity.start(getActivity(), list.get(i).getGoods_id());

        }

        if ("7".equals(list.get(i).getZone_type())) {
            GoodsDetailActivity2.start(getActivity(), list.get(i).getGoods_id());
        }
    }

    /**
     * On first load, page is reset to 1 and the grid is cleared before filling; the product
     * sections and the banner are requested at the same time.
     */
    @Override
    protected void initData() {
        page = 1;
        getPagination(true, page);
        getProductsHome();
        getBanner();
    }


    /**
     * Image URLs shown by the banner; getBanner replaces the whole contents on each success.
     */
    private List<String> bannerList = new ArrayList<>();


    private BannerViewPager<String> banner_view;


    private void getBanner() {
        module.carouselList(new MCallback() {

            @Override
            public void onSuccess(String result) {


                // Only the image field of each carousel entry is kept; one entry in the response
                // becomes one banner page.
                HomeBannerBean homeBannerBean = GsonUtil.GsonToBean(result, HomeBannerBean.class);

                List<HomeBannerBean.DataData> date = homeBannerBean.getData();
                bannerList.clear();
                for (int i = 0; i < date.size(); i++) {
                    bannerList.add(date.get(i).getImage());
                }
                // refreshData hands the rebuilt list to the banner so the new pages are shown.
                banner_view.refreshData(bannerList);
            }

            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }

    /**
     * Section lists shared with the zone and health adapters; they are refilled with clear and
     * addAll and are never reassigned.
     */
    private List<HomeProductsBean.DataData.ShopData> memberDataList = new ArrayList<>();
    private List<HomeProductsBean.DataData.ShopData> shopDataList = new ArrayList<>();
    private List<HomeProductsBean.DataData.ShopData> newsDataList = new ArrayList<>();

    private void getProductsHome() {

        module.productsHome(new MCallback() {

            @Override
            public void onSuccess(String result) {

                LogUtils.i("productsHome ", "productsHome   " + result);
                HomeProductsBean homeProductsBean = GsonUtil.GsonToBean(result, HomeProductsBean.class);
                // Each section is replaced only when the response includes it; a missing section
                // leaves the items already shown in place.
                if (homeProductsBean.getData().getNews() != null) {
                    newsDataList.clear();
                    newsDataList.addAll(homeProductsBean.getData().getNews());
                    homeNewsAdapter.notifyDataSetChanged();
                }

                if (homeProductsBean.getData().getMember() != null) {
                    memberDataList.clear();
                    memberDataList.addAll(homeProductsBean.getData().getMember());
                    homeZoneListAdapter2.notifyDataSetChanged();
                }

                if (homeProductsBean.getData().getShop() != null) {
                    shopDataList.clear();
                    shopDataList.addAll(homeProductsBean.getData().getShop());
                    homeZoneListAdapter1.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String errorMsg, String errorCode) {


            }

            @Override
            public void onFailed(Exception e) {

            }
        });
    }


    /*
     * 获取首页商品
     * */
    private void getPagination(boolean b, int page) {

        // The page parameter shadows the field. The callbacks capture the parameter, so
        // onPaginationFailed can compare the failed page against the current field.
        module.homeLikes(page, new MCallback() {

            @Override
            public void onSuccess(String result) {

                LogUtils.i("HomeGoodsBean ", "HomeGoodsBean   " + result);
                HomeGoodsBean likeGoodsBean = GsonUtil.GsonToBean(result, HomeGoodsBean.class);


                List<HomeGoodsBean.DataDataX.DataData> data = likeGoodsBean.getData().getData();
                if (data != null) {
                    // b is true for a first load or a refresh, so only then are the old items
                    // dropped before the new page is added.
                    if (b) {
                        mGridData.clear();
                    }
                    // The view check keeps the callback from touching the refresh layout or the
                    // list when no layout is bound.
                    if (mRefreshLayout != null) {
                        mGridData.addAll(data);
                        mRefreshLayout.finishRefresh();
                        categoryAdapter.notifyDataSetChanged();
                        // On a refresh that returns an empty page, size is 0 and further loading
                        // is marked as finished. After a load-more, size also counts earlier
                        // pages, so it is 0 only if nothing has been loaded at all.
                        if (mGridData.size() == 0) {
                            // 表示没有更多可以加载了
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }

                        if (mGridData.size() == 0) {
                        }
                    }
                }

            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                // A server error and a transport failure are handled the same way.
                onPaginationFailed(b, page);
            }

            @Override
            public void onFailed(Exception e) {
                onPaginationFailed(b, page);
            }
        });
    }

    /**
     * Undoes the page increment of a failed load-more, but only if no later request has moved page
     * since then. Example: page 3 fails while page is still 3, so page becomes 2 and the next
     * load-more asks for 3 again. If page has already reached 4, it is left alone.
     */
    private void onPaginationFailed(boolean b, int failedPage) {
        if (!b && this.page == failedPage) {
            this.page = failedPage - 1;
        }
        // Both spinners are stopped, because the failure may come from either gesture.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void initGridView() {

        // The goods grid uses two columns over mGridData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        categoryAdapter = new CategoryAdapter(getContext(), mGridData);
        mRecyclerView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Uses the same zone_type mapping as staAct, but passes the item's id instead of
                // goods_id.
                if ("1".equals(mGridData.get(position).getZone_type())) {
                    GoodsDetailActivity1.start(getActivity(), mGridData.get(position).getId());
                }
                if ("2".equals(mGridData.get(position).getZone_type())) {
                    GoodsDetailActivity1.start(getActivity(), mGridData.get(position).getId());
                }

                if ("3".equals(mGridData.get(position).getZone_type())) {
                     GoodsDetailActivity1.start(getActivity(), mGridData.get(position).getId());

                }
                if ("4".equals(mGridData.get(position).getZone_type())) {

                    GoodsDetailActivity2.start(getActivity(), mGridData.get(position).getId());


                }
                if ("5".equals(mGridData.get(position).getZone_type())) {
                    CouponGoodsDetailActivity.start(getActivity(), mGridData.get(position).getId());

                }


                if ("7".equals(mGridData.get(position).getZone_type())) {
                    GoodsDetailActivity2.start(getActivity(), mGridData.get(position).getId());

                }

            }
        });
    }


    private void initHorizontalBanner() {
        // Pixel size of the dp_10 dimension, passed as the second slider width below.
        final int convertView = getResources().getDimensionPixelOffset(R.dimen.dp_10);


        // Binds the banner to the fragment's lifecycle, so the carousel follows the fragment's
        // start and stop.
        banner_view.setLifecycleRegistry(getLifecycle());
        banner_view.setIndicatorStyle(4);
        banner_view.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        banner_view.setIndicatorSlideMode(2);
        banner_view.setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_3));
        // 设置指示器的宽度，如果是圆点，则宽高一样；如果是线性，则为宽高值
        final int normalWidth = getNormalWidth();

        // The dp_20 width from getNormalWidth and the dp_10 width are passed as the two indicator
        // slider widths.
        banner_view.setIndicatorSliderWidth(normalWidth, convertView);
        // The two colors are passed as the indicator slider colors, color_999999 first and
        // color_ff4d00 second.
        banner_view.setIndicatorSliderColor(getActivity().getResources().getColor(R.color.color_999999),
                getActivity().getResources().getColor(R.color.color_ff4d00));

        banner_view.setAdapter(new HomeBannerAdapter());
        banner_view.setOnPageClickListener((clickedView, position) -> {

        });

        // create builds the pager from the settings above, so every setter call has to come before
        // it.
        banner_view.create();

        // Adds one fixed image address after create. getBanner clears bannerList before adding the
        // server images, so this entry is dropped on the first successful fetch.
        bannerList.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20190926%2Fef71724164a344b28e701febd70e414d.jpeg&refer=http%3A%2F%2F5b0988e595225.cdn.sohucs.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1666752175&t=f370d31e528e76faa7b2442675d16521");
    }

    /**
     * Returns the dp_20 dimension in pixels for use as the first indicator slider width.
     */
    private int getNormalWidth() {
         final int normalWidth = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        return normalWidth;
    }

    private final int mSlideMode = 2;
}
