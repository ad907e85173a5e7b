/*
 * Checks that the server and the screens turn down bad session input and leave no session behind.
 * Each test sets up users over HTTP through the base class. It then drives the login, register,
 * reset or profile screen with typed text and spaced taps, and waits for the toast that the
 * refusal causes. Last, it reads the server's state to confirm that nothing changed there.
 */
package com.telsavo.xchshop.ui.activity;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.UserInfoActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;

import java.io.IOException;

import stub.shop.State;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the session jobs refuse, on the server and on the screens. */
public class SessionErrorsTest extends ShopTestBase {

    /** A wrong code, an expired code and a wrong password leave the user on the login screen. */
    @Test
    public void loginRefusesAWrongOrExpiredCodeAndAWrongPassword() throws IOException {
        String mobile = newMobile();
        User user = register(mobile, "pass123", "");
        Login2Activity login = launch(Login2Activity.class);
        type(login, R.id.et_login_phone, mobile);
        click(login, R.id.checkBox);
        click(login, R.id.tv_code);
        waitForToast("发送成功");
        String code = smsCode(mobile);
        // Picks a code sure to differ from the real one: 1111 when the real code is 0000, and 0000
        // otherwise.
        type(login, R.id.et_password_forget_code, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        waitForToast("验证码不正确");

        // Moving the send time back by the code lifetime plus one second puts the real code one
        // second past expiry, with no waiting.
        server.state.lastSms(mobile).sentAt -= State.CODE_TTL_MS + 1000;
        // The correct code is typed this time, so only its age can cause the refusal.
        type(login, R.id.et_password_forget_code, code);
        click(login, R.id.btn_login);
        waitForToast("验证码已过期");

        click(login, R.id.tvPass);
        // The account's password is pass123, so pass124 is wrong.
        type(login, R.id.et_password_login, "pass124");
        click(login, R.id.btn_login);
        waitForToast("密码不正确");
        // No login flag, no screen started and no token held for the user: the failed attempts
        // left no session.
        assertFalse(MMKVUtils.getBoolean("login"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(server.state.tokens.containsValue(user));
    }

    /** A phone already registered gets no code; an inviter's code that no user has is refused. */
    @Test
    public void registerRefusesAKnownPhoneAndAnUnknownInviter() throws IOException {
        String known = newMobile();
        register(known, "pass123", "");
        // Counts the sent messages before the attempt; for a known phone the count must not grow.
        int sent = server.state.outbox.size();
        RegisterActivity screen = launch(RegisterActivity.class);
        type(screen, R.id.etForgetPhone, known);
        click(screen, R.id.tv_code);
        waitForToast("手机号已被注册");
        assertEquals(sent, server.state.outbox.size());

        String mobile = newMobile();
        type(screen, R.id.etForgetPhone, mobile);
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        type(screen, R.id.captcha, smsCode(mobile));
        type(screen, R.id.et_password, "secret1");
        type(screen, R.id.pay_password, "654321");
        // An invite code that no registered user holds.
        type(screen, R.id.invite_code, "NOBODY");
        click(screen, R.id.check);
        click(screen, R.id.btnSubmit);
        waitForToast("邀请码不存在");
        // The screen stays open, and the server has no user for the new phone.
        assertFalse(screen.isFinishing());
        assertNull(server.state.userByMobile(mobile));
    }

    /** The reset screen sends nothing while the two passwords differ; the code stays good for the retry. */
    @Test
    public void resetNeedsTheSamePasswordTwice() throws IOException {
        String mobile = newMobile();
        User user = register(mobile, "old111", "");
        ForgetPasswordActivity screen = launch(ForgetPasswordActivity.class);
        type(screen, R.id.mobile, mobile);
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        type(screen, R.id.captcha, smsCode(mobile));
        type(screen, R.id.et_password_1, "new222");
        type(screen, R.id.et_password_2, "new223");
        click(screen, R.id.btnSubmit);
        waitForToast("密码输入不一致");
        // The mismatch is caught before anything is sent, so the server's record keeps the old
        // password.
        assertEquals("old111", user.password);

        // The code typed earlier is still in its field and is accepted, so the failed try did not
        // use it up.
        type(screen, R.id.et_password_2, "new222");
        click(screen, R.id.btnSubmit);
        waitForToast("重置密码成功");
        assertEquals("new222", user.password);
    }

    /** A session the server doesn't know (here: the account deleted elsewhere) gets 401: back to the login screen. */
    @Test
    public void anUnknownTokenGoesBackToTheLoginScreen() throws IOException {
        loggedInUser();
        // Deletes the account over HTTP with the stored token, after which the token the app holds
        // names nobody.
        assertEquals(1, call("GET", "/wanlshop/user/delete", MMKVUtils.getString("token"), null).get("code").getAsInt());
        UserInfoActivity profile = launch(UserInfoActivity.class);
        // The profile screen's request is refused; the app then opens the login screen, clears the
        // login flag and finishes the profile screen.
        waitForStart(Login2Activity.class);
        assertFalse(MMKVUtils.getBoolean("login"));
        assertTrue(profile.isFinishing());
    }
}
