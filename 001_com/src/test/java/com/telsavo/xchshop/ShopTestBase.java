package com.telsavo.xchshop;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kongzue.baseokhttp.HttpRequest;
import com.telsavo.xchshop.util.MMKVUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stub.shop.ShopServer;
import stub.shop.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run screens against the stand-in shop server: one server per test class on a free port of
 * 127.0.0.1, its URL set as shop.api.url before the app starts; users registered and logged in through the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static ShopServer server;
    private static int phones;

    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws IOException {
        server = new ShopServer();
        System.setProperty("shop.api.url", server.start());
        // the host of the images the screens load by URL (the invitation QR)
        System.setProperty("shop.web.url", server.apiUrl().replaceFirst("/api$", ""));
        // the stand-in OSS buckets are served on the same port
        System.setProperty("oss.endpoint", server.apiUrl().replaceFirst("/api$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("shop.api.url");
        System.clearProperty("shop.web.url");
        System.clearProperty("oss.endpoint");
    }

    /** Runs steps with the OSS SDK of the screens they launch pointed at a port where nothing listens. */
    protected static void withOssOffline(Runnable steps) throws IOException {
        String endpoint = System.getProperty("oss.endpoint");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("oss.endpoint", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            steps.run();
        } finally {
            System.setProperty("oss.endpoint", endpoint);
        }
    }

    /**
     * Idles until every request the screens sent has been answered and its callback has run; after each test too, so
     * that no reply (a 401 that finishes every screen, a late dialog) lands in the next one.
     */
    @After
    public void waitForReplies() {
        Dispatcher calls;
        try {
            Field client = HttpRequest.class.getDeclaredField("client");
            client.setAccessible(true);
            calls = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor("the screens' requests", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** A phone number no user has yet. */
    protected static String newMobile() {
        return String.format("139%08d", ++phones);
    }

    /** Sends a request as LModule does (JSON body for POST, query in the path for GET) and returns the reply. */
    protected static JsonObject call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) http.setRequestProperty("Token", token);
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The code of the newest SMS the phone got, as the user reads it. */
    protected static String smsCode(String mobile) {
        return server.state.lastSms(mobile).code;
    }

    /** Registers a user through the server (SMS code, then register) and returns it. */
    protected static User register(String mobile, String password, String inviteCode) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("mobile", mobile);
        body.addProperty("event", "register");
        expectOk(call("POST", "/wanlshop/sms/send", null, body.toString()));
        body.remove("event");
        body.addProperty("captcha", smsCode(mobile));
        body.addProperty("password", password);
        body.addProperty("invite_code", inviteCode);
        body.addProperty("pay_password", "123456");
        expectOk(call("POST", "/wanlshop/user/register", null, body.toString()));
        return server.state.userByMobile(mobile);
    }

    /** Logs in through the server and stores the session in MMKV as the login screen does; returns the token. */
    protected static String logIn(String mobile, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("account", mobile);
        body.addProperty("password", password);
        String token = expectOk(call("POST", "/wanlshop/user/login", null, body.toString()))
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        MMKVUtils.putString("token", token);
        MMKVUtils.putBoolean("login", true);
        return token;
    }

    /** A new user (password "pass123"), registered and logged in. */
    protected static User loggedInUser() throws IOException {
        String mobile = newMobile();
        User user = register(mobile, "pass123", "");
        logIn(mobile, "pass123");
        return user;
    }

    private static JsonObject expectOk(JsonObject reply) {
        assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
        return reply;
    }

    /** Starts the activity the way the app's intent says. */
    protected static <T extends Activity> T launch(Class<T> clazz, Intent intent) {
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> clazz) {
        return launch(clazz, new Intent(app, clazz));
    }

    /** Types into the activity's text field. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view a moment after the last tap (the screens drop taps closer than 0.5 s). */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** Idles the main looper while the network thread answers, until the condition holds (5 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts (waiting for it), asserted to be of the class. */
    protected Intent waitForStart(Class<? extends Activity> clazz) {
        Intent[] next = new Intent[1];
        waitFor(clazz.getSimpleName(), () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(clazz.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
