/*
 * Shows a feedback web page for a search result and returns an outcome to the launching activity.
 * onCreate reads the result URL, keyword, trace id and a close-icon flag from intent extras. It
 * builds the layout, then loads SearchConfig.feedbackUrl with the non-empty values appended as
 * query parameters. Page JavaScript talks to the activity through a FeedbackJsBridge whose
 * FeedbackJsApi listener can reload, run script or finish. Leaving through the close icon or
 * returnResult sets RESULT_OK with action 11, while the back button and onClose finish without
 * setting a result.
 */
package com.quadalio.searchlibrary.search;

import android.app.Activity;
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

import util.LogUtil;
import util.StatusBarUtil;
import util.UrlUtil;
import util.WindowUtil;

import com.quadalio.searchlibrary.R;

import core.SearchConfig;

import jsapi.FeedbackJsBridge;
import jsapi.JsApiListener;

import ui.ScreenAdapter;

import web.WebViewConfigurator;

public class SearchFeedbackActivity extends Activity implements View.OnClickListener {
    private WebView webView;
    private View navigationBar;
    private View backButton;
    private View cancelButton;
    /**
     * Registered under the same JavaScript name as the aggregate search bridge, so pages call the
     * same object name in both activities.
     */
    private FeedbackJsBridge jsApi;
    private boolean jsApiAdded = false;

    /**
     * Empty or null arguments are omitted rather than sent as blank parameters.
     * appendQueryParameter percent-encodes values, so a keyword of "a b" with no url or traceId
     * produces the base URL followed by keyword=a%20b.
     */
    private String buildFeedbackUrl(String url, String keyword, String traceId) {
        Uri.Builder builder = Uri.parse(SearchConfig.feedbackUrl).buildUpon();
        if (!TextUtils.isEmpty(url)) {
            builder.appendQueryParameter("url", url);
        }
        if (!TextUtils.isEmpty(keyword)) {
            builder.appendQueryParameter("keyword", keyword);
        }
        if (!TextUtils.isEmpty(traceId)) {
            builder.appendQueryParameter("traceId", traceId);
        }

        Uri uri = builder.build();
        if (LogUtil.isDebug()) {
            LogUtil.d("AGS.SearchFeedbackActivity","url="+url+";keyword="+keyword+";traceId="+traceId+"; url="+uri.toString());
        }
        return uri.toString();
    }

    private void initJsApi() {
        if (jsApi == null) {
            jsApi = new FeedbackJsBridge(getApplicationContext());
        }
        // Attaches the listener and registers the interface only once. jsApiAdded becomes true
        // even when a listener already existed.
        if (jsApi.getListener() == null) {
            jsApi.setListener(new FeedbackJsApi());
            webView.addJavascriptInterface(jsApi, "aggregatesearch_api");
            if (LogUtil.isDebug()) {
                LogUtil.d("AGS.SearchFeedbackActivity", "JSApiListener is null, add js api");
            }
        }
        jsApiAdded = true;
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.search_feedback_webview);
        // Done before loadUrl in onCreate so the first page can see the interface.
        initJsApi();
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
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView view, final WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            // Non-web schemes are swallowed by returning true. Web URLs take the default path and
            // load inside the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

    /**
     * Offsets the navigation bar below the translucent status bar by its height plus dip_13_5. The
     * parent layout must be a LinearLayout for the cast to hold.
     */
    private void applyStatusBarLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) navigationBar.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this) +
                getResources().getDimensionPixelSize(R.dimen.dip_13_5);
        navigationBar.setLayoutParams(params);
        WindowUtil.setStatusBarColor(getWindow(), R.color.white_color);
    }

    /**
     * Skips removal when the bridge was never added, so onDestroy can call it unconditionally.
     */
    private void removeJsApi() {
        if (!jsApiAdded) {
            return;
        }
        jsApiAdded = false;
        webView.removeJavascriptInterface("aggregatesearch_api");
    }

    /**
     * The caller receives RESULT_OK with an "action" extra of 11. Paths that call plain finish()
     * leave the result unset, which reaches the caller as RESULT_CANCELED.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("action", 11);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Back discards the result, while the close icon reports one.
        if (v == backButton) {
            finish();
        } else if (v == cancelButton) {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        super.onCreate(savedInstanceState);

        getApplicationContext();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String keyword = intent.getStringExtra("keyword");
        String traceId = intent.getStringExtra("trace_id");
        // Defaults to false, so the close icon stays hidden unless the launcher asks for it.
        Boolean showCloseIcon = intent.getBooleanExtra(
                "show_close_icon", false);

        setContentView(R.layout.search_feedback_layout);
        ScreenAdapter.adapt(this);
        navigationBar = findViewById(R.id.navigation_bar);
        backButton = findViewById(R.id.ic_aggregate_back);
        cancelButton = findViewById(R.id.ic_aggregate_cancel);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        cancelButton.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        applyStatusBarLayout();
        initWebView();
        // Runs after initWebView, because buildFeedbackUrl's output is loaded into the WebView
        // that initWebView assigns.
        webView.loadUrl(buildFeedbackUrl(url, keyword, traceId));
    }

    @Override
    protected void onDestroy() {
        removeJsApi();
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            // The WebView is destroyed and the field nulled only when it still has a parent.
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
            // resumeTimers applies to all WebViews in the process.
            webView.resumeTimers();
        }

    }

    public class FeedbackJsApi implements JsApiListener {

        /**
         * Ends the activity the same way the close icon does, with RESULT_OK and action 11.
         */
        public void returnResult() {
            finishWithResult();
        }

        @Override
        public void onReload() {
            if (webView != null) {
                webView.reload();
            }
        }

        @Override
        public void onEvaluateJavascript(final String script) {
            // Evaluation is posted to the view's thread. The inner null check covers a Runnable
            // that runs after onDestroy has cleared webView.
            if (webView != null && webView != null) {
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
            // Finishes without a result, so the caller sees RESULT_CANCELED.
            finish();
        }
    }
}
