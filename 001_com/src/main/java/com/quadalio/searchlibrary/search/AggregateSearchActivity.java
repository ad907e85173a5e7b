/*
 * Hosts a hot-word search page in a full-screen WebView, started by an intent whose data URI query
 * or string extras carry the search parameters. onCreate reads those parameters into SearchParams,
 * SearchConfig and DeviceUtil, then builds the layout, registers the JavaScript bridge and loads
 * the page. onPageStarted records the page URL and its start time, and both exits from the
 * activity report that stay time to SearchStats. The bridge calls back into SearchJsApi, which
 * reloads the page, runs script or closes the activity. onDestroy removes the bridge and tears
 * down the WebView.
 */
package com.quadalio.searchlibrary.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import util.DeviceUtil;
import util.LogUtil;
import util.StatusBarUtil;
import util.UrlUtil;
import util.WindowUtil;

import com.quadalio.searchlibrary.R;
import com.quadalio.searchlibrary.main.AggregateSearch;

import core.JsSdkLoader;
import core.SearchConfig;
import core.SearchParams;
import core.SearchStats;

import jsapi.HotwordJsBridge;
import jsapi.JsApiListener;

import web.WebViewConfigurator;

public class AggregateSearchActivity extends Activity implements View.OnClickListener {

    private WebView webView;
    private View navigationBar;
    private View backButton;
    /**
     * Updated in onPageStarted, so it holds the page being loaded most recently; it is reported
     * with the stay time on exit.
     */
    private String currentUrl;
    /**
     * Millisecond timestamp from onPageStarted; exit handlers subtract it from the current time to
     * get the stay duration.
     */
    private long pageStartTime = 0;
    private Context appContext;
    private HotwordJsBridge jsApi;
    /**
     * Guards removeJsApi so the interface is only removed after addJsApi has run.
     */
    private boolean jsApiAdded = false;

    /**
     * Creates the bridge lazily and registers it under the name pages use ("aggregatesearch_api")
     * only while it has no listener, so repeated calls do not register it twice. Android exposes
     * an added interface from the next page load, so this must run before loadUrl.
     */
    private void addJsApi() {
        if (jsApi == null) {
            jsApi = new HotwordJsBridge(getApplicationContext());
        }
        if (jsApi.getListener() == null) {
            jsApi.setListener(new SearchJsApi());
            webView.addJavascriptInterface(jsApi, "aggregatesearch_api");
            if (LogUtil.isDebug()) {
                LogUtil.d("AGS.AggregateSearchActivity", "JSApiListener is null, add js api");
            }
        }
        jsApiAdded = true;
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.hotword_webview);
        addJsApi();
        WebViewConfigurator.configure(this, webView);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
                pageStartTime = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For non-web schemes, returning true cancels the navigation. Web URLs go to the
                // default handling, which lets the WebView load them itself.
                if (UrlUtil.isWebUrl(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

        });

    }

    private void removeJsApi() {
        if (!jsApiAdded) {
            return;
        }
        jsApiAdded = false;
        webView.removeJavascriptInterface("aggregatesearch_api");
    }

    /**
     * The translucent status bar flag set in onCreate lets content draw under the status bar. The
     * navigation bar is pushed down by the status bar height plus a fixed dimension, e.g. a 72 px
     * bar plus 27 px gives a 99 px top margin. This assumes the bar sits in a LinearLayout.
     */
    private void applyStatusBarLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) navigationBar.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this) +
                getResources().getDimensionPixelSize(R.dimen.dip_13_5);
        navigationBar.setLayoutParams(params);
        WindowUtil.setStatusBarColor(getWindow(), R.color.white_color);
    }

    @Override
    public void onBackPressed() {

        // Web history is walked first. Stay time is only reported when the activity itself is
        // leaving.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            long now = System.currentTimeMillis();
            long duration = now - pageStartTime;
            SearchStats.reportStayTime(appContext, currentUrl, duration);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the system back key, the on-screen back button closes the activity at once, even
        // when the page has web history.
        if (v == backButton) {
            long now = System.currentTimeMillis();
            long duration = now - pageStartTime;
            SearchStats.reportStayTime(appContext, currentUrl, duration);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        Intent intent = getIntent();
        Uri uri = intent.getData();
        String uid = null;
        String pid = null;
        String oaid = null;
        String extra = null;
        String keyword = null;
        String dialogUrl = null;
        // Query parameters of the data URI take priority. Each of the six values is read from the
        // intent extras only when the URI left it null or empty.
        if (uri != null) {
            uid = uri.getQueryParameter("uid");
            pid = uri.getQueryParameter("pid");
            oaid = uri.getQueryParameter("oaid");
            extra = uri.getQueryParameter("extra");
            keyword = uri.getQueryParameter("keyword");
            dialogUrl = uri.getQueryParameter("dialog_url");
        }
        // Fall back to intent extras for anything the data uri did not carry
        if (TextUtils.isEmpty(uid)) {
            uid = intent.getStringExtra("uid");
        }
        if (TextUtils.isEmpty(pid)) {
            pid = intent.getStringExtra("pid");
        }
        if (TextUtils.isEmpty(oaid)) {
            oaid = intent.getStringExtra("oaid");
        }
        if (TextUtils.isEmpty(extra)) {
            extra = intent.getStringExtra("extra");
        }
        if (TextUtils.isEmpty(keyword)) {
            keyword = intent.getStringExtra("keyword");
        }
        if (TextUtils.isEmpty(dialogUrl)) {
            dialogUrl = intent.getStringExtra("dialog_url");
        }
        // An empty dialog URL leaves any value already in SearchConfig in place.
        if (!TextUtils.isEmpty(dialogUrl)) {
            SearchConfig.dialogUrl = dialogUrl;
        }
        // The page URL and JS SDK are read only from the data URI, never from extras. A missing
        // jssdk passes null to the loader.
        String url = uri != null ? uri.getQueryParameter("url") : null;
        String jsSdk = uri != null ? uri.getQueryParameter("jssdk") : null;
        JsSdkLoader.getInstance().setJsSdk(jsSdk);

        if (!TextUtils.isEmpty(oaid)) {
            DeviceUtil.setOaid(oaid);
        }
        SearchParams.setPid(pid);
        // With no uid from the URI or extras, the device-derived uid from DeviceUtil is used. The
        // debug log below still prints the uid as it was parsed.
        SearchParams.setUid(TextUtils.isEmpty(uid) ? DeviceUtil.getUid(appContext) : uid);
        SearchParams.setExtra(extra);
        SearchParams.setKeyword(keyword);

        if (LogUtil.isDebug()) {
            LogUtil.d("AGS.AggregateSearchActivity", "uid=" + uid + "; pid=" + pid + "; keyword=" + keyword + "; extra=" + extra + "; url=" + url);
        }

        setContentView(R.layout.search_hotword_layout);
        navigationBar = findViewById(R.id.navigation_bar);
        backButton = findViewById(R.id.ic_aggregate_back);
        backButton.setOnClickListener(this);
        applyStatusBarLayout();
        initWebView();
        // Preview mode depends only on whether the given URL contains that path fragment. Without
        // a URL, a fixed default hot-word page loads and preview mode is off.
        if (!TextUtils.isEmpty(url)) {
            SearchConfig.setPreview(url.contains("preview-hot-wrods/"));
            webView.loadUrl(url);
        } else {
            SearchConfig.setPreview(false);
            webView.loadUrl("https://cdn.searchhost.example/pages/hotwords/index.html");
        }

        // Loading of the JS SDK is started after the page load has been requested.
        JsSdkLoader.getInstance().load(appContext);
    }

    @Override
    protected void onDestroy() {
        // The search session is ended before the bridge is removed and the WebView is torn down.
        AggregateSearch.getInstance().exitSearch();
        removeJsApi();
        if (webView != null) {
            // The WebView is detached from its parent before destroy. It is only destroyed and
            // nulled when it still has a parent, and the null lets the bridge callbacks skip a
            // dead view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
                webView.destroy();
                webView = null;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // resumeTimers is process-wide for all WebViews, not just this one.
            webView.resumeTimers();
        }

    }

    /**
     * Listener handed to the JavaScript bridge in addJsApi. Each callback acts on the activity's
     * WebView or lifecycle, and checks for a null view because onDestroy clears it.
     */
    protected class SearchJsApi implements JsApiListener {

        @Override
        public void onReload() {
            if (webView != null) {
                webView.reload();
            }
        }

        @Override
        public void onEvaluateJavascript(final String script) {
            if (webView != null && webView != null) {
                // evaluateJavascript must run on the UI thread, so the call is posted to the view.
                // The check inside run covers the view being destroyed between the post and its
                // execution.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.evaluateJavascript(script, null);
                        }
                    }
                });
            }
        }

        @Override
        public void onClose() {
            // Finishing here skips the stay-time report that the back button and back key send.
            finish();
        }
    }
}
