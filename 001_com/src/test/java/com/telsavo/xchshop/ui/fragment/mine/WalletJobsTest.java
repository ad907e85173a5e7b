package com.telsavo.xchshop.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.AuthenticationActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.ConsumerCouponActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.CreditScoreActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.FreezeSmallChangeActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.ScoreLogListActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SignAgreementActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.SignatureViewActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.TransferScoreActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.WenBoTongActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.ConvertFhyxActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.ExtractFhxyActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.MyFhxyActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.TransferFhxyActivity;
import com.telsavo.xchshop.ui.fragment.welfare.activity.TransferCreditActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import stub.shop.OssArea;
import stub.shop.User;
import stub.shop.WalletArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.shop.WalletArea.CONSUMER_COUPON;
import static stub.shop.WalletArea.CREDIT;
import static stub.shop.WalletArea.FHXY;
import static stub.shop.WalletArea.FREEZE_MONEY;
import static stub.shop.WalletArea.SCORE;

/** J41-J51 (on a phone-sized screen, so the ledgers have room below their headers): the Mine summary, the ledgers, credit score exchange and transfer, the agreement, fhxy. */
@Config(qualifiers = "w360dp-h720dp")
public class WalletJobsTest extends ShopTestBase {

    /** The platform credits the user from outside the app (a sync, a grant, a reward). */
    static void grant(User user, String ledger, String title, String amount) {
        WalletArea.move(user, ledger, "1", title, "", new BigDecimal(amount));
    }

    /** The title of the list's first row (the newest), once the list holds n rows. */
    static String rows(Activity activity, int n) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n && list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Taps the shown view under root whose text is text. */
    static boolean tap(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Types the trade password on the open PayPasswordDialog's keypad. */
    static void pay(String password) {
        shadowOf(Looper.getMainLooper()).idle();
        View keypad = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_list);
        for (char digit : password.toCharArray()) {
            assertTrue(tap(keypad, String.valueOf(digit)));
        }
    }

    /** Gets the SMS code to the user's own phone and types it. */
    static void code(Activity screen, int field, User user) {
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        type(screen, field, smsCode(user.mobile));
    }

    /** Waits a moment of real time while the network thread answers what the screen asked on opening. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor("a moment", () -> System.currentTimeMillis() > end);
    }

    static void stroke(View pad) {
        float[][] points = {{40, 80}, {140, 160}, {240, 90}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), actions[i], points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A user whose credit exchange prerequisites are met (WenBoTong id, real name, trade password from sign-up). */
    static User readyUser() throws IOException {
        User user = loggedInUser();
        user.wbt = "WBT" + user.id;
        user.isReal = "1";
        return user;
    }

    /** J41: Home's Mine tab shows the name, phone and balances, and stores has_address and mobile. */
    @Test
    public void mineShowsTheSummary() throws IOException {
        User user = loggedInUser();
        grant(user, FHXY, "同步", "12.5");
        grant(user, SCORE, "信用分兑换", "3");
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        waitFor("the summary", () -> "12.50".equals(((TextView) mine.findViewById(R.id.tv_fhxy)).getText().toString()));
        TextView name = mine.findViewById(R.id.titleName);
        assertEquals(user.nickname, name.getText().toString());
        assertTrue("the name column has room", name.getWidth() > 0);
        assertEquals(user.mobile, ((TextView) mine.findViewById(R.id.phone)).getText().toString());
        assertEquals("3.00", ((TextView) mine.findViewById(R.id.score)).getText().toString());
        assertEquals("0.00", ((TextView) mine.findViewById(R.id.money)).getText().toString());
        assertEquals("0", MMKVUtils.getString("getHas_address"));
        assertEquals(user.mobile, MMKVUtils.getString("mobile"));
    }

    /** J42: the voucher ledger and its balance; the right title shows the rate. */
    @Test
    public void voucherLedger() throws IOException {
        User user = loggedInUser();
        grant(user, SCORE, "信用分兑换", "15");
        grant(user, SCORE, "订单抵扣", "-4.5");
        ScoreLogListActivity screen = launch(ScoreLogListActivity.class);
        assertEquals("订单抵扣", rows(screen, 2));
        assertEquals("10.50", text(screen, R.id.num));
        assertTrue(tap(screen.findViewById(R.id.tb_home_title), "兑换比例"));
        waitFor("the rate", () -> ShadowDialog.getLatestDialog() != null);
        TextView rate = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertEquals("当前消费券兑换比例：1:1", rate.getText().toString());
    }

    /** J43: the coupon ledger with the frozen change beside it; its detail opens the frozen change ledger. */
    @Test
    public void couponLedgerAndFrozenChange() throws IOException {
        User user = loggedInUser();
        grant(user, CONSUMER_COUPON, "复话协议转换", "6");
        grant(user, FREEZE_MONEY, "推荐奖励", "8");
        ConsumerCouponActivity screen = launch(ConsumerCouponActivity.class);
        assertEquals("复话协议转换", rows(screen, 1));
        assertEquals("6.00", text(screen, R.id.count));
        assertEquals("8.00", text(screen, R.id.freeze_count));
        // the type filter is sent: 释放失败 holds no rows
        click(screen, R.id.llClickType);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        types.getChildAt(2).findViewById(R.id.llClick).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("no 释放失败 rows", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("释放失败", text(screen, R.id.tvType));
        click(screen, R.id.btn_commit1);
        FreezeSmallChangeActivity frozen = launch(FreezeSmallChangeActivity.class, waitForStart(FreezeSmallChangeActivity.class));
        assertEquals("推荐奖励", rows(frozen, 1));
        assertEquals("8.00", text(frozen, R.id.number));
    }

    /** J44: the credit ledger; the exchange button walks the prerequisites in order, then the agreement. */
    @Test
    public void creditLedgerAndExchangePrerequisites() throws IOException {
        User user = loggedInUser();
        grant(user, CREDIT, "初始信用分", "50");
        CreditScoreActivity screen = launch(CreditScoreActivity.class);
        assertEquals("初始信用分", rows(screen, 1));
        assertEquals("50.00", text(screen, R.id.tvCredit));
        click(screen, R.id.iv_exchange);
        waitForStart(WenBoTongActivity.class);
        user.wbt = "WBT1";
        screen = launch(CreditScoreActivity.class);
        rows(screen, 1);
        click(screen, R.id.iv_exchange);
        waitForStart(AuthenticationActivity.class);
        user.isReal = "1";
        screen = launch(CreditScoreActivity.class);
        rows(screen, 1);
        click(screen, R.id.iv_exchange);
        waitForStart(SignAgreementActivity.class);
    }

    /** J46: agree, sign the pad, upload through OSS; the server keeps the image and the signed agreement. */
    @Test
    public void signTheAgreement() throws IOException {
        User user = readyUser();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignAgreementActivity agreement = launch(SignAgreementActivity.class);
        WebView page = agreement.findViewById(R.id.WebView);
        waitFor("the agreement", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("信用授权协议"));
        click(agreement, R.id.btn_confirm);
        SignatureViewActivity pad = launch(SignatureViewActivity.class, waitForStart(SignatureViewActivity.class));
        // the OSS credentials come in a reply of their own
        waitForReplies();
        stroke(pad.findViewById(R.id.view_signature));
        click(pad, R.id.btn_confirm);
        waitForStart(TransferCreditActivity.class);
        assertTrue(pad.isFinishing());
        WalletArea.Wallet wallet = WalletArea.of(user);
        assertEquals("2", wallet.contractStatus);
        assertTrue(wallet.sign, wallet.sign.contains("/example-bucket/upload"));
        assertNotNull(OssArea.object(wallet.sign));
    }

    /** J45: exchange credit score for vouchers with the SMS code and the trade password. */
    @Test
    public void exchangeCreditScore() throws IOException {
        User user = readyUser();
        WalletArea.of(user).contractStatus = "2";
        grant(user, CREDIT, "初始信用分", "50");
        TransferCreditActivity screen = launch(TransferCreditActivity.class);
        waitFor("the exchange page", () -> "50.00".equals(text(screen, R.id.credit)));
        type(screen, R.id.number, "10");
        assertEquals("15.00", text(screen, R.id.point));
        code(screen, R.id.captcha, user);
        type(screen, R.id.password, "123456");
        click(screen, R.id.checkBox);
        click(screen, R.id.btn_submit);
        waitForToast("兑换成功");
        assertTrue(screen.isFinishing());
        assertEquals(new BigDecimal("40"), WalletArea.of(user).credit);
        assertEquals(new BigDecimal("15.00"), user.score);
    }

    /** J47: transfer credit score to another user, after the confirm dialog. */
    @Test
    public void transferCreditScore() throws IOException {
        User user = loggedInUser();
        User friend = register(newMobile(), "pass123", "");
        grant(user, CREDIT, "初始信用分", "20");
        TransferScoreActivity screen = launch(TransferScoreActivity.class);
        waitFor("the transfer page", () -> "20.00".equals(text(screen, R.id.tvCredit)));
        type(screen, R.id.mobile, friend.mobile);
        type(screen, R.id.number, "5");
        code(screen, R.id.captcha, user);
        click(screen, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitForToast("转赠成功");
        assertEquals(new BigDecimal("15"), WalletArea.of(user).credit);
        assertEquals(new BigDecimal("5"), WalletArea.of(friend).credit);
    }

    /** J48: the fhxy ledger and balance with the three entries the server opens; the first opens the transfer. */
    @Test
    public void fhxyLedger() throws IOException {
        User user = loggedInUser();
        grant(user, FHXY, "同步", "100");
        MyFhxyActivity screen = launch(MyFhxyActivity.class);
        assertEquals("同步", rows(screen, 1));
        assertEquals("100.00", text(screen, R.id.number));
        assertTrue(screen.findViewById(R.id.llClick2).isShown() && screen.findViewById(R.id.llClick3).isShown());
        click(screen, R.id.llClick1);
        waitForStart(TransferFhxyActivity.class);
    }

    /** J49: extract fhxy to the WenBoTong account with the trade password. */
    @Test
    public void extractFhxy() throws IOException {
        User user = readyUser();
        grant(user, FHXY, "同步", "100");
        ExtractFhxyActivity screen = launch(ExtractFhxyActivity.class);
        waitFor("the extract page", () -> user.wbt.equals(text(screen, R.id.tv_wbt)));
        type(screen, R.id.number, "10");
        code(screen, R.id.code, user);
        click(screen, R.id.checkBox);
        click(screen, R.id.tvSubmit);
        pay("123456");
        waitForToast("提取成功");
        assertTrue(screen.isFinishing());
        assertEquals(new BigDecimal("90"), user.fhxy);
    }

    /** J50: convert fhxy into coupons, (num - fee) / rate, with the trade password. */
    @Test
    public void convertFhxy() throws IOException {
        User user = loggedInUser();
        grant(user, FHXY, "同步", "100");
        ConvertFhyxActivity screen = launch(ConvertFhyxActivity.class);
        waitFor("the convert page", () -> "10%".equals(text(screen, R.id.tv_handing_rate)));
        type(screen, R.id.number, "30");
        assertEquals("13.50", text(screen, R.id.tv_obtain));
        code(screen, R.id.code, user);
        click(screen, R.id.checkBox);
        click(screen, R.id.tvSubmit);
        pay("123456");
        waitForToast("转换成功");
        assertEquals(new BigDecimal("70"), user.fhxy);
        assertEquals(new BigDecimal("13.50"), user.consumerCoupon);
    }

    /** J51: transfer fhxy to another user with the trade password; the fee comes off what arrives. */
    @Test
    public void transferFhxy() throws IOException {
        User user = loggedInUser();
        User friend = register(newMobile(), "pass123", "");
        grant(user, FHXY, "同步", "100");
        TransferFhxyActivity screen = launch(TransferFhxyActivity.class);
        waitFor("the transfer page", () -> user.mobile.equals(text(screen, R.id.tv_mobile)));
        type(screen, R.id.mobile, friend.mobile);
        type(screen, R.id.number, "20");
        code(screen, R.id.code, user);
        click(screen, R.id.checkBox);
        click(screen, R.id.tvSubmit);
        pay("123456");
        waitForToast("转账成功");
        assertEquals(new BigDecimal("80"), user.fhxy);
        assertEquals(new BigDecimal("19.60"), friend.fhxy);
    }
}
