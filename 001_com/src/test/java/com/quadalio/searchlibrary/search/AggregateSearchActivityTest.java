/*
 * Runs AggregateSearchActivity under Robolectric against a local SearchGateway that receives its
 * stay-time reports. Each test builds a search intent, checks through the package manager that it
 * resolves to the activity, and then starts the activity. It then inspects the static SearchParams
 * and SearchConfig the activity fills, the page its WebView loads, and the calls its JavaScript
 * bridge and back handling make. setUp registers an AggregateSearchApi that records each exit and
 * finish call in apiCalls, so the order of those callbacks can be asserted.
 */
package com.quadalio.searchlibrary.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadalio.searchlibrary.Gateway$Log;
import com.quadalio.searchlibrary.R;
import com.quadalio.searchlibrary.main.AggregateSearch;
import com.quadalio.searchlibrary.main.AggregateSearchApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import core.SearchConfig;
import core.SearchParams;
import jsapi.HotwordJsBridge;
import stub.search.SearchGateway;
import util.DeviceUtil;

@RunWith(RobolectricTestRunner.class)
public class AggregateSearchActivityTest {

    private static final String EXTRA_JSON = "{\"type\":1,\"ad_id\":\"ad1\",\"user_id\":\"user1\"}";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Entries read "exit" or "finish:<result>", in the order the activity calls them.
     */
    private final List<String> apiCalls = new ArrayList<>();
    private SearchGateway gateway;

    @Before
    public void setUp() throws Exception {
        gateway = new SearchGateway();
        // Points the activity's report sender at this test's gateway; this is set before any
        // activity opens because SearchConfig is static.
        SearchConfig.reportUrl = gateway.reportUrl();
        AggregateSearch.getInstance().setSearchApi(new AggregateSearchApi() {
            @Override
            public void onExitSearch() {
                apiCalls.add("exit");
            }

            @Override
            public void onFinishSearch(String result) {
                apiCalls.add("finish:" + result);
            }
        });
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    // The intent SearchAdImpl.showAd sends
    private Intent searchAdIntent(String... moreQuery) {
        Uri.Builder builder = Uri.parse("aggregatesearch://keyword").buildUpon()
                .appendQueryParameter("pid", "pos1")
                .appendQueryParameter("uid", "user1")
                .appendQueryParameter("extra", EXTRA_JSON);
        // moreQuery is read as name/value pairs, so it needs an even length; an odd one throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < moreQuery.length; i += 2) {
            builder.appendQueryParameter(moreQuery[i], moreQuery[i + 1]);
        }
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        intent.setData(builder.build());
        // Limits resolution to this app, so open checks this app's own manifest entry.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    private ActivityController<AggregateSearchActivity> open(Intent intent) {
        // Resolving first proves the manifest routes this intent to the activity; a null
        // ResolveInfo fails the test with a NullPointerException.
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(AggregateSearchActivity.class.getName(), target.activityInfo.name);
        // setup() drives create, start, resume and visible before the test looks at any view.
        return Robolectric.buildActivity(AggregateSearchActivity.class, intent).setup();
    }

    private static WebView webView(AggregateSearchActivity activity) {
        return activity.findViewById(R.id.hotword_webview);
    }

    private static void idle() {
        // Bridge calls post their work to the main looper, which runs it only when the test idles
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchAdIntentOpensThePageThatDrivesTheScreenThroughItsBridge() {
        ActivityController<AggregateSearchActivity> controller = open(searchAdIntent());
        AggregateSearchActivity activity = controller.get();
        ShadowWebView web = shadowOf(webView(activity));

        assertEquals("pos1", SearchParams.getPid());
        assertEquals("user1", SearchParams.getUid());
        assertEquals(EXTRA_JSON, SearchParams.getExtra());
        assertFalse(SearchConfig.isPreview());
        assertEquals("https://cdn.searchhost.example/pages/hotwords/index.html", web.getLastLoadedUrl());

        HotwordJsBridge bridge = (HotwordJsBridge) web.getJavascriptInterface("aggregatesearch_api");
        // reload takes effect only after the idle, and is counted exactly once.
        bridge.reload();
        idle();
        assertEquals(1, web.getReloadInvocations());
        bridge.evaluateJavascript("render()");
        idle();
        assertEquals("render()", web.getLastEvaluatedJavascript());
        bridge.finishSearch("done");
        // finishSearch reaches the API without idling, while exit is recorded only at destroy,
        // after close.
        assertEquals("[finish:done]", apiCalls.toString());

        bridge.close();
        idle();
        // close finishes the activity, but destroy is still needed before onExitSearch shows up in
        // apiCalls.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("[finish:done, exit]", apiCalls.toString());
    }

    @Test
    public void backLeavesThroughThePageHistoryThenReportsTheStayTimeToTheGateway() throws Exception {
        // a preview page is not reported
        AggregateSearchActivity preview = open(searchAdIntent("url",
                "https://cdn.searchhost.example/preview-hot-wrods/index.html")).get();
        // The preview page finishes on back like any other page but must send no report; the final
        // takeReport(200) returning null also covers this.
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        AggregateSearchActivity activity = open(searchAdIntent()).get();
        WebView webView = webView(activity);
        ShadowWebView web = shadowOf(webView);
        // The URL passed to onPageStarted is what the report carries, not the hotwords page loaded
        // first.
        web.getWebViewClient().onPageStarted(webView, "https://m.searchhost.example/s?q=shoes", null);
        web.setCanGoBack(true);
        // With page history left, back navigates the page instead of finishing.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Waits with a 5000 limit for the single report of this stay; its duration only has to
        // fall in 0 to 59 because the stay is short.
        Gateway$Log log = gateway.takeReport(5000);
        assertEquals("https://m.searchhost.example/s?q=shoes", log.getUrl());
        assertEquals("pos1", log.getPid());
        assertEquals("user1", log.getUid());
        assertEquals(EXTRA_JSON, log.getExtra());
        assertTrue(log.getDuration() >= 0 && log.getDuration() < 60);
        assertNull(gateway.takeReport(200));
    }

    @Test
    public void uriParametersWinOverExtrasWhichFillTheGaps() {
        Intent intent = new Intent(Intent.ACTION_SEARCH, Uri.parse("aggregatesearch://keyword?pid=uriPid"
                + "&url=https://cdn.searchhost.example/preview-hot-wrods/index.html"));
        intent.setPackage(context.getPackageName());
        intent.putExtra("pid", "extraPid").putExtra("uid", "extraUid").putExtra("extra", "extraExtra")
                .putExtra("oaid", "oaid1").putExtra("dialog_url", "https://d.searchhost.example/dialog");
        AggregateSearchActivity activity = open(intent).get();

        // pid comes from the URI although the extras carry another, while uid, extra, oaid and
        // dialog_url come only from the extras here.
        assertEquals("uriPid", SearchParams.getPid());
        assertEquals("extraUid", SearchParams.getUid());
        assertEquals("extraExtra", SearchParams.getExtra());
        assertEquals("oaid1", DeviceUtil.getOaid());
        assertEquals("https://d.searchhost.example/dialog", SearchConfig.dialogUrl);
        // The preview flag follows the url query parameter, and that url replaces the default
        // hotwords page.
        assertTrue(SearchConfig.isPreview());
        assertEquals("https://cdn.searchhost.example/preview-hot-wrods/index.html",
                shadowOf(webView(activity)).getLastLoadedUrl());

        // no uid anywhere: the install's own id; a dialog url in the uri is taken too
        Intent noUid = new Intent(Intent.ACTION_SEARCH, Uri.parse("aggregatesearch://keyword?pid=p2"
                + "&dialog_url=https://d.searchhost.example/uri"));
        noUid.setPackage(context.getPackageName());
        // Opening again overwrites the static SearchConfig and SearchParams, so the asserts after
        // it see only the second intent.
        open(noUid);
        assertEquals("https://d.searchhost.example/uri", SearchConfig.dialogUrl);
        // With no uid in the URI or the extras, the id DeviceUtil gives for this context is used,
        // and it is not empty.
        assertEquals(DeviceUtil.getUid(context), SearchParams.getUid());
        assertFalse(SearchParams.getUid().isEmpty());
    }

    @Test
    public void onlyWebLinksStayInThePage() {
        AggregateSearchActivity activity = open(searchAdIntent()).get();
        SearchFeedbackActivity feedback = Robolectric.buildActivity(SearchFeedbackActivity.class,
                new Intent(context, SearchFeedbackActivity.class)).setup().get();
        // The search page and the feedback page share one rule. shouldOverrideUrlLoading returns
        // false for http and https, matched regardless of case, so those load in the WebView. It
        // returns true for other schemes such as weixin, intent and file.
        for (WebView webView : new WebView[]{webView(activity), feedback.findViewById(R.id.search_feedback_webview)}) {
            WebViewClient client = shadowOf(webView).getWebViewClient();
            assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.searchhost.example/s?q=1"));
            assertFalse(client.shouldOverrideUrlLoading(webView, "HTTP://m.searchhost.example/"));
            assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
            assertTrue(client.shouldOverrideUrlLoading(webView, "intent://x#Intent;end"));
            assertTrue(client.shouldOverrideUrlLoading(webView, "file:///sdcard/a.html"));
        }
    }
}
