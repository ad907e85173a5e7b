/*
 * Runs the account jobs reachable from the Mine tab: the WenBoTong id, the trade password,
 * real-name verification, binding an Alipay account, withdrawing the balance and the goods money,
 * and the invitation code. Tests that start from Mine call mineTab, click a row and launch the
 * next screen from the Intent waitForStart captured, so the extras the app passes are exercised.
 * The other tests launch the screen directly after setting fields on the User. Results are checked
 * both on screen and on User and AccountArea, which hold what the server stored.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.HomeActivity;
import com.telsavo.xchshop.ui.fragment.mine.MineFragment;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ChangeTradePwdActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;

import stub.shop.AccountArea;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J52-J57: WenBoTong id, trade password, real name, Alipay account, withdrawals and records, invitation code. */
public class AccountJobsTest extends ShopTestBase {

    /** Home at the Mine tab, once the summary has loaded; returns the tab's view. */
    View mineTab(User user) {
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        // Idling runs the tab switch's fragment transaction so MineFragment is attached before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        // The phone field is filled from the summary reply, so a match means the rows are ready to
        // click.
        waitFor("the Mine summary", () -> user.mobile.equals(((TextView) mine.findViewById(R.id.phone)).getText().toString()));
        return mine;
    }

    /** The text of view id in row pos of the screen's list, once the list shows that row. */
    static String row(Activity screen, int pos, int id) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // findViewByPosition returns null until that row is laid out, so the wait covers both the
        // data arriving and layout. pos counts from 0 at the top.
        waitFor("row " + pos, () -> list.getLayoutManager().findViewByPosition(pos) != null);
        return ((TextView) list.getLayoutManager().findViewByPosition(pos).findViewById(id)).getText().toString();
    }

    /** J52: Mine's 文博通 row; the field shows the id on file, the new one is saved. */
    @Test
    public void setTheWenBoTongId() throws IOException {
        User user = loggedInUser();
        // Set before launch so the field is prefilled from the record.
        user.wbt = "WBT-1";
        WenBoTongActivity screen = launch(WenBoTongActivity.class);
        waitFor("the id on file", () -> "WBT-1".equals(text(screen, R.id.et_wbt)));
        type(screen, R.id.et_wbt, "WBT-2");
        click(screen, R.id.btn_confirm);
        waitForToast("设置成功");
        // The screen closes itself on success.
        assertTrue(screen.isFinishing());
        assertEquals("WBT-2", user.wbt);
    }

    /** J53: the settings' trade password row; the code goes to the phone Mine stored, then the new password. */
    @Test
    public void setTheTradePasswordWithTheSmsCode() throws IOException {
        User user = loggedInUser();
        MMKVUtils.putString("mobile", user.mobile);
        ChangeTradePwdActivity screen = launch(ChangeTradePwdActivity.class);
        click(screen, R.id.tv_get_code);
        waitForToast("发送成功");
        // The code can be typed after the passwords; only the fields' contents at confirm count.
        type(screen, R.id.et_new_pwd, "135790");
        type(screen, R.id.et_np_confirm, "135790");
        type(screen, R.id.et_sms_code, smsCode(user.mobile));
        click(screen, R.id.btn_confirm);
        waitForToast("设置成功");
        assertTrue(screen.isFinishing());
        // The new password replaces the sign-up password, 123456.
        assertEquals("135790", user.payPassword);
    }

    /** J54: Mine's real-name row passes the phone; name and ID number make the user verified. */
    @Test
    public void authenticateTheRealName() throws IOException {
        User user = loggedInUser();
        // llSetup7 is the real-name row, and the Intent it fires carries the phone the screen
        // shows.
        mineTab(user).findViewById(R.id.llSetup7).performClick();
        AuthenticationActivity screen = launch(AuthenticationActivity.class, waitForStart(AuthenticationActivity.class));
        assertEquals(user.mobile, text(screen, R.id.mobile));
        type(screen, R.id.name, "张三");
        // The trailing lowercase x is stored as uppercase X, as the last assertion shows.
        type(screen, R.id.idCard, "11010519491231002x");
        click(screen, R.id.btnSubmit);
        waitForToast("认证成功");
        assertTrue(screen.isFinishing());
        assertEquals("1", user.isReal);
        assertEquals("张三", user.realName);
        assertEquals("11010519491231002X", user.certNo);
    }

    /** J55: Mine's account row; the account is saved, and the form shows it when opened again. */
    @Test
    public void bindAnAlipayAccount() throws IOException {
        User user = loggedInUser();
        BindingBankActivity screen = launch(BindingBankActivity.class);
        type(screen, R.id.idCardName, "张三");
        type(screen, R.id.idCard, "zhang@example.com");
        click(screen, R.id.btnSubmit);
        waitForToast("绑定成功");
        assertTrue(screen.isFinishing());
        // AccountArea keeps the bound account, and the user's cardBindStatus becomes "1".
        assertEquals("zhang@example.com", AccountArea.of(user).bank.cardCode);
        assertEquals("1", user.cardBindStatus);

        // A second launch fetches the saved account into the form.
        BindingBankActivity again = launch(BindingBankActivity.class);
        waitFor("the saved account", () -> "zhang@example.com".equals(text(again, R.id.idCard)));
        assertEquals("张三", text(again, R.id.idCardName));
    }

    /**
     * J56: from Mine's change cell: bind the account when asked, withdraw from the balance and see the record;
     * withdraw goods money and see its ledger.
     */
    @Test
    public void withdrawTheBalanceAndTheGoodsMoney() throws IOException {
        User user = loggedInUser();
        user.isReal = "1";
        user.money = new BigDecimal("100.00");
        // goodsMoney is a separate balance kept in AccountArea, not on User.
        AccountArea.of(user).goodsMoney = new BigDecimal("30.00");
        // ivMine3 is the change cell on Mine.
        mineTab(user).findViewById(R.id.ivMine3).performClick();
        SmallChangeActivity change = launch(SmallChangeActivity.class, waitForStart(SmallChangeActivity.class));
        waitFor("the balances", () -> "100.00".equals(text(change, R.id.number)));
        assertEquals("30.00", text(change, R.id.number2));

        click(change, R.id.toWithdrawal);
        waitForToast("请先绑定支付宝");
        // With no account bound, the click toasts and starts the binding screen. The Intent it
        // fired is kept so that screen's result can be handed back below.
        Intent bind = waitForStart(BindingBankActivity.class);
        BindingBankActivity bank = launch(BindingBankActivity.class, bind);
        type(bank, R.id.idCardName, "张三");
        type(bank, R.id.idCard, "zhang@example.com");
        click(bank, R.id.btnSubmit);
        waitFor("the bound account", bank::isFinishing);
        // Robolectric does not pass results between activities on its own. receiveResult delivers
        // the bank screen's result code and data to change, so its next click sees a bound
        // account.
        shadowOf(change).receiveResult(bind, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());

        click(change, R.id.toWithdrawal);
        WithdrawalActivity withdrawal = launch(WithdrawalActivity.class, waitForStart(WithdrawalActivity.class));
        waitFor("the account", () -> "zhang@example.com".equals(text(withdrawal, R.id.tvAliPay)));
        type(withdrawal, R.id.money, "40");
        click(withdrawal, R.id.btn_submit);
        waitForToast("提现申请已提交");
        // A successful withdrawal opens the records screen, whose top row is the 40.00 request,
        // still pending.
        TransactionRecordActivity records = launch(TransactionRecordActivity.class, waitForStart(TransactionRecordActivity.class));
        assertEquals("40.00", row(records, 0, R.id.tvNum));
        assertEquals("申请中", row(records, 0, R.id.before));
        // 100.00 - 40 = 60.00 is taken from the balance at once, while the request is still
        // pending.
        assertEquals(new BigDecimal("60.00"), user.money);

        click(change, R.id.toWithdrawal2);
        WithdrawalActivity goods = launch(WithdrawalActivity.class, waitForStart(WithdrawalActivity.class));
        waitFor("the account", () -> "zhang@example.com".equals(text(goods, R.id.tvAliPay)));
        type(goods, R.id.money, "10.5");
        // The success toast text is the same as before, so the old toasts are cleared and
        // waitForToast must see a new one.
        ShadowToast.reset();
        click(goods, R.id.btn_submit);
        waitForToast("提现申请已提交");
        // The records screen for goods money is started with id "2".
        assertEquals("2", waitForStart(TransactionRecordActivity.class).getStringExtra("id"));
        click(change, R.id.toDetailed);
        GoodsMoneyLogActivity log = launch(GoodsMoneyLogActivity.class, waitForStart(GoodsMoneyLogActivity.class));
        // The goods ledger's top row is the 10.50 debit, with the balance after it: 30.00 - 10.50
        // = 19.50.
        assertEquals("-10.50", row(log, 0, R.id.tvNum));
        assertEquals("余额:19.50", row(log, 0, R.id.before));
        assertEquals(new BigDecimal("19.50"), AccountArea.of(user).goodsMoney);
    }

    /** J57: Mine's invitation row fetches the code and shows it with its QR image from the shop's web host. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showMyInvitationCode() throws Exception {
        User user = loggedInUser();
        // llSetup4 is the invitation row; the Intent it fires carries the code in its id extra.
        mineTab(user).findViewById(R.id.llSetup4).performClick();
        Intent intent = waitForStart(InvitationCodeActivity.class);
        assertEquals(user.inviteCode, intent.getStringExtra("id"));
        InvitationCodeActivity screen = launch(InvitationCodeActivity.class, intent);
        assertEquals(user.inviteCode, text(screen, R.id.tvDescription));
        ImageView qr = screen.findViewById(R.id.ivQrCode);
        // The image arrives after the screen opens, so it is awaited.
        waitFor("the QR image", () -> qr.getDrawable() != null);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // NATIVE graphics mode makes the bitmap hold real pixels. They are copied out row by row,
        // with a stride equal to the width, for ZXing.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader decodes it;
        // decode throws if no QR code is found, failing the test. The decoded text must equal the
        // invitation code.
        assertEquals(user.inviteCode, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
    }
}
