/*
 * Robolectric tests, on the same phone-sized screen as the wallet jobs, check that the wallet
 * screens refuse bad input without moving any balance. They reuse the WalletJobsTest helpers:
 * grant seeds a ledger, code fetches and types the SMS code, pay types on the password dialog's
 * keypad, and stroke draws on the signature pad. Each test drives one screen through its refusal
 * toasts and then reads the stub server's User and WalletArea state to prove nothing changed. The
 * refusals come first, so a later success shows that they left the session usable.
 */
package com.telsavo.xchshop.ui.fragment.mine;

import android.Manifest;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.fragment.mine.activity.SignatureViewActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.TransferScoreActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.ExtractFhxyActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;

import stub.shop.User;
import stub.shop.WalletArea;

import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.code;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.grant;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.pay;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.readyUser;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.settle;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.stroke;
import static com.telsavo.xchshop.ui.fragment.mine.WalletJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.shop.WalletArea.CREDIT;
import static stub.shop.WalletArea.FHXY;

/** The rules the wallet jobs rest on: trade password, balances, receivers, SMS codes, the signature. */
@Config(qualifiers = "w360dp-h720dp")
public class WalletRulesTest extends ShopTestBase {

    /** A wrong trade password and a short balance are refused and move nothing; neither spends the SMS code. */
    @Test
    public void tradePasswordAndBalanceAreChecked() throws IOException {
        User user = readyUser();
        grant(user, FHXY, "同步", "100");
        ExtractFhxyActivity screen = launch(ExtractFhxyActivity.class);
        waitFor("the extract page", () -> user.wbt.equals(text(screen, R.id.tv_wbt)));
        type(screen, R.id.number, "10");
        code(screen, R.id.code, user);
        click(screen, R.id.checkBox);
        click(screen, R.id.tvSubmit);
        // readyUser keeps the sign-up trade password, which the passing runs type as 123456, so
        // 654321 must be refused.
        pay("654321");
        waitForToast("交易密码不正确");
        // 100.01 is one cent over the 100 granted above. The SMS code typed earlier stays in its
        // field and is reused on each retry.
        type(screen, R.id.number, "100.01");
        click(screen, R.id.tvSubmit);
        pay("123456");
        waitForToast("余额不足");
        assertEquals(new BigDecimal("100"), user.fhxy);
        type(screen, R.id.number, "100");
        click(screen, R.id.tvSubmit);
        pay("123456");
        waitForToast("提取成功");
        // signum checks for zero whatever the scale, where BigDecimal.equals would tell 0 from
        // 0.00.
        assertEquals(0, user.fhxy.signum());
    }

    /** A credit transfer to nobody, with a wrong code or beyond the credit score is refused and moves nothing. */
    @Test
    public void creditTransferRefusals() throws IOException {
        User user = readyUser();
        User friend = register(newMobile(), "pass123", "");
        grant(user, CREDIT, "初始信用分", "20");
        TransferScoreActivity screen = launch(TransferScoreActivity.class);
        waitFor("the transfer page", () -> "20.00".equals(text(screen, R.id.tvCredit)));
        code(screen, R.id.captcha, user);
        // The wrong code is chosen to differ from the right one, so it is 1111 only when the real
        // code is 0000.
        String right = text(screen, R.id.captcha), wrong = "0000".equals(right) ? "1111" : "0000";
        // Each row holds the receiver's mobile, the amount, the code and the expected toast. The
        // first row uses an unregistered number, and the last asks for 20.5 against a balance of
        // 20.
        String[][] tries = {{newMobile(), "5", right, "该用户不存在"}, {friend.mobile, "5", wrong, "验证码不正确"},
                {friend.mobile, "20.5", right, "信用分不足"}};
        for (String[] attempt : tries) {
            type(screen, R.id.mobile, attempt[0]);
            type(screen, R.id.number, attempt[1]);
            type(screen, R.id.captcha, attempt[2]);
            click(screen, R.id.btn_submit);
            // Submitting opens a confirm dialog, and only tvSure sends the request.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
            waitForToast(attempt[3]);
        }
        assertEquals(new BigDecimal("20"), WalletArea.of(user).credit);
        assertEquals(BigDecimal.ZERO, WalletArea.of(friend).credit);
    }

    /** The pad must be signed and storage granted before anything is uploaded. */
    @Test
    public void signatureNeedsAStrokeAndStorage() throws IOException {
        User user = readyUser();
        SignatureViewActivity pad = launch(SignatureViewActivity.class);
        // Waits one real second so that the replies to the requests made when the screen opened
        // arrive before the first tap.
        settle();
        click(pad, R.id.btn_confirm);
        waitForToast("请先签名");
        stroke(pad.findViewById(R.id.view_signature));
        click(pad, R.id.btn_confirm);
        // The pad now holds a stroke, but storage has not been granted.
        waitForToast("没有存储权限");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing after the grant proves that the permission alone uploads nothing without a
        // fresh stroke.
        assertTrue(tap(pad.findViewById(R.id.tb_bar), "清除"));
        click(pad, R.id.btn_confirm);
        waitForToast("请先签名");
        settle();
        // Status "0" means no agreement was signed; a successful signing sets it to "2".
        assertEquals("0", WalletArea.of(user).contractStatus);
        assertFalse(pad.isFinishing());

        // an upload that can't reach the store says so and takes the progress dialog down
        withOssOffline(() -> {
            SignatureViewActivity offline = launch(SignatureViewActivity.class);
            // The OSS credentials arrive in a reply of their own, which must land before the
            // upload is tried.
            waitForReplies();
            stroke(offline.findViewById(R.id.view_signature));
            click(offline, R.id.btn_confirm);
            waitForToast("上传失败");
            waitFor("the dialog to go", () -> !offline.isShowDialog());
            assertFalse(offline.isFinishing());
        });
    }
}
