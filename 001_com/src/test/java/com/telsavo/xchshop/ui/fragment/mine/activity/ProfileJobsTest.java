/*
 * Drives the profile screens end to end under Robolectric. Each test registers or logs in users on
 * the test backend, launches activities, types into and clicks their views, and waits for replies
 * or toasts. It then checks both the screen text and the backend's User fields. Dialog rows are
 * reached through ShadowDialog only after the main looper is idled, because queued work must run
 * before the rows are laid out. A screen opened by a click is found with waitForStart and then
 * launched, so later assertions read the activity that the click started.
 */
package com.telsavo.xchshop.ui.fragment.mine.activity;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xchshop.R;
import com.telsavo.xchshop.ShopTestBase;
import com.telsavo.xchshop.ui.activity.Login2Activity;
import com.telsavo.xchshop.ui.activity.WebActivity;
import com.telsavo.xchshop.ui.activity.WebViewActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.fhxy.ConvertFhyxActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.ProblemActivity;
import com.telsavo.xchshop.ui.fragment.mine.activity.setting.UserInfoActivity;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stub.shop.User;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J58-J61: bind an inviter, edit the profile and avatar, feedback, the pages and the settings switch. */
public class ProfileJobsTest extends ShopTestBase {

    /** J58: Mine's 绑定邀请码 row; look the code up, then bind it. */
    @Test
    public void bindAnInvitersCode() throws IOException {
        // The third argument is the code of whoever invited this user. Empty means nobody, so this
        // inviter has no inviter of its own.
        User inviter = register(newMobile(), "pass123", "");
        User user = loggedInUser();
        BindCodeActivity screen = launch(BindCodeActivity.class);
        // The counter of changes left starts at 3. After one bind, the second launch reads 2, in
        // line with the limit of three binds checked in refusedCodesAndForms.
        waitFor("the changes left", () -> "3".equals(text(screen, R.id.num)));

        type(screen, R.id.inviteCode, inviter.inviteCode);
        click(screen, R.id.search);
        // The search fills the mobile field with the inviter's username, which proves the code was
        // looked up before anything is bound.
        waitFor("the inviter", () -> inviter.username.equals(text(screen, R.id.mobile)));
        click(screen, R.id.btnSubmit);
        waitForToast("绑定成功");
        assertTrue(screen.isFinishing());
        // The test reads pid from the backend's User record after the success toast, so no refetch
        // is needed.
        assertEquals(inviter.id, user.pid);

        BindCodeActivity again = launch(BindCodeActivity.class);
        // A fresh launch shows the bound inviter's phone in p_mobile.
        waitFor("the inviter's phone", () -> inviter.mobile.equals(text(again, R.id.p_mobile)));
        assertEquals("2", text(again, R.id.num));
    }

    /** J59: the settings' profile row; pick an avatar (uploaded through the OSS SDK), change the form, save. */
    @Test
    public void editTheProfileAndTheAvatar() throws IOException {
        User user = loggedInUser();
        UserInfoActivity profile = launch(UserInfoActivity.class);
        // Waits for the loaded profile, so the edits below go into a filled form and are not
        // overwritten by a late reply.
        waitFor("the profile", () -> user.nickname.equals(text(profile, R.id.edNickname)));
        // the OSS credentials come in a reply of their own
        waitForReplies();

        click(profile, R.id.iv_icon);
        // isShowDialog turns false once the upload ends, so the avatar is set before the save.
        waitFor("the avatar upload", () -> !profile.isShowDialog());
        type(profile, R.id.edNickname, "小明");
        type(profile, R.id.edUsername, "ming" + user.id);
        // Flipping the switch is what makes the backend's gender "1", as asserted after the save.
        click(profile, R.id.switchButton);
        click(profile, R.id.tvTime);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.rv_date_day);
        // The loop below looks only at attached children. The list is scrolled to the top and laid
        // out so that the "5日" row is among them.
        days.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < days.getChildCount(); i++) {
            if ("5日".contentEquals(((TextView) days.getChildAt(i)).getText())) days.getChildAt(i).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // The picker keeps the year and month it already shows, and only the day becomes 05.
        assertEquals("1992-02-05", text(profile, R.id.tvTime));
        click(profile, R.id.tvSave);
        waitForToast("保存成功");
        assertEquals("小明", text(profile, R.id.tvNickname));
        assertEquals("小明", user.nickname);
        assertEquals("ming" + user.id, user.username);
        assertEquals("1", user.gender);
        assertEquals("1992-02-05", user.birthday);

        // the avatar is the picked picture, as the stand-in store now serves it
        File[] picked = profile.getCacheDir().listFiles((dir, name) -> name.startsWith("picked_"));
        assertEquals(1, picked.length);
        // The avatar URL the backend stored is fetched, and its bytes must equal the picked file
        // byte for byte.
        try (InputStream in = new URL(user.avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked[0].toPath()), in.readAllBytes());
        }
    }

    /** J60: Mine's feedback row; choose 我要建议, write, submit; then the list of my feedback. */
    @Test
    public void submitFeedbackAndListIt() throws IOException {
        User user = loggedInUser();
        ProblemActivity problem = launch(ProblemActivity.class);
        // Row 1 of the type dialog is 我要建议. pickType counts rows from 0.
        pickType(problem, 1);
        assertEquals("我要建议", text(problem, R.id.select));
        type(problem, R.id.content, "希望增加夜间模式");
        type(problem, R.id.mobile, user.mobile);
        click(problem, R.id.btnSubmit);
        waitForToast("提交成功");
        assertTrue(problem.isFinishing());

        ProblemActivity again = launch(ProblemActivity.class);
        click(again, R.id.feedbackList);
        // waitForStart yields the Intent the click started, and launch builds that activity from
        // it.
        FeedbackActivity list = launch(FeedbackActivity.class, waitForStart(FeedbackActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The user is fresh, so the list holds only the feedback just submitted. Its row title
        // reads 我的建议 rather than the type label.
        waitFor("my feedback", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("我的建议", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("希望增加夜间模式", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }

    /**
     * J61: the agreement and the policy from the settings, the settings switch; the agreement from the login screen
     * (no session yet) and a transfer agreement from the fhxy convert screen.
     */
    @Test
    public void readThePagesAndSetTheSwitch() throws IOException {
        loggedInUser();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.rlSetting3);
        assertPage(launch(WebViewActivity.class, waitForStart(WebViewActivity.class)), "用户协议");
        click(setting, R.id.rlSetting4);
        assertPage(launch(WebViewActivity.class, waitForStart(WebViewActivity.class)), "隐私政策");

        // The "self" flag starts false. The click writes true to MMKV, and a newly launched
        // SettingActivity reads it back as checked.
        assertFalse(MMKVUtils.getBoolean("self"));
        click(setting, R.id.switchButton);
        assertTrue(MMKVUtils.getBoolean("self"));
        assertTrue(((android.widget.Checkable) launch(SettingActivity.class).findViewById(R.id.switchButton)).isChecked());

        ConvertFhyxActivity convert = launch(ConvertFhyxActivity.class);
        click(convert, R.id.tvXieyi);
        // assertPage takes a WebViewActivity, so passing a WebActivity compiles only because it
        // extends WebViewActivity.
        assertPage(launch(WebActivity.class, waitForStart(WebActivity.class)), "复话协议转换协议");

        // Clearing the token and the login flag leaves no session, so the login screen's agreement
        // link is tested logged out.
        MMKVUtils.putString("token", "");
        MMKVUtils.putBoolean("login", false);
        Login2Activity login = launch(Login2Activity.class);
        click(login, R.id.tvXieyi);
        assertPage(launch(WebViewActivity.class, waitForStart(WebViewActivity.class)), "用户协议");
    }

    /** Opens the type dialog and taps its row. */
    private static void pickType(ProblemActivity problem, int row) {
        click(problem, R.id.select);
        // Idling lets the type dialog show and lay out its rows before one is read by index.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        types.getChildAt(row).findViewById(R.id.tvText).performClick();
    }

    private static void assertPage(WebViewActivity page, String title) {
        WebView web = page.findViewById(R.id.WebView);
        // Pages arrive through loadDataWithBaseURL rather than a URL, so the test polls the shadow
        // until that call is recorded and then searches the loaded HTML for the title.
        waitFor(title, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(title));
    }

    /** The rules these jobs rest on: the inviter's code, the profile form, the feedback form. */
    @Test
    public void refusedCodesAndForms() throws IOException {
        User inviter = register(newMobile(), "pass123", "");
        // This user is registered with the inviter's code, so the inviter's later attempt to bind
        // it can be refused as binding its own invitee.
        User user = register(newMobile(), "pass123", inviter.inviteCode);
        logIn(inviter.mobile, "pass123");
        BindCodeActivity bind = launch(BindCodeActivity.class);
        // Submitting with no code typed is refused.
        click(bind, R.id.btnSubmit);
        waitForToast("验证码不能为空");
        type(bind, R.id.inviteCode, "NOSUCH");
        click(bind, R.id.search);
        waitForToast("邀请码不存在");
        type(bind, R.id.inviteCode, inviter.inviteCode);
        click(bind, R.id.btnSubmit);
        waitForToast("不能绑定自己的邀请码");
        // nobody binds a user they invited; and each user changes the inviter three times at most
        type(bind, R.id.inviteCode, user.inviteCode);
        click(bind, R.id.btnSubmit);
        waitForToast("不能绑定自己邀请的用户");
        // After the four refusals the inviter is still bound to nobody.
        assertEquals(0, inviter.pid);
        // Each pass binds a freshly registered user's code. Passes 0 to 2 succeed and pass 3 hits
        // the limit of three. The screen is relaunched because a success finishes it, and the
        // toasts are reset so an earlier 绑定成功 can't satisfy the wait.
        for (int i = 0; i < 4; i++) {
            bind = launch(BindCodeActivity.class);
            type(bind, R.id.inviteCode, register(newMobile(), "pass123", "").inviteCode);
            ShadowToast.reset();
            click(bind, R.id.btnSubmit);
            waitForToast(i < 3 ? "绑定成功" : "修改次数已用完");
        }

        UserInfoActivity profile = launch(UserInfoActivity.class);
        waitFor("the profile", () -> inviter.nickname.equals(text(profile, R.id.edNickname)));
        type(profile, R.id.edNickname, "");
        click(profile, R.id.tvSave);
        waitForToast("昵称不能为空");
        type(profile, R.id.edNickname, "新名字");
        // This username belongs to the user registered above, so the save is refused.
        type(profile, R.id.edUsername, user.username);
        click(profile, R.id.tvSave);
        waitForToast("用户名已存在");
        // The refused save leaves the username at its registration value, the mobile number.
        assertEquals(inviter.mobile, inviter.username);
        // an avatar upload that can't reach the store says so and frees the screen
        withOssOffline(() -> {
            UserInfoActivity offline = launch(UserInfoActivity.class);
            // The upload needs credentials that come in their own reply, so the test waits for
            // them before tapping the avatar.
            waitForReplies();
            click(offline, R.id.iv_icon);
            waitForToast("上传失败");
            waitFor("the dialog to go", () -> !offline.isShowDialog());
        });

        ProblemActivity problem = launch(ProblemActivity.class);
        type(problem, R.id.content, "内容");
        click(problem, R.id.btnSubmit);
        // The missing type is reported first, even though content is filled.
        waitForToast("请选择类型");
        pickType(problem, 0);
        // "1234" is too short to pass as a mobile number.
        type(problem, R.id.mobile, "1234");
        click(problem, R.id.btnSubmit);
        waitForToast("请输入有效的手机号码");
        // The refusal keeps the form open.
        assertFalse(problem.isFinishing());
    }
}
