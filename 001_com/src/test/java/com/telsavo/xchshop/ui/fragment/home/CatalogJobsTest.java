/*
 * Drives the catalog screens against the shared in-process server: the update check, the
 * home-region prompt and area picker, and Home's lists and paging. It also covers the zone lists,
 * search, goods detail and SKU dialog, reviews and favourites. Small helpers make these screens
 * workable under Robolectric. `tab` finds a Home tab's fragment view, `rowView` lays a
 * RecyclerView out in full before picking a row, `tap` spaces taps a second apart, and `pull`
 * fakes a drag on a refresh layout. The update check puts back the version it changes.
 */
package com.telsavo.xchshop.ui.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.BehaviorValueActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.BindingAddressActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.ConsumptionGoodsZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsDetailActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.CouponGoodsZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.EvaluateListActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.GiftPackZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity1;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity2;
import com.telsavo.xchshop.ui.fragment.home.activity.HealthZoneActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.SearchActivity;
import com.telsavo.xchshop.ui.fragment.home.activity.SearchListActivity;
import com.telsavo.xchshop.ui.fragment.mine.MineFragment;
import com.telsavo.xchshop.ui.fragment.mine.activity.CollectActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stub.shop.CatalogArea;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07-J14: update check, home region, home page, zones, search, goods detail and SKU, reviews, favourites. */
public class CatalogJobsTest extends ShopTestBase {

    private CatalogArea catalog() {
        return CatalogArea.of(server.state);
    }

    /** The Home activity's visible tab fragment view with the given class. */
    private static View tab(HomeActivity home, Class<?> clazz) {
        // Takes the first fragment of that class; `requireView` throws if it has no view yet, so
        // the tab must already be opened and idled.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(clazz::isInstance).findFirst().get().requireView();
    }

    /** Taps a view a moment after the last tap. */
    private static void tap(View view) {
        // Gives a second of looper time before each tap; `performClick` returning true shows that
        // a listener took the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** A view in the list's row (the list laid out in full). */
    private static View rowView(RecyclerView list, int position, int id) {
        // An exact 720 px width and an unspecified height lay out every row, so rows past the
        // first screen can be found by adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    /** Drags the pull-to-refresh layout down (refresh) or, scrolled to the end, up (load more). */
    private static void pull(View layout, boolean down) {
        ((ViewGroup) layout).getChildAt(0).scrollTo(0, down ? 0 : 1_000_000);
        // The content child is first scrolled to its top for a refresh, or far past its end for
        // load more, so the drag starts at the edge it needs.
        long t = SystemClock.uptimeMillis();
        // Worked drag: down goes from y 400 to 700 in two 150 px moves over 30 ms, and up goes to
        // 100. The second of idle afterwards lets the release and its request run.
        float y = 400, dy = down ? 300 : -300;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** J07: Mine's update row with the server on the installed version, then Home's check against a newer one. */
    @Test
    public void checkForAnUpdateFromMineAndOnHome() throws IOException {
        loggedInUser();
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(tab(home, MineFragment.class).findViewById(R.id.llSetup8));
        waitForToast("已是最新版本1.0.0");

        // The first Home's requests are drained before the version changes, so they all read the
        // old version.
        waitForReplies();
        // Raising the server's `versionCode` to 2 makes the next Home see a newer version than the
        // one just reported as latest.
        catalog().appVersion.addProperty("versionCode", 2);
        try {
            ShadowLog.clear();
            ShadowDialog.reset();
            launch(HomeActivity.class);
            // The download shows up as an `AppUpdate` log line carrying the apk URL.
            waitFor("the download", () -> ShadowLog.getLogsForTag("AppUpdate").stream()
                    .anyMatch(log -> log.msg.contains("https://app-host.example/download/xchshop.apk")));
            // a forced update skips the home-region prompt
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // This is restored in `finally`, so other tests see version 1 even if the wait fails.
            catalog().appVersion.addProperty("versionCode", 1);
        }
    }

    /** J08: Home's prompt, the four-level area cascade, save; the prompt goes and doesn't come back. */
    @Test
    public void bindAHomeRegionOnFirstEntry() throws IOException {
        User user = loggedInUser();
        HomeActivity home = launch(HomeActivity.class);
        // Without a bound region, Home shows the prompt; its `tvCancel` button starts the binding
        // screen.
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tvCancel).performClick();
        BindingAddressActivity screen = launch(BindingAddressActivity.class, waitForStart(BindingAddressActivity.class));

        // Submitting before picking an area is refused, and the server's `hasAddress` stays 0.
        click(screen, R.id.btnSubmit);
        waitForToast("请选择地址");
        assertEquals("0", user.hasAddress);

        // the picker opens once the provinces are in
        waitForReplies();
        click(screen, R.id.llClick);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each pass finds the picker's ListView, waits for that level's items and scans for the
        // place name. Clicking it loads the next level, and the four picks build the full address
        // text checked below.
        for (String place : new String[]{"广东省", "深圳市", "福田区", "华强北街道"}) {
            ListView levels = find(picker.getWindow().getDecorView(), ListView.class);
            waitFor(place, () -> levels.getCount() > 0);
            int at = 0;
            while (!place.equals(levels.getItemAtPosition(at))) at++;
            levels.performItemClick(null, at, 0);
        }
        assertEquals("广东省深圳市福田区华强北街道", text(screen, R.id.tv_address));
        type(screen, R.id.content, "振华路8号");
        click(screen, R.id.btnSubmit);
        waitForToast("绑定成功");
        assertTrue(screen.isFinishing());
        assertFalse(prompt.isShowing());
        // Binding sets both the local `getHas_address` flag and the server's `hasAddress`. The
        // street code and street address are stored in the catalog's region map, keyed by user.
        assertEquals("1", MMKVUtils.getString("getHas_address"));
        assertEquals("1", user.hasAddress);
        Map<String, String> region = catalog().regions.get(user);
        assertEquals("440304001", region.get("street_code"));
        assertEquals("振华路8号", region.get("address"));

        // A new Home with a reset dialog record shows no dialog within two seconds, so the prompt
        // stays gone.
        ShadowDialog.reset();
        launch(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> clazz) {
        // Searches depth-first, checking the view itself before its children in order; the first
        // match wins and null means none.
        if (clazz.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), clazz);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** J09: banners, the two zone lists, the news grid and the paged grid; taps route by zone type. */
    @Test
    public void browseTheHomePage() throws IOException {
        loggedInUser();
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        View page = tab(home, HomeFragment.class);
        RecyclerView grid = page.findViewById(R.id.rv_shop);
        // three requests: the banners, the zones with the news, the grid
        waitForReplies();
        // The grid starts with exactly one page of `CatalogArea.PAGE` items.
        assertEquals(CatalogArea.PAGE, grid.getAdapter().getItemCount());
        // The banner view wraps a RecyclerView, so it is found by type rather than by id.
        RecyclerView banners = find(page.findViewById(R.id.banner_view), RecyclerView.class);
        assertEquals(3, banners.getAdapter().getItemCount());
        RecyclerView shop = page.findViewById(R.id.rvHomeZone1);
        RecyclerView member = page.findViewById(R.id.rvHomeZone2);
        RecyclerView news = page.findViewById(R.id.rvHomeHealth);
        assertEquals("有机绿茶 250g", row(shop, 0, R.id.tvTitle));
        assertEquals("真空保温杯", row(member, 0, R.id.tvTitle));
        assertEquals("竹纤维毛巾 三条装", row(news, 1, R.id.productName));

        // Load more appends the next page, giving 13 items; a refresh then replaces the list with
        // page one rather than adding to it.
        pull(page.findViewById(R.id.rl_status_refresh), false);
        waitFor("the second page", () -> grid.getAdapter().getItemCount() == 13);
        pull(page.findViewById(R.id.rl_status_refresh), true);
        waitFor("page one again", () -> grid.getAdapter().getItemCount() == CatalogArea.PAGE);

        // Taps route by the goods' zone type. Row 1 of the member zone is goods 10 and opens the
        // voucher detail; row 7 of the grid is goods 8 and opens the value detail.
        tap(rowView(member, 1, R.id.rlOnclick));
        assertEquals("10", waitForStart(CouponGoodsDetailActivity.class).getStringExtra("id"));
        tap(rowView(grid, 7, R.id.llClick));
        assertEquals("8", waitForStart(GoodsDetailActivity2.class).getStringExtra("id"));
    }

    /** J09 on rotation: Home comes back with its tabs once each, not stacked over the restored ones, on the tab that was open. */
    @Test
    public void aRecreatedHomeKeepsItsTabs() throws IOException {
        loggedInUser();
        MMKVUtils.putString("getHas_address", "1");
        // Built through a controller so that the same activity can be recreated, as on rotation.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomBarLayout) controller.get().findViewById(R.id.bbl)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        waitForReplies();
        // `recreate` destroys the activity and restores it from its saved state. The restored
        // FragmentManager already brings back the Home and Mine tabs.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the two tabs opened so far, once each, and only Mine shown
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        // Two fragments, not four: the restore does not stack a second set of tabs on the restored
        // ones.
        assertEquals(2, tabs.size());
        List<Fragment> shown = tabs.stream().filter(Fragment::isVisible).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MineFragment);
    }

    /** J10: each zone icon opens its list of the server's goods of that zone; a row opens its detail. */
    @Test
    public void browseEachZone() throws IOException {
        loggedInUser();
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        View page = tab(home, HomeFragment.class);
        // Columns: zone icon id, list screen, server `zoneType`, and the detail screen its rows
        // open.
        Object[][] zones = {
                {R.id.ll_type_1, GiftPackZoneActivity.class, "2", GoodsDetailActivity1.class},
                {R.id.ll_type_2, HealthZoneActivity.class, "3", GoodsDetailActivity1.class},
                {R.id.ll_type_3, CouponGoodsZoneActivity.class, "5", CouponGoodsDetailActivity.class},
                {R.id.ll_type_4, ConsumptionGoodsZoneActivity.class, "7", GoodsDetailActivity2.class},
                {R.id.ll_type_5, BehaviorValueActivity.class, "4", GoodsDetailActivity2.class}};
        for (Object[] zone : zones) {
            tap(page.findViewById((int) zone[0]));
            @SuppressWarnings("unchecked")
            Activity screen = launch((Class<Activity>) zone[1], waitForStart((Class<Activity>) zone[1]));
            RecyclerView rows = list(screen, R.id.recyclerView);
            // The expected rows are the catalog's goods of that zone in map order; the list must
            // show them in that order and hold at least two.
            CatalogArea.Goods[] goods = catalog().goods.values().stream()
                    .filter(g -> g.zoneType.equals(zone[2])).toArray(CatalogArea.Goods[]::new);
            waitFor(zone[1] + " rows", () -> rows.getAdapter().getItemCount() == goods.length);
            assertEquals(goods[1].title, row(rows, 1, R.id.tvName));
            assertEquals("库存数量：" + goods[1].totalStock(), row(rows, 1, R.id.stock));

            // someone buys one; a pull reloads the list
            goods[1].sku.get(0).stock--;
            pull(screen.findViewById(R.id.rl_status_refresh), true);
            waitFor("the new stock", () -> ("库存数量：" + goods[1].totalStock()).equals(row(rows, 1, R.id.stock)));
            assertEquals(goods.length, rows.getAdapter().getItemCount());
            tap(rowView(rows, 1, R.id.rlOnclick));
            @SuppressWarnings("unchecked")
            Intent detail = waitForStart((Class<Activity>) zone[3]);
            assertEquals(goods[1].id, detail.getStringExtra("id"));
        }
    }

    /** J11: hot words from the server, a search that the server counts, history kept on the phone. */
    @Test
    public void searchGoods() throws IOException {
        loggedInUser();
        SearchActivity search = launch(SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.fl_search_list);
        // Four hot words arrive from the server, and a search with an empty field opens nothing.
        waitFor("the hot words", () -> hot.getChildCount() == 4);
        assertEquals("绿茶", ((TextView) hot.getChildAt(0)).getText().toString());
        click(search, R.id.tvSearch);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Tapping a hot word puts it in the search field, so the search then uses it and finds the
        // one matching goods.
        hot.getChildAt(0).performClick();
        click(search, R.id.tvSearch);
        SearchListActivity results = launch(SearchListActivity.class, waitForStart(SearchListActivity.class));
        RecyclerView rows = list(results, R.id.recyclerView);
        waitFor("the results", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("有机绿茶 250g", row(rows, 0, R.id.productName));
        tap(rowView(rows, 0, R.id.llClick));
        assertEquals("1", waitForStart(GoodsDetailActivity1.class).getStringExtra("id"));

        type(search, R.id.edSearch, "毛巾");
        click(search, R.id.tvSearch);
        launch(SearchListActivity.class, waitForStart(SearchListActivity.class));
        // Waiting for the results reply lets the server count this search before the search screen
        // rereads the hot list.
        waitForReplies();
        search = launch(SearchActivity.class);
        ViewGroup history = search.findViewById(R.id.fl_search_records);
        ViewGroup words = search.findViewById(R.id.fl_search_list);
        // History lists the newest search first.
        waitFor("the history", () -> history.getChildCount() == 2 && words.getChildCount() == 4);
        assertEquals("毛巾", ((TextView) history.getChildAt(0)).getText().toString());
        // searched once each, the two words now lead the hot list
        assertEquals("毛巾", ((TextView) words.getChildAt(1)).getText().toString());

        click(search, R.id.clear_all_records);
        // Clearing asks for confirmation; the positive button empties the history and hides its
        // section.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("no history", () -> history.getChildCount() == 0);
        assertEquals(View.GONE, search.findViewById(R.id.ll_history_content).getVisibility());
    }

    /** J12: the detail from the server, the SKU dialog's price and stock, the stock check on an empty SKU. */
    @Test
    public void viewGoodsAndPickASku() throws IOException {
        loggedInUser();
        GoodsDetailActivity1 detail = launch(GoodsDetailActivity1.class,
                new Intent(app, GoodsDetailActivity1.class).putExtra("id", "1"));
        waitFor("the detail", () -> "有机绿茶 250g".equals(text(detail, R.id.productName)));
        assertEquals("￥58.00", text(detail, R.id.price));
        assertEquals("深圳市", text(detail, R.id.city));
        assertEquals("快递费：6.00", text(detail, R.id.postage));
        assertEquals("好评 (2)", text(detail, R.id.praise));

        click(detail, R.id.BuyNow);
        Dialog sku = ShadowDialog.getLatestDialog();
        ViewGroup options = (ViewGroup) ((ViewGroup) sku.findViewById(R.id.scroll_sku_list)).getChildAt(0);
        // The second option of the first spec row costs 88.00 with stock 0, so submitting it is
        // refused with the stock toast.
        options.getChildAt(1).performClick();
        assertEquals("￥88.00", ((TextView) sku.findViewById(R.id.tv_sku_selling_price)).getText().toString());
        assertEquals("库存：0", ((TextView) sku.findViewById(R.id.tv_sku_quantity)).getText().toString());
        sku.findViewById(R.id.btn_submit).performClick();
        waitForToast("库存不足");

        GoodsDetailActivity2 value = launch(GoodsDetailActivity2.class,
                new Intent(app, GoodsDetailActivity2.class).putExtra("id", "8"));
        // Value goods and voucher goods each show their price in their own format on their own
        // detail screen.
        waitFor("the value goods", () -> "行为值价格300.00".equals(text(value, R.id.price)));
        CouponGoodsDetailActivity coupon = launch(CouponGoodsDetailActivity.class,
                new Intent(app, CouponGoodsDetailActivity.class).putExtra("id", "10"));
        waitFor("the voucher goods", () -> "80.00".equals(text(coupon, R.id.price)));
    }

    /** J13: the detail's review link; the tabs carry the server's counts and filter the list. */
    @Test
    public void readGoodsReviews() throws IOException {
        loggedInUser();
        GoodsDetailActivity1 detail = launch(GoodsDetailActivity1.class,
                new Intent(app, GoodsDetailActivity1.class).putExtra("id", "1"));
        click(detail, R.id.llClickAll);
        EvaluateListActivity reviews = launch(EvaluateListActivity.class, waitForStart(EvaluateListActivity.class));
        RecyclerView rows = list(reviews, R.id.recyclerView);
        RecyclerView tabs = list(reviews, R.id.singleRecyclerView);
        // All four reviews load first. Tab 3 carries the server's poor-review count of 1, and
        // tapping it filters the list to that one review.
        waitFor("the reviews", () -> rows.getAdapter().getItemCount() == 4);
        assertEquals("差评(1)", row(tabs, 3, R.id.tvText));
        tap(rowView(tabs, 3, R.id.llBackground));
        waitFor("the poor reviews", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("收到时罐子压扁了", row(rows, 0, R.id.tvContent));
        assertEquals("路人甲", row(rows, 0, R.id.tvName));
    }

    /** J14: favourite on the detail screen, list it from Mine, remove it from the list. */
    @Test
    public void favouriteGoodsAndListThem() throws IOException {
        loggedInUser();
        CouponGoodsDetailActivity detail = launch(CouponGoodsDetailActivity.class,
                new Intent(app, CouponGoodsDetailActivity.class).putExtra("id", "10"));
        // Goods 10 is favourited from its detail; Mine's `llSetup10` row then opens the favourites
        // list.
        click(detail, R.id.llCollection);
        waitForToast("收藏成功");

        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(tab(home, MineFragment.class).findViewById(R.id.llSetup10));
        CollectActivity collect = launch(CollectActivity.class, waitForStart(CollectActivity.class));
        RecyclerView rows = list(collect, R.id.recyclerView);
        waitFor("the favourites", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("洗衣液 2kg", row(rows, 0, R.id.tv_title));
        assertEquals("购物券：", row(rows, 0, R.id.payType));
        // A row click opens that goods' detail by its id.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("10", waitForStart(CouponGoodsDetailActivity.class).getStringExtra("id"));

        // Deleting removes the row as soon as its toast shows; favouriting again then succeeds
        // with the same toast as the first time.
        tap(rowView(rows, 0, R.id.del));
        waitForToast("取消收藏");
        assertEquals(0, rows.getAdapter().getItemCount());
        click(detail, R.id.llCollection);
        waitForToast("收藏成功");
    }
}
