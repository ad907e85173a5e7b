/*
 * Drives the login, registration, password reset, logout and account deletion screens against the
 * in-process server state reached through `server.state`. Each test first sets up users on the
 * server directly, then operates the activities by view id and waits on toasts and started
 * activities. It then checks both sides of the session: the stored MMKV values (the `login` flag
 * and `token`) and the server's user and token maps. A screen reached by a tap is only driven once
 * `launch` has built it from the intent that `waitForStart` returned.
 */
package com.telsavo.xchshop.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chaychan.library.BottomBarLayout;
import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.fragment.mine.MineFragment;
import com.telsavo.xchshop.ui.fragment.mine.activity.SettingActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.UserInfoActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02-J06: log in, register, reset the password, log out, delete the account, through the screens. */
public class SessionJobsTest extends ShopTestBase {

    /** J02: by phone and SMS code, then by phone and password; each stores a session and opens Home. */
    @Test
    public void logInByCodeThenByPassword() throws IOException {
        // A fresh number for each test keeps its user apart from users made by other tests on the
        // same server.
        String mobile = newMobile();
        User user = register(mobile, "pass123", "");

        Login2Activity login = launch(Login2Activity.class);
        type(login, R.id.et_login_phone, mobile);
        // Waiting for the send toast means the code request reached the server, so `smsCode` can
        // read a code issued for this number.
        click(login, R.id.tv_code);
        waitForToast("发送成功");
        type(login, R.id.et_password_forget_code, smsCode(mobile));
        click(login, R.id.checkBox);
        click(login, R.id.btn_login);
        waitForStart(HomeActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(MMKVUtils.getBoolean("login"));
        String byCode = MMKVUtils.getString("token");
        // This uses `assertSame` rather than `assertEquals`: the new token must map to the very
        // `User` object registered above.
        assertSame(user, server.state.tokens.get(byCode));

        // Only the flag is cleared and the old token stays in MMKV, so the inequality below shows
        // that the password login issued a new token.
        MMKVUtils.putBoolean("login", false);
        login = launch(Login2Activity.class);
        // `tvPass` switches the screen to its password form before the phone and password are
        // typed.
        click(login, R.id.tvPass);
        type(login, R.id.et_login_phone, mobile);
        type(login, R.id.et_password_login, "pass123");
        click(login, R.id.checkBox);
        click(login, R.id.btn_login);
        waitForStart(HomeActivity.class);
        assertTrue(MMKVUtils.getBoolean("login"));
        assertNotEquals(byCode, MMKVUtils.getString("token"));
        assertSame(user, server.state.tokens.get(MMKVUtils.getString("token")));
    }

    /** J03: from the login screen's register link, with an inviter's code and a trade password. */
    @Test
    public void registerWithAnInviterAndATradePassword() throws IOException {
        User inviter = register(newMobile(), "pass123", "");
        Login2Activity login = launch(Login2Activity.class);
        click(login, R.id.register);
        // The register link only starts an intent; `launch` builds the screen from that intent so
        // it can be driven.
        RegisterActivity screen = launch(RegisterActivity.class, waitForStart(RegisterActivity.class));

        String mobile = newMobile();
        type(screen, R.id.etForgetPhone, mobile);
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        type(screen, R.id.captcha, smsCode(mobile));
        type(screen, R.id.et_password, "secret1");
        type(screen, R.id.pay_password, "654321");
        type(screen, R.id.invite_code, inviter.inviteCode);
        click(screen, R.id.check);
        click(screen, R.id.btnSubmit);
        waitForToast("注册成功");
        assertTrue(screen.isFinishing());
        User user = server.state.userByMobile(mobile);
        // The invite code links the new user to the inviter through `pid`, and both passwords
        // reach the server exactly as typed.
        assertEquals(inviter.id, user.pid);
        assertEquals("secret1", user.password);
        assertEquals("654321", user.payPassword);
    }

    /** J04: from the login screen's forgot link; the signed code request, then the new password. */
    @Test
    public void resetThePasswordFromTheForgotLink() throws IOException {
        String mobile = newMobile();
        User user = register(mobile, "old111", "");
        Login2Activity login = launch(Login2Activity.class);
        click(login, R.id.forgot);
        // The forgot link starts the reset screen the same way the register link does above.
        ForgetPasswordActivity screen = launch(ForgetPasswordActivity.class, waitForStart(ForgetPasswordActivity.class));

        type(screen, R.id.mobile, mobile);
        click(screen, R.id.tv_code);
        waitForToast("发送成功");
        type(screen, R.id.captcha, smsCode(mobile));
        type(screen, R.id.et_password_1, "new222");
        type(screen, R.id.et_password_2, "new222");
        click(screen, R.id.btnSubmit);
        waitForToast("重置密码成功");
        assertTrue(screen.isFinishing());
        // The `User` captured at registration is the one checked, so the reset must change the
        // server's existing record in place.
        assertEquals("new222", user.password);
    }

    /** J05: log out from the settings (Home, Mine tab, 设置), then (logged in again) from the profile screen. */
    @Test
    public void logOutFromTheSettingsAndFromTheProfile() throws IOException {
        User user = loggedInUser();
        HomeActivity home = launch(HomeActivity.class);
        ((BottomBarLayout) home.findViewById(R.id.bbl)).setCurrentItem(3);
        // Index 3 of the bottom bar is the Mine tab; idling the main looper lets its fragment
        // commit before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        // The phone field fills from a server reply, so the tap waits until it shows the user's
        // mobile.
        waitFor("the Mine summary", () -> user.mobile.equals(((TextView) mine.findViewById(R.id.phone)).getText().toString()));
        assertTrue(mine.isShown());
        mine.findViewById(R.id.rlClick).performClick();
        SettingActivity setting = launch(SettingActivity.class, waitForStart(SettingActivity.class));
        click(setting, R.id.outLogin);
        waitForStart(Login2Activity.class);
        assertFalse(MMKVUtils.getBoolean("login"));
        // Logging out from settings finishes both the settings screen and the Home below it, not
        // just the top screen.
        assertTrue(setting.isFinishing());
        assertTrue(home.isFinishing());

        logIn(user.mobile, "pass123");
        // After logging in again, the second logout path runs from the profile screen, reached
        // through the first settings row.
        setting = launch(SettingActivity.class);
        click(setting, R.id.rlSetting1);
        UserInfoActivity profile = launch(UserInfoActivity.class, waitForStart(UserInfoActivity.class));
        waitFor("the profile", () -> user.nickname.equals(text(profile, R.id.tvNickname)));
        click(profile, R.id.outLogin);
        waitForStart(Login2Activity.class);
        assertFalse(MMKVUtils.getBoolean("login"));
        assertTrue(profile.isFinishing());
        assertTrue(setting.isFinishing());
    }

    /** J06: the settings' delete row and its confirm dialog; the server forgets the user and the session. */
    @Test
    public void deleteTheAccount() throws IOException {
        User user = loggedInUser();
        String token = MMKVUtils.getString("token");
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.rlSetting5);
        // The delete row only opens a confirm dialog; its `btn_enter` is what sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        waitForToast("注销成功");
        waitForStart(Login2Activity.class);
        assertFalse(MMKVUtils.getBoolean("login"));
        assertNull(server.state.userByMobile(user.mobile));
        // The old token is removed as well, so a kept copy of it no longer resolves to any user.
        assertFalse(server.state.tokens.containsKey(token));
    }
}
