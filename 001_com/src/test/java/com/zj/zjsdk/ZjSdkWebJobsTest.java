/*
 * Drives the SDK's web bridges the way a page's script would, inside a Robolectric test, against a
 * stub ad server whose address reaches the SDK through a system property. Each bridge gets a web
 * view whose loadUrl is wrapped to record every url, so results are checked by comparing that list
 * with strings built by js, ad and app. Work that finishes later is waited on by polling: until
 * idles the main looper between checks, report polls the server's received reports, and
 * finishDownload plays the system's part for downloads. setUp must see the SDK's init succeed
 * before any bridge is built.
 */
package com.zj.zjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdk.example.AdExampleActivity;
import com.zj.zjsdk.sdk.core.AdApiProvider;
import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.jsbridge.AdJsBridge;
import com.zj.zjsdkplug.internal.jsbridge.AppJsBridge;
import com.zj.zjsdkplug.internal.jsbridge.SdkJsBridge;
import com.zj.zjsdkplug.internal.tab.TabContainer;
import com.zj.zjsdkplug.internal.webview.WebViewHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.ad.AdServer;

/**
 * The SDK's web parts as a page drives them: the bridges' methods called as the page's script
 * calls them, their results read from the javascript: calls on the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ZjSdkWebJobsTest {

    /**
     * Started fresh for each test and stopped in tearDown; the app config the SDK reads and the
     * reports it sends both live here.
     */
    private AdServer server;
    private AdExampleActivity activity;
    // the javascript: urls the SDK loads into the page
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Built only after init succeeds; each test hands this same view to the bridge or helper under
     * test.
     */
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        // start gives the address the SDK is pointed at through this property, so it has to be set
        // before the activity below inits the SDK.
        System.setProperty("zjsdk.server", server.start());
        // Done before the activity is built, so the init below always runs with the provider's api
        // set to null.
        AdApiProvider.getInstance().setAdApi(null);
        activity = Robolectric.buildActivity(AdExampleActivity.class).setup().get();
        // Only onInitSuccess writes "init"; an "init error" entry never satisfies this, so a
        // failed init ends in a timeout failure after ten seconds.
        until(() -> activity.log.contains("init"));
        // Each url is recorded before the real load runs, in the order the SDK asks for them.
        webView = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                calls.add(url);
                super.loadUrl(url);
            }
        };
    }

    /**
     * Undoes both parts of setUp, so no test sees another test's server or address.
     */
    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("zjsdk.server");
    }

    /**
     * A condition that may throw, so checks can read JSON or files without wrapping.
     */
    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Polls every 5 ms, idling the main looper first on each round so callbacks posted there get
     * to run; after 10 seconds it fails and lists every page call seen so far, which shows how far
     * the flow got.
     */
    private void until(Check check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!check.ok()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out; page calls " + calls);
            }
            Thread.sleep(5);
        }
    }

    private void untilCall(String call) throws Exception {
        until(() -> calls.contains(call));
    }

    /**
     * Builds the exact url the SDK loads for one callback, e.g. js("zjJSAdSdkCallBack",
     * "onAdShow", "reward1") gives javascript:zjJSAdSdkCallBack('onAdShow','reward1'); tests
     * compare whole strings, so quoting and argument order must match.
     */
    private static String js(String callback, String result, String param) {
        return "javascript:" + callback + "('" + result + "','" + param + "')";
    }

    private static String ad(String result, String param) {
        return js("zjJSAdSdkCallBack", result, param);
    }

    /**
     * Polls the stub server's received reports every 20 ms for up to five seconds and returns the
     * first whose h5_event equals the given name, or null when none arrives in time.
     */
    private JSONObject report(String h5Event) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (JSONObject report : server.reports()) {
                if (h5Event.equals(report.optString("h5_event"))) {
                    return report;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    // E14: the page asks for a rewarded video and hears each step; its task events reach the server
    @Test
    public void pageLoadsRewardedVideoAndReportsTasks() throws Exception {
        AdJsBridge bridge = new AdJsBridge(activity, webView, AdExampleActivity.USER_ID);
        bridge.loadRewardVideo("reward1", "", "rewardvideo", 30, "pts-10");
        untilCall(ad("onAdClose", "reward1"));
        // An exact list: these five callbacks in this order and no other loadUrl call in between.
        assertEquals(Arrays.asList(ad("onAdLoaded", "reward1"), ad("onAdShow", "reward1"), ad("onReward", "reward1"),
                ad("onAdVideoComplete", "reward1"), ad("onAdClose", "reward1")), calls);

        // Task events go to the server, not back to the page, so this result is read from the
        // reports rather than from calls.
        bridge.finishTasks("sign-in", 2);
        JSONObject report = report("finish_tasks");
        assertEquals(2, report.getInt("value"));
        assertEquals(AdExampleActivity.APP_ID, report.getString("appid"));
    }

    // E14 error paths: the second id stands in for a failed first; both failing, or no activity, is an error
    @Test
    public void pageAdFallsBackThenErrs() throws Exception {
        AdJsBridge bridge = new AdJsBridge(activity, webView, AdExampleActivity.USER_ID);
        // The first id is not in the config, so the ad is expected under the second id; every
        // callback names the id that actually served.
        bridge.loadAd("unknown", "inter1");
        untilCall(ad("onAdClose", "inter1"));
        // Only the first call is pinned here; the close waited on above already proves the flow
        // ran to its end.
        assertEquals(ad("onAdLoaded", "inter1"), calls.get(0));

        calls.clear();
        // With both ids unknown, the param carries the error code and message joined by a colon
        // instead of an ad id.
        bridge.loadAdV2("unknown", "unknown", "interstitialad", 0, "");
        untilCall(ad("onAdError", "991004:广告配置异常"));

        // Once the activity is finished, the bridge answers with the no-activity error instead of
        // loading.
        activity.finish();
        bridge.loadAd("inter1", "", "", 0, "");
        untilCall(ad("onAdError", "999991:no activity"));
    }

    private Intent nextStarted() {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    // the latest request the system's download manager holds
    private DownloadManager.Request lastDownload(long[] id) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query());
        // Walks to the last row, so id[0] ends up holding the newest download's id; the
        // one-element array hands that id back beside the request. With no rows, id[0] keeps the
        // value it came in with.
        while (cursor.moveToNext()) {
            id[0] = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        return shadowOf(manager).getRequest(id[0]);
    }

    // the system finishes the download with these bytes
    private long finishDownload(byte[] bytes) throws Exception {
        long[] id = new long[1];
        DownloadManager.Request request = lastDownload(id);
        // Writes the bytes where the request said the file should land, as the system would on
        // finishing.
        try (FileOutputStream out = new FileOutputStream(new File(shadowOf(request).getDestination().getPath()))) {
            out.write(bytes);
        }
        // Status is set before the broadcast, so a receiver that queries the download sees it
        // succeeded; idling the main looper lets that receiver run before this returns.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id[0]));
        shadowOf(Looper.getMainLooper()).idle();
        return id[0];
    }

    private static String app(String result, String param) {
        return js("zjJSAppSdkCallBack", result, param);
    }

    // E15: installed-app check, waking an app by package or scheme, downloading it when absent, an APK to the installer
    @Test
    public void pageChecksWakesAndDownloadsApps() throws Exception {
        AppJsBridge bridge = new AppJsBridge(activity, webView, AdExampleActivity.USER_ID);
        // The app's own package is the one surely installed, so it serves as the installed case.
        assertTrue(bridge.hasInstallApk(activity.getPackageName()));
        assertFalse(bridge.hasInstallApk("com.example.absent"));

        // An installed package is launched directly; the url is used only when the package is
        // missing, as the next call shows.
        bridge.wakeAppByPkgName("http://127.0.0.1/absent.apk", activity.getPackageName());
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        // A missing package falls back to downloading from the url through the system's download
        // manager.
        bridge.wakeAppByPkgName("http://127.0.0.1/absent.apk", "com.example.absent");
        assertEquals(Uri.parse("http://127.0.0.1/absent.apk"), shadowOf(lastDownload(new long[1])).getUri());
        bridge.wakeAppBySchema("demoapp://open?id=1");
        // A scheme url is started as an intent that carries the url as its data.
        assertEquals(Uri.parse("demoapp://open?id=1"), shadowOf(activity).getNextStartedActivity().getData());

        String url = "http://127.0.0.1/game.apk";
        // The page passes the url and the expected MD5 as hex; here the bytes are expected to
        // pass, while downloadWithOtherMd5Fails shows a mismatch ending in onDownloadFailed.
        bridge.downloadApk(url, "5D41402ABC4B2A76B9719D911017C592");
        untilCall(app("onDownloadStart", url));
        long id = finishDownload("hello".getBytes());
        untilCall(app("onDownloadFinish", url));
        // The installer intent views the finished file with the APK mime type, and its data uri
        // ends in the download id, which ties it to the manager's entry.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(String.valueOf(id), install.getData().getLastPathSegment());
    }

    // E15 error path: an APK whose MD5 differs goes to no installer
    @Test
    public void downloadWithOtherMd5Fails() throws Exception {
        AppJsBridge bridge = new AppJsBridge(activity, webView, AdExampleActivity.USER_ID);
        String url = "http://127.0.0.1/game.apk";
        bridge.downloadApk(url, "5d41402abc4b2a76b9719d911017c592");
        untilCall(app("onDownloadStart", url));
        finishDownload("tampered".getBytes());
        untilCall(app("onDownloadFailed", url));
        // No started activity means no installer was opened for the mismatched file.
        assertNull(nextStarted());
    }

    // E16: the user, the config, the app's ad id for the page's, the ad types the app's config has
    @Test
    public void pageReadsUserConfigAdIdsAndTypes() throws Exception {
        // Arguments are the web view, the page's ad id, the user id, name and avatar, then "vip"
        // and the device id; the avatar is null here.
        SdkJsBridge bridge = new SdkJsBridge(webView, "reward1", AdExampleActivity.USER_ID, "Ann", null, "vip", "dev-1");
        JSONObject user = new JSONObject(bridge.getUser());
        assertEquals(AdExampleActivity.USER_ID, user.getString("userID"));
        assertEquals("Ann", user.getString("userName"));
        // A null avatar comes back as an empty string, not as a missing key or JSON null.
        assertEquals("", user.getString("userAvatar"));
        assertEquals("dev-1", user.getString("deviceid"));
        JSONObject config = new JSONObject(bridge.getConfig());
        assertEquals(AdExampleActivity.APP_ID, config.getString("appId"));
        assertEquals("reward1", config.getString("adId"));
        // The page's ad name maps to the app's ad id; a name with no entry gives an empty string
        // rather than null.
        assertEquals("reward1", bridge.getAdId("h5-reward"));
        assertEquals("", bridge.getAdId("unmapped"));
        // Exact JSON text: these four types, in this order, for the stub's default config.
        assertEquals("[\"interstitialad\",\"fullscreenvideoad\",\"rewardvideo\",\"h5ad\"]", bridge.getSupportAdTypeArray());

        // Adds a content ad to this app's config on the server and reloads the resolver, so the
        // same bridge reports the new type on its next call without being rebuilt; the new type
        // lands last, at index 4.
        server.app(AdExampleActivity.APP_ID).getJSONArray("ads").put(new JSONObject("{\"zj_adID\":\"content1\",\"type\":\"contentad\"}"));
        AdIdResolver.getInstance().load(AdExampleActivity.APP_ID);
        JSONArray types = new JSONArray(bridge.getSupportAdTypeArray());
        assertEquals(5, types.length());
        assertEquals("contentad", types.getString(4));
    }

    // E17: the helper sets the web view up (script on, app links out, downloads to the system) and tears it down
    @Test
    public void helperSetsUpAndTearsDownWebView() throws Exception {
        // A parent is needed so the destroy step can be seen removing the view from it.
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(webView);
        // Assertions go through the platform web view backing the SDK's view, whose shadow exposes
        // the installed client and listeners.
        android.webkit.WebView inner = (android.webkit.WebView) webView.getView();
        WebViewHelper.setupWebView(activity, webView);
        assertTrue(inner.getSettings().getJavaScriptEnabled());

        android.webkit.WebViewClient client = shadowOf(inner).getWebViewClient();
        // A web url stays in the view: false means the view loads it itself, and nothing is
        // started.
        assertFalse(client.shouldOverrideUrlLoading(inner, request("https://127.0.0.1/page")));
        assertNull(nextStarted());
        // A non-web scheme is handed to the system as a view intent and reported as handled.
        assertTrue(client.shouldOverrideUrlLoading(inner, request("weixin://dl/business")));
        assertEquals(Uri.parse("weixin://dl/business"), nextStarted().getData());
        // A download the page starts is enqueued with the system's download manager under the same
        // url.
        shadowOf(inner).getDownloadListener().onDownloadStart("http://127.0.0.1/file.zip", "ua", null, "application/zip", 10);
        assertEquals(Uri.parse("http://127.0.0.1/file.zip"), shadowOf(lastDownload(new long[1])).getUri());

        // Destroying detaches the view from its parent, turns script off and destroys the platform
        // view.
        WebViewHelper.destroyWebView(webView);
        assertEquals(0, parent.getChildCount());
        assertFalse(inner.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(inner).wasDestroyCalled());
    }

    /**
     * Fills only what shouldOverrideUrlLoading could read: a main-frame GET with a gesture, no
     * redirect and no headers.
     */
    private static android.webkit.WebResourceRequest request(final String url) {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    // the content ad's tab container: a 55dp strip over the pager, tabs at least 80dp wide
    @Test
    public void tabContainerSizesStripAndTabs() {
        // TabLayout needs an AppCompat-based theme to be created, so the container is built with a
        // themed context.
        Context themed = new ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_NoActionBar);
        TabContainer container = new TabContainer(themed);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are dp turned into pixels with rounding, e.g. at density 2.0 the strip is 110 px
        // high.
        assertEquals(Math.round(55 * density), container.getTabLayout().getLayoutParams().height);
        TabLayout tabs = container.getTabLayout();
        tabs.addTab(tabs.newTab().setText("News"));
        // Child 0 of the tab layout holds the tab views; its first child is the tab just added.
        assertEquals(Math.round(80 * density), ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).getMinimumWidth());
        assertEquals(container, container.getViewPager().getParent());
    }
}
