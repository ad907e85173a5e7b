/*
 * Drives the bargain screens end to end under Robolectric against the shop server started by
 * ShopTestBase, checking each screen's text against the server state read through BargainArea,
 * CatalogArea, OrderArea and AddressArea. Users are registered and logged in through the server,
 * and the newest logIn owns the session, since its token overwrites the one the screens read from
 * MMKV. A screen that starts another only records the intent, so each step waits for it with
 * waitForStart and launches the next activity from it. The server-side setup (first cut, friends'
 * cuts, addresses) goes straight through call.
 */
package com.telsavo.xchshop.ui.fragment.home.bargain;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.hmsscankit.ScanActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.home.HomeFragment;
import com.telsavo.xchshop.ui.fragment.home.activity.GoodsDetailActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.OrderActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;

import javax.imageio.ImageIO;

import stub.shop.AddressArea;
import stub.shop.BargainArea;
import stub.shop.CatalogArea;
import stub.shop.OrderArea;
import stub.shop.User;

import static stub.shop.ShopServer.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30-J34: the bargain zone, starting a bargain, inviting friends with the QR card, a friend's cut, the exchange. */
public class BargainJobsTest extends ShopTestBase {

    /**
     * The title of the single bargain goods that every screen is expected to show.
     */
    private static final String GOODS = "蓝牙耳机";

    private static BargainArea bargains() {
        // Built fresh from server.state on each call, so values read after a request reflect that
        // request.
        return BargainArea.of(server.state);
    }

    private static BargainArea.Bargain bargain(String id) {
        // get() throws NoSuchElementException when no bargain has that id.
        return bargains().bargains.stream().filter(b -> b.id.equals(id)).findFirst().get();
    }

    /** Home with the user's region bound (no prompt), and Home's tab page. */
    private View homePage() {
        MMKVUtils.putString("getHas_address", "1");
        HomeActivity home = launch(HomeActivity.class);
        // get() throws if Home hosts no HomeFragment, and requireView throws if its view is not
        // yet created.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().requireView();
    }

    private BargainZoneActivity openZone() {
        tap(homePage().findViewById(R.id.iv_bargain));
        // Launches from the recorded intent, so the zone starts with exactly what Home sent.
        return launch(BargainZoneActivity.class, waitForStart(BargainZoneActivity.class));
    }

    private static void tap(View view) {
        // Idling a second first keeps the tap clear of the screens' guard against close taps;
        // assertTrue fails when the view has no click listener to call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
    }

    /** The title bar's right-hand title. */
    private static void tapRightTitle(Activity activity) {
        // Index 2 of the title bar's children is taken as the right-hand title, so a change in the
        // bar's child order breaks this.
        tap(((ViewGroup) activity.findViewById(R.id.titleBar)).getChildAt(2));
    }

    private static View row(RecyclerView list, int position, int id) {
        // Without a measure and layout the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition returns null. The unspecified height lets every row lay
        // out, so any position has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    private static Dialog dialog() {
        // Waits until the newest dialog is showing, so a dialog that was opened earlier and has
        // since closed is not returned.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String token() {
        // The token of whoever logged in last.
        return MMKVUtils.getString("token");
    }

    private static String json(String... pairs) {
        JsonObject o = new JsonObject();
        // Arguments are name/value pairs, and the object keeps insertion order, which the QR text
        // comparison relies on.
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o.toString();
    }

    /** The user's first cut through the server, as the goods page sends it; returns the user bargain id. */
    private static String startBargain(String token) throws Exception {
        // The reply nests the new bargain's id under data.user_bargain_id.
        return call("POST", "/xch/bargain/firstCut", token, json("bargain_id", "1"))
                .getAsJsonObject("data").get("user_bargain_id").getAsString();
    }

    /** New friends cut the bargain to 0 through the server; the owner (mobile) is logged in again after. */
    private static void friendsFinish(String id, String ownerMobile) throws Exception {
        // Status "2" marks a finished bargain, the same value the zone's winner count checks. Each
        // pass registers a new user and cuts once with that user's token. Because each logIn
        // replaces the stored session, the owner is logged in again at the end.
        while (!"2".equals(bargain(id).status())) {
            String mobile = newMobile();
            register(mobile, "pass123", "");
            call("POST", "/xch/bargain/helpCut", logIn(mobile, "pass123"), json("user_bargain_id", id));
        }
        logIn(ownerMobile, "pass123");
    }

    private static void addAddress(String token, String name, String isDefault) throws Exception {
        // The body wraps the address under data with type add; isDefault "1" makes it the default,
        // which the confirm screen shows first.
        call("POST", "/wanlshop/address/address", token, "{\"type\":\"add\",\"data\":" + json("name", name,
                "mobile", "13800000000", "country", "中国", "province", "广东省", "city", "深圳市", "district", "南山区",
                "citycode", "", "adcode", "", "default", isDefault, "formatted_address", "", "address", "科技园1号") + "}");
    }

    /** J30: the zone lists the goods, the user's running bargain and the winners; rules; the record list. */
    @Test
    public void browseTheBargainZoneAndMyBargains() throws Exception {
        // The winner's bargain is cut to the end first; then a second user becomes the session and
        // starts the running bargain the zone shows.
        User winner = loggedInUser();
        String won = startBargain(token());
        friendsFinish(won, winner.mobile);
        loggedInUser();
        String mine = startBargain(token());

        BargainZoneActivity zone = openZone();
        RecyclerView grid = zone.findViewById(R.id.recyclerView);
        waitFor("the goods", () -> grid.getAdapter().getItemCount() == 1);
        assertEquals(GOODS, rowText(grid, 0, R.id.productName));
        assertEquals("199.00", rowText(grid, 0, R.id.salesPrice));
        BargainArea.Item item = bargains().items.values().iterator().next();
        assertEquals("库存数量：" + CatalogArea.of(server.state).goods(item.goodsId).totalStock(), rowText(grid, 0, R.id.total_stock));
        // The zone's count equals the number of finished bargains (status "2"), which is one here.
        long got = bargains().bargains.stream().filter(b -> "2".equals(b.status())).count();
        assertEquals("已有 " + got + "获得", rowText(grid, 0, R.id.getNum));
        // The running-bargain panel shows because the session user has a bargain in progress.
        assertEquals(View.VISIBLE, zone.findViewById(R.id.llBargain).getVisibility());
        assertEquals(GOODS, text(zone, R.id.goods_name));
        assertEquals(money(bargain(mine).cut()) + "元", text(zone, R.id.cut_price));
        assertEquals(money(bargain(mine).surplus()) + "元", text(zone, R.id.surplus_price));
        ViewGroup marquee = zone.findViewById(R.id.simpleMarqueeView);
        waitFor("the winners", () -> marquee.getChildCount() > 0);
        assertEquals(winner.nickname + "成功获得" + GOODS, ((TextView) marquee.getChildAt(0)).getText().toString());

        tap(zone.findViewById(R.id.tvRule));
        assertEquals(bargains().rules, ((TextView) dialog().findViewById(R.id.tvContent)).getText().toString());

        tap(zone.findViewById(R.id.llBargain1));
        Intent help = waitForStart(HelpBargainActivity.class);
        assertEquals(mine, help.getStringExtra("id"));
        assertEquals("1", help.getStringExtra("type"));

        // the winner's records: the won bargain, not yet exchanged
        logIn(winner.mobile, "pass123");
        tapRightTitle(zone);
        BargainRecordActivity records = launch(BargainRecordActivity.class, waitForStart(BargainRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(GOODS, rowText(list, 0, R.id.tvTitle));
        // A single record, the won bargain, shown as not yet exchanged.
        assertEquals("未兑换", rowText(list, 0, R.id.tvExchange));
    }

    /** J31: a bargain goods from the zone, the first cut's dialog, then the user's help page. */
    @Test
    public void startABargain() throws Exception {
        User user = loggedInUser();
        BargainZoneActivity zone = openZone();
        RecyclerView grid = zone.findViewById(R.id.recyclerView);
        waitFor("the goods", () -> grid.getAdapter().getItemCount() == 1);
        tap(row(grid, 0, R.id.llClick));
        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, waitForStart(GoodsDetailActivity.class));
        waitFor("the goods", () -> GOODS.equals(text(detail, R.id.productName)));
        assertEquals("￥199.00", text(detail, R.id.price));

        click(detail, R.id.tvBargain);
        Dialog cut = dialog();
        // The bargain just created is the last one in the server's list.
        BargainArea.Bargain mine = bargains().bargains.get(bargains().bargains.size() - 1);
        assertEquals(user, mine.user);
        BigDecimal first = mine.cut();
        // The first cut must fall between 60 and 90 inclusive, and the dialog shows that same
        // amount.
        assertTrue(first.compareTo(new BigDecimal("60")) >= 0 && first.compareTo(new BigDecimal("90")) <= 0);
        assertEquals(money(first) + "元", ((TextView) cut.findViewById(R.id.tvCenter)).getText().toString());

        // ll1 in the cut dialog leads on to the user's help page.
        tap(cut.findViewById(R.id.ll1));
        Intent intent = waitForStart(HelpBargainActivity.class);
        HelpBargainActivity help = launch(HelpBargainActivity.class, intent);
        waitFor("the page", () -> GOODS.equals(text(help, R.id.tvGoodsTitle)));
        assertEquals(money(first) + "元", text(help, R.id.cut_price));
        // The page shows the remainder still to cut, taken from the bargain's surplus.
        assertEquals("仅差" + money(mine.surplus()) + "元成功", text(help, R.id.help_money));
        assertEquals("邀请好友帮忙砍价", text(help, R.id.submit));
    }

    /** J32: the invitation card shows the bargain's QR from the server; tapping it saves the card to the gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteFriendsWithTheQrCard() throws Exception {
        // Native graphics mode renders real pixels, so the saved card can be decoded as a QR
        // image.
        loggedInUser();
        String id = startBargain(token());
        // Storage permission is granted before the card opens so that saving it is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BargainZoneActivity zone = openZone();
        waitFor("my bargain", () -> GOODS.equals(text(zone, R.id.goods_name)));
        assertEquals(View.VISIBLE, zone.findViewById(R.id.llBargain).getVisibility());
        tap(zone.findViewById(R.id.llBargain1));
        HelpBargainActivity help = launch(HelpBargainActivity.class, waitForStart(HelpBargainActivity.class));
        waitFor("the page", () -> "邀请好友帮忙砍价".equals(text(help, R.id.submit)));

        click(help, R.id.submit);
        Dialog card = dialog();
        ImageView qr = card.findViewById(R.id.ivQrCode);
        // The QR image loads from the server asynchronously, so the test waits for the drawable
        // before the save tap.
        waitFor("the QR image", () -> qr.getDrawable() != null);
        // The card is expected in the "My Bargain" folder under the app's external pictures
        // directory.
        File album = new File(help.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "My Bargain");
        tap(card.findViewById(R.id.ivCancel));
        File[] saved = album.listFiles();
        // Exactly one file is expected; listFiles returns null when the folder was never created,
        // which fails with a NullPointerException.
        assertEquals(1, saved.length);
        // what a friend's camera reads from the saved card
        BufferedImage image = ImageIO.read(saved[0]);
        // ZXing reads ARGB pixels, so the image is copied into an int array of width × height, row
        // by row.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        // The QR text must equal the JSON with type "bargain" and content set to the bargain id,
        // built here in the same key order.
        assertEquals(json("type", "bargain", "content", id), read);
    }

    /** Home's scan button; the camera reads the code and the result goes back to Home. */
    private void scan(String code) {
        // Camera and storage permissions are granted before the tap so the scan flow can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View page = homePage();
        HomeActivity home = (HomeActivity) page.getContext();
        // The code is queued for ScanActivity to return before the button is tapped.
        ScanUtil.nextScanResult(code);
        tap(page.findViewById(R.id.ivHomeScan));
        waitForStart(ScanActivity.class);
        // Home starts the scanner for a result. The scanner is built from that recorded request,
        // and its result code and intent are delivered back to Home with receiveResult.
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, camera.intent).setup().get();
        shadowOf(home).receiveResult(camera.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** A friend's code scanned on Home opens the friend's help page. */
    private HelpBargainActivity scanFriend(String id) {
        scan(json("type", "bargain", "content", id));
        return launch(HelpBargainActivity.class, waitForStart(HelpBargainActivity.class));
    }

    /** J33: a friend scans the code on Home, cuts once, then is offered a bargain of their own. */
    @Test
    public void helpAFriendCut() throws Exception {
        User owner = loggedInUser();
        String id = startBargain(token());
        // The friend becomes the session, so the scanned page is the friend's view of the owner's
        // bargain.
        User friend = loggedInUser();

        HelpBargainActivity help = scanFriend(id);
        waitFor("the page", () -> !text(help, R.id.help_money).isEmpty());
        assertEquals("帮好友砍一刀", text(help, R.id.submit));
        assertEquals("仅差" + money(bargain(id).surplus()) + "元成功", text(help, R.id.help_money));
        RecyclerView log = help.findViewById(R.id.recyclerView);
        // The first log row is the owner's own first cut.
        assertEquals(owner.nickname, rowText(log, 0, R.id.tvName));

        click(help, R.id.submit);
        Dialog cut = dialog();
        // Index 0 of cuts is the owner's first cut, so index 1 is the friend's, which must lie
        // between 20 and 60 inclusive.
        BargainArea.Cut mine = bargain(id).cuts.get(1);
        assertEquals(friend, mine.user);
        assertTrue(mine.money.compareTo(new BigDecimal("20")) >= 0 && mine.money.compareTo(new BigDecimal("60")) <= 0);
        String amount = money(mine.money);
        assertEquals(amount + "元", ((TextView) cut.findViewById(R.id.tvCenter)).getText().toString());
        tap(cut.findViewById(R.id.ll1));
        assertEquals("真棒！你帮好友砍了" + amount + "元", text(help, R.id.help_money));
        assertEquals("我也要免费拿", text(help, R.id.submit));

        // After the cut the same button offers a bargain of the user's own and opens the goods
        // page with the bargain id, goods id and sku, under the extra key sukId as spelled.
        click(help, R.id.submit);
        Intent goods = waitForStart(GoodsDetailActivity.class);
        assertEquals("14", goods.getStringExtra("id"));
        assertEquals("1", goods.getStringExtra("goods_id"));
        assertEquals("1401", goods.getStringExtra("sukId"));

        // a code of another kind opens nothing
        scan(json("type", "invite", "content", id));
        waitForToast("非本活动二维码");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** J34: a won bargain from the records, another address chosen, submitted; the order list opens. */
    @Test
    public void redeemASuccessfulBargain() throws Exception {
        User user = loggedInUser();
        // Two addresses with the first as default, so the confirm screen starts on it and the test
        // then switches to the other.
        addAddress(token(), "张三", "1");
        addAddress(token(), "李四", "0");
        String id = startBargain(token());
        friendsFinish(id, user.mobile);
        CatalogArea.Sku sku = CatalogArea.of(server.state).sku("1401");
        // The Sku object is live server state, so sku.stock after the exchange shows the server's
        // decrement.
        int stock = sku.stock;

        tapRightTitle(openZone());
        BargainRecordActivity records = launch(BargainRecordActivity.class, waitForStart(BargainRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0, R.id.tvExchange));
        BargainConfirmOrderActivity confirm = launch(BargainConfirmOrderActivity.class,
                waitForStart(BargainConfirmOrderActivity.class));
        waitFor("the preview", () -> GOODS.equals(text(confirm, R.id.tvTitle)));
        assertEquals("张三", text(confirm, R.id.tv_name));
        // charged as addBargainOrder stores it: nothing, freight included
        assertEquals("￥0.00", text(confirm, R.id.allPrice));
        assertEquals("规格：白色", text(confirm, R.id.tv_good_color));

        click(confirm, R.id.llOnclick);
        ShadowActivity.IntentForResult choose = shadowOf(confirm).getNextStartedActivityForResult();
        // The address list is opened in choosing mode; row 1 is the second address, and its result
        // is handed back to the confirm screen.
        assertTrue(choose.intent.getBooleanExtra("choiceId", false));
        AddressManageActivity addresses = launch(AddressManageActivity.class, choose.intent);
        RecyclerView rows = addresses.findViewById(R.id.recyclerView);
        waitFor("the addresses", () -> rows.getAdapter().getItemCount() == 2);
        tap(row(rows, 1, R.id.llOnclick));
        shadowOf(confirm).receiveResult(choose.intent, shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        waitFor("the chosen address", () -> "李四".equals(text(confirm, R.id.tv_name)));

        click(confirm, R.id.btn_commit);
        waitForToast("兑换成功");
        // The order list is started with id 0.
        assertEquals(0, waitForStart(OrderActivity.class).getIntExtra("id", -1));
        OrderArea.Order order = OrderArea.of(user).get(0);
        assertEquals(OrderArea.PAID, order.state);
        assertEquals("李四", order.name);
        assertEquals("1401", order.goods.get(0).skuId);
        assertTrue(bargain(id).exchanged);
        // Exchanging takes exactly one unit from sku 1401's stock.
        assertEquals(stock - 1, sku.stock);

        // back on the records: exchanged, and a tap says so
        records = launch(BargainRecordActivity.class, new Intent(app, BargainRecordActivity.class));
        RecyclerView again = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> again.getAdapter().getItemCount() == 1);
        assertEquals("已兑换", rowText(again, 0, R.id.tvExchange));
        // Tapping an exchanged record only shows a toast; the order count stays at one.
        tap(row(again, 0, R.id.tvExchange));
        waitForToast("已兑换");
        assertEquals(1, OrderArea.of(user).size());
    }

    /** The rules under the start and the cuts: stock, one running bargain at a time, the end. */
    @Test
    public void bargainRules() throws Exception {
        User user = loggedInUser();
        CatalogArea.Sku sku = CatalogArea.of(server.state).sku("1401");
        Intent start = new Intent(app, GoodsDetailActivity.class).putExtra("id", "14").putExtra("goods_id", "1")
                .putExtra("sukId", "1401");
        int stock = sku.stock;
        // Stock is forced to 0 and restored in finally, so a failure here leaves the shared server
        // state intact for the later steps.
        sku.stock = 0;
        try {
            GoodsDetailActivity detail = launch(GoodsDetailActivity.class, start);
            click(detail, R.id.tvBargain);
            waitForToast("库存不足");
        } finally {
            sku.stock = stock;
        }
        // No bargain was created for the user while stock was out; users are compared by identity.
        assertTrue(bargains().bargains.stream().noneMatch(b -> b.user == user));

        String id = startBargain(token());
        GoodsDetailActivity detail = launch(GoodsDetailActivity.class, start);
        click(detail, R.id.tvBargain);
        // A second start while one bargain is running is refused with a toast.
        waitForToast("您已有进行中的砍价");

        // a friend's page opened before the end; the cut comes after it
        loggedInUser();
        HelpBargainActivity friend = scanFriend(id);
        waitFor("the page", () -> !text(friend, R.id.help_money).isEmpty());
        assertEquals("帮好友砍一刀", text(friend, R.id.submit));
        // The end is moved one second into the past after the friend's page has loaded, so the
        // page still offers a cut and the server rejects it.
        bargain(id).end = System.currentTimeMillis() - 1000;
        click(friend, R.id.submit);
        waitForToast("砍价已超时");
        // Only the owner's first cut remains.
        assertEquals(1, bargain(id).cuts.size());

        logIn(user.mobile, "pass123");
        HelpBargainActivity own = launch(HelpBargainActivity.class, new Intent(app, HelpBargainActivity.class)
                .putExtra("id", id).putExtra("type", "1"));
        // The owner's page shows the timeout text and hides the submit button.
        waitFor("the page", () -> "已超时".equals(text(own, R.id.help_money)));
        assertEquals(View.GONE, own.findViewById(R.id.submit).getVisibility());
    }

    /** Exchanging with no address: the server's 请添加收货地址 opens the address list. */
    @Test
    public void exchangeWithoutAnAddress() throws Exception {
        User user = loggedInUser();
        // The user adds no address before the bargain is finished.
        friendsFinish(startBargain(token()), user.mobile);
        BargainRecordActivity records = launch(BargainRecordActivity.class, new Intent(app, BargainRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("the records", () -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0, R.id.tvExchange));
        waitForToast("请添加收货地址");
        waitForStart(AddressManageActivity.class);
        // The refused exchange creates no address as a side effect.
        assertTrue(AddressArea.of(user).isEmpty());
    }
}
