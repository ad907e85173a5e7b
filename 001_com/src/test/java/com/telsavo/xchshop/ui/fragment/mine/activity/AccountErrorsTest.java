/*
 * Exercises what the account screens refuse: the trade password change, real-name verification and
 * withdrawals. Each test drives one screen with a bad input and waits for the error toast. It then
 * corrects only that input, so the next check is the only one that can fail, and ends by asserting
 * that the user's record kept its old values.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.content.Intent;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ChangeTradePwdActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;

import java.io.IOException;
import java.math.BigDecimal;

import stub.shop.AccountArea;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the account jobs refuse, on the server and on the screens. */
public class AccountErrorsTest extends ShopTestBase {

    /** Two different passwords, a password of other than six digits and a wrong code leave the old one. */
    @Test
    public void tradePasswordNeedsTheSameSixDigitsTwiceAndTheRightCode() throws IOException {
        User user = loggedInUser();
        // The screen sends the code to the phone stored under mobile in MMKV, which the Mine
        // summary normally writes.
        MMKVUtils.putString("mobile", user.mobile);
        ChangeTradePwdActivity screen = launch(ChangeTradePwdActivity.class);
        click(screen, R.id.tv_get_code);
        waitForToast("发送成功");
        // One code is read and kept, and its field stays filled through the first two tries.
        String code = smsCode(user.mobile);
        type(screen, R.id.et_sms_code, code);
        type(screen, R.id.et_new_pwd, "135790");
        type(screen, R.id.et_np_confirm, "135791");
        click(screen, R.id.btn_confirm);
        waitForToast("两次密码不一致");
        // Five matching digits, so only the length rule can refuse them.
        type(screen, R.id.et_new_pwd, "13579");
        type(screen, R.id.et_np_confirm, "13579");
        click(screen, R.id.btn_confirm);
        waitForToast("交易密码为6位数字");
        type(screen, R.id.et_new_pwd, "135790");
        type(screen, R.id.et_np_confirm, "135790");
        // Any code other than the real one: 1111 if the real one is 0000.
        type(screen, R.id.et_sms_code, code.equals("0000") ? "1111" : "0000");
        click(screen, R.id.btn_confirm);
        waitForToast("验证码不正确");
        assertFalse(screen.isFinishing());
        // 123456, the sign-up trade password, is still in force after all three refusals.
        assertEquals("123456", user.payPassword);
    }

    /** A malformed ID number is refused; once verified, a second submit is too. */
    @Test
    public void realNameRefusesABadIdNumberAndASecondSubmit() throws IOException {
        User user = loggedInUser();
        // The id extra carries the phone the screen shows.
        Intent intent = new Intent(app, AuthenticationActivity.class).putExtra("id", user.mobile);
        AuthenticationActivity screen = launch(AuthenticationActivity.class, intent);
        type(screen, R.id.name, "张三");
        // A ten-digit number is refused on format, and the user stays unverified.
        type(screen, R.id.idCard, "1101051949");
        click(screen, R.id.btnSubmit);
        waitForToast("身份证号格式不正确");
        assertEquals("0", user.isReal);
        type(screen, R.id.idCard, "110105194912310021");
        click(screen, R.id.btnSubmit);
        waitForToast("认证成功");

        // A fresh screen with another name and a well-formed number, so the refusal can only come
        // from the verified state.
        AuthenticationActivity again = launch(AuthenticationActivity.class, intent);
        type(again, R.id.name, "李四");
        type(again, R.id.idCard, "110105195001010011");
        click(again, R.id.btnSubmit);
        waitForToast("已实名认证");
        // The first verification's name and number remain.
        assertEquals("张三", user.realName);
        assertEquals("110105194912310021", user.certNo);
    }

    /**
     * The change screen asks for the real name first; a withdrawal without a bound account, or beyond the balance,
     * is refused and moves nothing.
     */
    @Test
    public void withdrawalNeedsTheRealNameABoundAccountAndTheBalance() throws IOException {
        User user = loggedInUser();
        user.money = new BigDecimal("100.00");
        // is_real "0" in the extras makes the withdraw button refuse before anything opens.
        SmallChangeActivity change = launch(SmallChangeActivity.class,
                new Intent(app, SmallChangeActivity.class).putExtra("is_real", "0").putExtra("id", "0"));
        click(change, R.id.toWithdrawal);
        waitForToast("请先实名认证");
        // getNextStartedActivity also consumes the start it returns, so later checks see only new
        // starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent intent = new Intent(app, WithdrawalActivity.class).putExtra("id", "1");
        WithdrawalActivity screen = launch(WithdrawalActivity.class, intent);
        type(screen, R.id.money, "10");
        click(screen, R.id.btn_submit);
        waitForToast("请先绑定支付宝账号");

        String account = "{\"username\":\"张三\",\"bankCode\":\"ALIPAY\",\"cardCode\":\"z@example.com\",\"bankName\":\"支付宝账号\"}";
        // The account is bound by calling the server directly with the session token from MMKV;
        // code 1 is its success reply.
        assertEquals(1, call("POST", "/wanlshop/pay/addPayAccount", MMKVUtils.getString("token"), account).get("code").getAsInt());
        // Relaunched so the screen fetches the newly bound account; the wait on tvAliPay confirms
        // it did.
        WithdrawalActivity bound = launch(WithdrawalActivity.class, intent);
        waitFor("the account", () -> "z@example.com".equals(text(bound, R.id.tvAliPay)));
        // One cent over the 100.00 balance.
        type(bound, R.id.money, "100.01");
        click(bound, R.id.btn_submit);
        waitForToast("余额不足");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(new BigDecimal("100.00"), user.money);
        // No withdrawal record was made, and no screen was started.
        assertTrue(AccountArea.of(user).withdrawals.isEmpty());
    }
}
