/*
 * Each ad job of the SDK is run end to end under Robolectric, with AdExampleActivity as the
 * caller. The order of listener callbacks is read from the activity's log list, and reports come
 * from an AdServer started for each test. setUp starts the server, points the SDK at it through
 * the system property zjsdk.server, clears the held API so init must fetch the config again,
 * builds the activity and waits for "init" in its log. Most tests start a job, pump the main
 * looper until an expected entry appears, then compare the entries under the job's prefix with the
 * expected order.
 */
package com.zj.zjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quadalio.searchlibrary.main.AggregateSearch;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdLoadListener;
import com.zj.zjsdk.example.AdExampleActivity;
import com.zj.zjsdk.sdk.core.AdApiProvider;
import com.zj.zjsdkplug.internal.express2.ExpressAdManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.ad.AdServer;

/**
 * The SDK's jobs, each from its public call to the caller's listener, with the example activity
 * as the caller and the stand-in config and report server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ZjSdkJobsTest {

    /**
     * A new server is created in setUp and stopped in tearDown, so no reports carry over between
     * tests.
     */
    private AdServer server;
    private AdExampleActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        // The address returned by start() must be in the property before the activity is built,
        // since building it leads to the "init" entry the test then waits for.
        System.setProperty("zjsdk.server", server.start());
        // Dropping the API held by the AdApiProvider singleton keeps an earlier test's config from
        // being reused, so this test's init must load it again.
        AdApiProvider.getInstance().setAdApi(null);
        activity = Robolectric.buildActivity(AdExampleActivity.class).setup().get();
        waitFor("init");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("zjsdk.server");
    }

    /**
     * Polls every 5 ms for up to 10 s. Each round idles the main looper so callbacks queued there
     * run, and the loop repeats until the entry shows up. On timeout the whole log goes into the
     * failure message to show what did arrive.
     */
    private void waitFor(String entry) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!activity.log.contains(entry)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no '" + entry + "' in " + activity.log);
            }
            Thread.sleep(5);
        }
    }

    /**
     * Keeps the entries that start with the prefix, in log order, so an assertion checks both
     * which callbacks ran and their order while ignoring other jobs' entries.
     */
    private List<String> logFrom(String prefix) {
        List<String> entries = new ArrayList<>();
        for (String entry : activity.log) {
            if (entry.startsWith(prefix)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    // E1: init fetched the config; the reports of a shown ad reach the report server
    @Test
    public void initLoadsConfigAndAdsReportToServer() throws Exception {
        // The API is set only once init has loaded the config.
        assertNotNull(AdApiProvider.getInstance().getAdApi());
        activity.draw();
        waitFor("draw show");
        // A report may reach the server after "draw show" is logged, so the reports are polled for
        // up to 5 s. A match also requires the example app's id.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (JSONObject report : server.reports()) {
                // event 3 = show, ad_type 7 = draw, pm_type 6 = Baidu
                if (report.optInt("event") == 3 && report.optInt("ad_type") == 7 && report.optInt("pm_type") == 6
                        && AdExampleActivity.APP_ID.equals(report.optString("appid"))) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        fail("no show report in " + server.reports());
    }

    // E1 error path: an app the server doesn't know fails init, and loads answer 999992
    @Test
    public void unknownAppFailsInitAndLoadsAnswer999992() throws Exception {
        // The API is cleared again so this second init cannot reuse the config loaded in setUp.
        AdApiProvider.getInstance().setAdApi(null);
        ZjSdk.init(activity, "nope", new ZjSdk.ZjSdkInitListener() {
            public void onInitSuccess() { activity.log.add("nope init"); }
            public void onInitFailed(int code, String msg) { activity.log.add("nope error " + code); }
        });
        waitFor("nope error 999992");
        final int[] code = new int[1];
        // code[0] is checked right after loadAd with no looper pumping, so with no API the error
        // reaches the listener before loadAd returns.
        ZJDrawAd.loadAd("draw1", new ZJDrawAdLoadListener() {
            public void onAdLoaded(List<ZJDrawAd> ads) { }
            public void onError(int c, String msg) { code[0] = c; }
        });
        assertEquals(999992, code[0]);
    }

    // E2
    @Test
    public void splashShowsClicksAndCloses() throws Exception {
        activity.splash();
        waitFor("splash show");
        // The splash view is the container's first child, and performClick on it produces the
        // click entry.
        activity.container.getChildAt(0).performClick();
        // Idling 4 s of looper time runs delayed tasks, which is when "splash close" follows the
        // click.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("splash loaded", "splash show", "splash click", "splash close"), logFrom("splash"));
    }

    // E3, E8, E9, E10: no network of the SDK serves these types
    @Test
    public void typesWithoutAdapterAnswerNoAd() throws Exception {
        activity.others();
        // All four types must each log error 992003. waitFor checks only that an entry is present,
        // so their order is not checked.
        for (String type : new String[]{"native", "content", "mini", "movie"}) {
            waitFor(type + " error 992003");
        }
    }

    // E4
    @Test
    public void expressShowsInContainerAndClicks() throws Exception {
        activity.express();
        waitFor("express show");
        activity.container.getChildAt(0).performClick();
        // No waiting follows performClick, so the click entry must be logged during the click
        // itself.
        assertEquals(Arrays.asList("express loaded 1", "express show", "express click"), logFrom("express"));
    }

    // E5
    @Test
    public void expressPoolFillsAndHandsOutAds() throws Exception {
        // The pool is registered under key 7, and the loop watches its ads list directly, pumping
        // the looper until at least one ad arrives or 10 s pass.
        ExpressAdManager.getInstance().registerPool(7, activity, "express1", 2, 1);
        long end = System.currentTimeMillis() + 10000;
        while (ExpressAdManager.getInstance().pools.get(7).ads.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        assertNotNull(ExpressAdManager.getInstance().getAd(7));
        try {
            // Key 8 was never registered, so getAd must throw IllegalArgumentException; reaching
            // the empty catch is the pass.
            ExpressAdManager.getInstance().getAd(8);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    // E6
    @Test
    public void drawRendersAndShows() throws Exception {
        activity.draw();
        waitFor("draw show");
        // The draw job reports render between loaded and show.
        assertEquals(Arrays.asList("draw loaded 1", "draw render", "draw show"), logFrom("draw"));
    }

    // E7: the interstitial, and the rewarded video the bidding gives to Tap
    @Test
    public void interstitialAndRewardedPlayThrough() throws Exception {
        activity.interstitial("inter1");
        waitFor("inter1 close");
        // Both jobs go through the same activity method with different ids and must give the same
        // five-step sequence.
        assertEquals(Arrays.asList("inter1 loaded 100", "inter1 show", "inter1 reward", "inter1 complete", "inter1 close"), logFrom("inter1"));
        activity.interstitial("reward1");
        waitFor("reward1 close");
        assertEquals(Arrays.asList("reward1 loaded 100", "reward1 show", "reward1 reward", "reward1 complete", "reward1 close"), logFrom("reward1"));
    }

    // E11
    @Test
    public void taskInitsTaskSdkAndGivesItsFragment() throws Exception {
        activity.task();
        waitFor("task loaded true");
        // The job must have placed a fragment in the container, looked up by the container's id.
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(activity.container.getId()));
    }

    // E12
    @Test
    public void voicePlaysAndRewards() throws Exception {
        activity.voice();
        // The voice job must end with close after its reward entry.
        waitFor("voice close");
        assertEquals(Arrays.asList("voice loaded", "voice show", "voice reward", "voice close"), logFrom("voice"));
    }

    // E13: the search ad opens the aggregate search; leaving it closes the ad
    @Test
    public void searchOpensAggregateSearch() throws Exception {
        activity.search();
        waitFor("search show");
        // The intent started by the show must be ACTION_SEARCH, with an aggregatesearch URI
        // carrying the ad's pid and the example's user id as query parameters.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, intent.getAction());
        assertEquals("aggregatesearch", intent.getData().getScheme());
        assertEquals("search-pid", intent.getData().getQueryParameter("pid"));
        assertEquals(AdExampleActivity.USER_ID, intent.getData().getQueryParameter("uid"));
        // finishSearch and exitSearch are called directly, with no looper pumping, so "search
        // finish" and "search close" must be logged by these calls themselves.
        AggregateSearch.getInstance().finishSearch("done");
        AggregateSearch.getInstance().exitSearch();
        assertEquals(Arrays.asList("search loaded", "search show", "search finish", "search close"), logFrom("search"));
    }
}
