/*
 * Drives the welfare screens under Robolectric against the same server: the daily reward ads, the
 * turntable page's JavaScript bridge, prize redemption, the behavior-value ledger and transfers in
 * and out. Tests reach their starting state by posting to the endpoints the screens themselves
 * call (claimToday, draw, transferIn and the address helper). They then launch the screens,
 * advance the main looper past ad playback and delays, and check the server's welfare and address
 * areas. Most tests call claimToday first, which gives 10 of behavior value and, as J35 shows,
 * unlocks the turntable; a draw must happen before any prize can be redeemed.
 */
package com.telsavo.xchshop.ui.fragment.welfare;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.entity.AdvertisementBean;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.adapter.WelfareItemAdapter;
import com.telsavo.xchshop.ui.fragment.mine.activity.address.AddressManageActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.OtherRewardActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.PrizeConfirmOrderActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.PrizeRecordActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.RewardListActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TransferBehaviorActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TransferOutRewardActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TurntableActivity;
import com.telsavo.xchshop.util.MMKVUtils;
import com.turbo.main.TurboAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import stub.shop.AddressArea;
import stub.shop.User;
import stub.shop.WelfareArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35-J40: the daily reward ads, the lottery and its prizes, the behavior-value ledger and transfers. */
public class WelfareJobsTest extends ShopTestBase {

    /**
     * Runs before every test, so the ad SDK is started before any screen tries to play an ad.
     */
    @Before
    public void startAds() {
        // the splash starts the ad SDK once the user has consented
        TurboAd.startWithAppId(app, "YOUR_TURBO_APP_ID");
    }

    /** J35: Home's Welfare tab: watch each reward ad, then claim the day's reward, which unlocks the turntable. */
    @Test
    public void watchTheDaysAdsAndClaimTheReward() throws IOException {
        User user = loggedInUser();
        // Bottom-bar item 1, chosen next, is the tab that holds WelfareFragment.
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(1);
        // Idling runs the switch so the Welfare fragment and its view exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View welfare = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WelfareFragment).findFirst().get().requireView();
        RecyclerView ads = welfare.findViewById(R.id.recyclerView);
        // The day's ads load asynchronously; once the reward label shows +10, they are in.
        waitFor("today's ads", () -> "+10".equals(((TextView) welfare.findViewById(R.id.rewardsPoint1)).getText().toString()));
        assertEquals(3, ads.getAdapter().getItemCount());

        // Claiming before the ads are watched is refused.
        tap(welfare.findViewById(R.id.btn_commit));
        waitForToast("请先看完今日广告");
        tap(welfare.findViewById(R.id.toTurntable));
        // The turntable stays locked, so no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        for (int i = 0; i < 3; i++) {
            // row() lays the list out so the ad's own button exists to tap.
            tap(row(ads, i).findViewById(R.id.btn_commit));
            // the ad plays three seconds; the app reports it two seconds after the reward
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Waits until the adapter's own item for this ad is marked finished.
            AdvertisementBean.DataData.AdlistData ad = ((WelfareItemAdapter) ads.getAdapter()).getItem(i);
            waitFor("ad " + i + " watched", ad::isIs_finish);
        }
        // The server agrees that all three ads are watched.
        assertEquals(3, watched());
        tap(welfare.findViewById(R.id.btn_commit));
        waitForToast("领取成功");
        // The claim adds 10 and writes the daily ad income row as the newest ledger entry.
        assertPoints("10", user);
        assertEquals("每日福利广告收益", WelfareArea.ledger(user).get(0).title);
        tap(welfare.findViewById(R.id.btn_commit));
        // A second claim on the same day is refused as already claimed.
        waitForToast("已领取奖励");

        tap(welfare.findViewById(R.id.toTurntable));
        Intent turntable = waitForStart(TurntableActivity.class);
        // Once the reward is claimed, the turntable opens with the lottery page address plus the
        // user's token as its "id" extra.
        assertEquals("https://prod.app.example/lottery/?token=" + MMKVUtils.getString("token"), turntable.getStringExtra("id"));
    }

    /** J36: the turntable page's bridge: print plays an ad, reports it (the server draws) and answers the page. */
    @Test
    public void spinTheTurntable() throws IOException {
        User user = loggedInUser();
        // The claim unlocks the turntable and gives a balance of 10.
        claimToday();
        TurntableActivity turntable = launch(TurntableActivity.class,
                new Intent(app, TurntableActivity.class).putExtra("id", "https://prod.app.example/lottery/?token=" + MMKVUtils.getString("token")));
        WebView web = turntable.findViewById(R.id.webView);
        // The screen loads exactly the page passed to it.
        assertEquals(turntable.getIntent().getStringExtra("id"), shadowOf(web).getLastLoadedUrl());

        click(turntable, R.id.tvRule);
        waitFor("the rules", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("每天最多3次"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();

        // The bridge is the object the screen registered under "HtmlWeb" for the page to call.
        TurntableActivity.JSBridge page = (TurntableActivity.JSBridge) shadowOf(web).getJavascriptInterface("HtmlWeb");
        // print plays an ad, and 6 seconds of idling covers its play and its report, after which
        // the server has drawn one prize.
        page.print("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The page is answered by a call to fromAndroid with the same argument print received.
        waitFor("the page told", () -> "fromAndroid('1')".equals(shadowOf(web).getLastEvaluatedJavascript()));
        List<WelfareArea.Prize> prizes = WelfareArea.prizes(user);
        assertEquals(1, prizes.size());

        // The page reports the result back, and after a delay the screen shows the prize's name in
        // a dialog.
        page.result(prizes.get(0).name, prizes.get(0).icon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(prizes.get(0).name, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());

        // three draws a day
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        // Two more spins through the server use up the three daily draws.
        draw();
        draw();
        page.print("4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The fourth spin is refused, and no prize is added.
        waitForToast("今日抽奖次数已用完");
        assertEquals(3, WelfareArea.prizes(user).size());
    }

    /** J37: the prize list (with no address yet it sends the user to the addresses), the order screen with the
     * address choice, the order; the freight is paid in behavior value. */
    @Test
    public void redeemALotteryPrize() throws IOException {
        User user = loggedInUser();
        claimToday();
        // One draw gives the single prize to redeem.
        draw();
        WelfareArea.Prize prize = WelfareArea.prizes(user).get(0);
        PrizeRecordActivity records = launch(PrizeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor("the prize", () -> list.getAdapter().getItemCount() == 1);
        TextView exchange = row(list, 0).findViewById(R.id.isExchange);
        assertEquals("去兑换", exchange.getText().toString());
        tap(exchange);
        // The prize's confirm dialog leads on; with no address saved, the app asks for one and
        // opens the address list.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitForToast("请添加收货地址");
        waitForStart(AddressManageActivity.class);

        // Two addresses, so the order screen has one to switch to.
        addAddress("张三");
        addAddress("李四");
        tap(exchange);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        PrizeConfirmOrderActivity order = launch(PrizeConfirmOrderActivity.class, waitForStart(PrizeConfirmOrderActivity.class));
        waitFor("the preview", () -> text(order, R.id.tvTitle).equals(prize.name));
        // The address the preview picked first.
        String first = text(order, R.id.tv_name);
        click(order, R.id.llOnclick);
        Intent choice = waitForStart(AddressManageActivity.class);
        AddressManageActivity book = launch(AddressManageActivity.class, choice);
        RecyclerView addresses = book.findViewById(R.id.recyclerView);
        waitFor("the addresses", () -> addresses.getAdapter().getItemCount() == 2);
        // Picks the other row, relying on the list showing addresses in the order added: row 1 if
        // the preview shows the first name added, else row 0.
        View other = row(addresses, first.equals("张三") ? 1 : 0);
        String chosen = ((TextView) other.findViewById(R.id.tv_name)).getText().toString();
        tap(other.findViewById(R.id.llOnclick));
        // Robolectric does not pass results between activities, so the book's result is delivered
        // to the order screen by hand, together with the original request intent.
        shadowOf(order).receiveResult(choice, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        waitFor("the chosen address", () -> text(order, R.id.tv_name).equals(chosen));
        // The freight is read from the screen and paid in behavior value, so the balance becomes
        // 10 minus it.
        BigDecimal freight = new BigDecimal(text(order, R.id.allPrice));
        click(order, R.id.btn_commit);
        waitForToast("兑换成功");
        assertTrue(order.isFinishing());
        // The server marks the prize as exchanged and keeps the chosen address against it.
        assertEquals("1", prize.isExchange);
        assertEquals(chosen, AddressArea.find(user, prize.addressId).name);
        assertPoints(new BigDecimal("10").subtract(freight).toString(), user);

        // A fresh launch reloads the list so it shows the new state.
        records = launch(PrizeRecordActivity.class);
        RecyclerView again = records.findViewById(R.id.recyclerView);
        waitFor("the prize", () -> again.getAdapter().getItemCount() == 1);
        assertEquals("已兑换", ((TextView) row(again, 0).findViewById(R.id.isExchange)).getText().toString());
    }

    /** J38: the ledger from Welfare's record link: balance, rows, the category filter. */
    @Test
    public void readTheLedgerByCategory() throws IOException {
        User user = loggedInUser();
        claimToday();
        // 10 from the claim plus 5 transferred in from platform "1" gives 15.00 and two ledger
        // rows.
        transferIn("1", "5");
        RewardListActivity ledger = launch(RewardListActivity.class);
        RecyclerView list = ledger.findViewById(R.id.recyclerView);
        waitFor("the ledger", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("15.00", text(ledger, R.id.num));
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.tvTransfer).getVisibility());

        click(ledger, R.id.llClickType);
        // The category filter opens a popup whose content view is itself the list of categories.
        RecyclerView popup = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Category row 1 is the ad income filter, which leaves only the claim's row.
        row(popup, 1).findViewById(R.id.llClick).performClick();
        waitFor("the ad income rows", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("广告收益", text(ledger, R.id.tvType));
        assertEquals("每日福利广告收益", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+10.00", ((TextView) row(list, 0).findViewById(R.id.tvNum)).getText().toString());
    }

    /** J39: the ledger's transfer link; the code goes to the own phone; the value moves to the other user. */
    @Test
    public void transferBehaviorValue() throws IOException {
        User user = loggedInUser();
        // The recipient is a second registered user, who starts with no balance.
        User friend = register(newMobile(), "pass123", "");
        claimToday();
        RewardListActivity ledger = launch(RewardListActivity.class);
        waitFor("the ledger", () -> "10.00".equals(text(ledger, R.id.num)));
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.tvTransfer).getVisibility());
        click(ledger, R.id.tvTransfer);
        TransferBehaviorActivity screen = launch(TransferBehaviorActivity.class, waitForStart(TransferBehaviorActivity.class));
        waitFor("the balance", () -> "10.00".equals(text(screen, R.id.num)));
        // The code goes to the sender's own phone, which the screen shows.
        assertEquals(user.mobile, text(screen, R.id.tvPhone));

        type(screen, R.id.mobile, "12345");
        click(screen, R.id.btn_submit);
        // A five-digit number is refused before anything is sent.
        waitForToast("请输入有效的手机号码");
        type(screen, R.id.mobile, friend.mobile);
        type(screen, R.id.number, "2.5");
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        // Picks a code that surely differs from the one sent: "0000", unless that is the real
        // code, then "1111".
        type(screen, R.id.captcha, "0000".equals(smsCode(user.mobile)) ? "1111" : "0000");
        confirm(screen);
        waitForToast("验证码不正确");
        // 20 is more than the balance of 10; the captcha is now right, so only the amount fails.
        type(screen, R.id.number, "20");
        type(screen, R.id.captcha, smsCode(user.mobile));
        confirm(screen);
        waitForToast("行为值不足");
        // The correct captcha stays in its field from the previous try.
        type(screen, R.id.number, "2.5");
        confirm(screen);
        waitForToast("转赠成功");
        assertTrue(screen.isFinishing());
        // 10 − 2.5 leaves 7.5 for the sender, and the friend gets 2.5; assertPoints ignores scale.
        assertPoints("7.5", user);
        assertPoints("2.5", friend);
        assertEquals("-2.50", WelfareArea.ledger(user).get(0).point);
        // The friend's row is titled with the sender's mobile.
        assertEquals(user.mobile + "转赠", WelfareArea.ledger(friend).get(0).title);
    }

    /** J40: the ledger's more link: old-platform balances, open platforms, a transfer in and its row. */
    @Test
    public void transferOldPointsIn() throws IOException {
        User user = loggedInUser();
        RewardListActivity ledger = launch(RewardListActivity.class);
        click(ledger, R.id.tvMore);
        OtherRewardActivity other = launch(OtherRewardActivity.class, waitForStart(OtherRewardActivity.class));
        // Platform 2 shows 35.50 available, while platform 3 offers no transfer out.
        waitFor("the balances", () -> "35.50".equals(text(other, R.id.num2)));
        assertEquals(View.GONE, other.findViewById(R.id.transferOut3).getVisibility());

        click(other, R.id.transferOut2);
        TransferOutRewardActivity screen = launch(TransferOutRewardActivity.class, waitForStart(TransferOutRewardActivity.class));
        click(screen, R.id.btn_submit);
        waitForToast("请输入数量");
        // 40 exceeds the 35.50 available and is refused.
        type(screen, R.id.number, "40");
        click(screen, R.id.btn_submit);
        waitForToast("可转入数量不足");
        type(screen, R.id.number, "30");
        click(screen, R.id.btn_submit);
        waitForToast("转入成功");
        assertTrue(screen.isFinishing());
        // The user claimed nothing, so the balance is exactly the 30 moved in.
        assertPoints("30", user);

        OtherRewardActivity after = launch(OtherRewardActivity.class);
        RecyclerView list = after.findViewById(R.id.recyclerView);
        waitFor("the transfer row", () -> list.getAdapter().getItemCount() == 1);
        // 35.50 − 30 = 5.50 is left on the other platform.
        assertEquals("5.50", text(after, R.id.num2));
        // The transfer row shows as approved.
        assertEquals("已通过", ((TextView) row(list, 0).findViewById(R.id.before)).getText().toString());
        assertEquals("XWY行为值转入", WelfareArea.ledger(user).get(0).title);
    }

    private static void tap(View view) {
        // One second of idling runs pending work and spaces taps apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static void confirm(Activity screen) {
        // Submitting asks for confirmation, and tvSure in the latest dialog sends it.
        click(screen, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // An exact width of 1000 and a height of at most 4000 let the list lay out its rows; a row
        // beyond that height has no view, and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static JsonObject post(String path, String json) throws IOException {
        return call("POST", path, MMKVUtils.getString("token"), json);
    }

    private static void assertPoints(String expected, User user) {
        // compareTo ignores scale, so "7.5" matches 7.50, and the failure message shows the actual
        // balance.
        assertEquals(user.rewardPoint.toString(), 0, new BigDecimal(expected).compareTo(user.rewardPoint));
    }

    /** How many of today's ads the server holds as watched. */
    private static int watched() throws IOException {
        int n = 0;
        // Counts straight from the server's ad list, not from the screen.
        for (JsonElement ad : call("GET", "/Advertisement/list", MMKVUtils.getString("token"), null)
                .getAsJsonObject("data").getAsJsonArray("adlist")) {
            if (ad.getAsJsonObject().get("is_finish").getAsBoolean()) n++;
        }
        return n;
    }

    /** The day's ads watched and the reward claimed, as J35 does. */
    private static void claimToday() throws IOException {
        for (int i = 1; i <= 3; i++) {
            // Type "1" reports the daily ads by index 1 to 3; only the claim's reply is checked,
            // not these.
            post("/Advertisement/viewed", "{\"type\":\"1\",\"pindex\":\"" + i + "\"}");
        }
        assertEquals(1, post("/Advertisement/receive", "{}").get("code").getAsInt());
    }

    /** A turntable spin's ad reported, as J36 does. */
    private static void draw() throws IOException {
        // Type "2" reports a turntable ad, and code 1 means the server accepted it and drew a
        // prize.
        assertEquals(1, post("/Advertisement/viewed", "{\"pindex\":\"1\",\"type\":\"2\"}").get("code").getAsInt());
    }

    private static void addAddress(String name) throws IOException {
        // No default flag is sent, unlike the address in the order tests.
        assertEquals(1, post("/wanlshop/address/address", "{\"type\":\"add\",\"data\":{\"name\":\"" + name
                + "\",\"mobile\":\"13800000002\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\","
                + "\"address\":\"路1号\"}}").get("code").getAsInt());
    }

    private static void transferIn(String platform, String num) throws IOException {
        // The response is not checked, so a refused transfer shows up only in later balances.
        post("/wanlshop/user/oldPointOutIn", "{\"platform\":\"" + platform + "\",\"point_num\":\"" + num + "\"}");
    }
}
