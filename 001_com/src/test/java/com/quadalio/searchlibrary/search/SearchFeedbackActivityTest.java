/*
 * Checks the feedback screen, which builds its page address from SearchConfig.feedbackUrl plus the
 * url, keyword and trace id it was started with. The screen can end in three ways: the cancel icon
 * and the page's returnResult bridge call both finish with RESULT_OK and action 11, while the back
 * icon finishes with no result. The show_close_icon extra decides whether the cancel icon is shown
 * at all.
 */
package com.quadalio.searchlibrary.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.quadalio.searchlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import core.SearchConfig;
import jsapi.FeedbackJsBridge;

@RunWith(RobolectricTestRunner.class)
public class SearchFeedbackActivityTest {

    /**
     * Every extra is fixed except showCloseIcon; the spaces in the values must come back intact
     * from the loaded URL's query.
     */
    private static SearchFeedbackActivity open(boolean showCloseIcon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFeedbackActivity.class)
                .putExtra("url", "https://m.searchhost.example/s?q=red shoes")
                .putExtra("keyword", "red shoes")
                .putExtra("trace_id", "t-1")
                .putExtra("show_close_icon", showCloseIcon);
        return Robolectric.buildActivity(SearchFeedbackActivity.class, intent).setup().get();
    }

    /**
     * getIntExtra defaults to 0 here, so a result intent with no action extra fails just as a
     * different action would.
     */
    private static void assertEndedWithAction11(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(11, shadow.getResultIntent().getIntExtra("action", 0));
    }

    @Test
    public void feedbackPageGetsTheResultAddressAndCancelEndsWithAction11() {
        SearchFeedbackActivity activity = open(true);

        WebView webView = activity.findViewById(R.id.search_feedback_webview);
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        // Only the host and path are compared with the configured base, because the query carries
        // the screen's own values.
        Uri base = Uri.parse(SearchConfig.feedbackUrl);
        assertEquals(base.getHost(), loaded.getHost());
        assertEquals(base.getPath(), loaded.getPath());
        assertEquals("https://m.searchhost.example/s?q=red shoes", loaded.getQueryParameter("url"));
        assertEquals("red shoes", loaded.getQueryParameter("keyword"));
        // The trace_id extra reaches the page under the name traceId.
        assertEquals("t-1", loaded.getQueryParameter("traceId"));

        View cancel = activity.findViewById(R.id.ic_aggregate_cancel);
        // show_close_icon true makes the cancel icon visible.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        assertEndedWithAction11(activity);
    }

    @Test
    public void pageReturnResultEndsWithAction11AndBackEndsPlainly() {
        SearchFeedbackActivity byPage = open(false);
        // show_close_icon false removes the cancel icon from layout (GONE), not merely hiding it.
        assertEquals(View.GONE, byPage.findViewById(R.id.ic_aggregate_cancel).getVisibility());
        WebView webView = byPage.findViewById(R.id.search_feedback_webview);
        FeedbackJsBridge bridge = (FeedbackJsBridge) shadowOf(webView).getJavascriptInterface("aggregatesearch_api");
        bridge.returnResult();
        // The finish caused by returnResult shows only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEndedWithAction11(byPage);

        SearchFeedbackActivity byBack = open(true);
        byBack.findViewById(R.id.ic_aggregate_back).performClick();
        assertTrue(byBack.isFinishing());
        // Back sets no result, so the code stays at the default RESULT_CANCELED and there is no
        // result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byBack).getResultCode());
        assertNull(shadowOf(byBack).getResultIntent());
    }
}
