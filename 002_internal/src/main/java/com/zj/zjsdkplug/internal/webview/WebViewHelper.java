/*
 * Prepares a Tencent X5 WebView for showing web content and tears it down again. setupWebView
 * hides the scrollbars and applies JavaScript, storage, cache, zoom and encoding settings. It also
 * installs a chrome client, a page client and a download listener that mostly log events, and it
 * hands link handling and downloads to WebRequests. It returns the resulting user agent.
 * destroyWebView clears cookies, blanks and disables the page, detaches the clients, destroys the
 * view and removes it from its parent.
 */
package com.zj.zjsdkplug.internal.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.util.Logger;

import java.util.Map;

public class WebViewHelper {
    public static final String TAG = "ZJX5WebView";

    public static String setupWebView(final Context context, final WebView srcWebView) {
        // When the X5 extension is available, the scrollbars are switched off through it.
        // Otherwise they are switched off on the view returned by getView().
        IX5WebViewExtension ext = srcWebView.getX5WebViewExtension();
        if (ext != null) {
            ext.setVerticalScrollBarEnabled(false);
            ext.setHorizontalScrollBarEnabled(false);
        } else {
            srcWebView.getView().setVerticalScrollBarEnabled(false);
            srcWebView.getView().setHorizontalScrollBarEnabled(false);
        }

        WebSettings webSettings = srcWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB limit for the application cache.
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        // A wide viewport with overview mode honours a page's viewport tag and starts zoomed out
        // to fit its width. Pinch zoom is on, while the on-screen zoom buttons stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(100); // 默认是100
        // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowFileAccess(true);
        // Lets page scripts open new windows through window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        // allow only passive mixed content, block insecure scripts
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        srcWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Geolocation is always denied. retain is false, so the answer is not remembered
                // and each request reaches this handler again before the super call runs.
                geolocationPermissionsCallback.invoke(s, false, false);
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                Log.e(TAG, "onJsAlert [" + s1 + "]");
                // Alerts are logged and confirmed straight away. Returning true stops the WebView
                // from showing its own dialog, so a page never waits on an alert.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d(TAG, "console[" + consoleMessage.messageLevel() + ":" + consoleMessage.message() + "("
                        + consoleMessage.sourceId() + "-" + consoleMessage.lineNumber() + ")]");
                // Returning true marks the message as handled, so the default console output does
                // not repeat it.
                return true;
            }
        });
        srcWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                Log.d(TAG, "onReceivedSslError");
                // Only logs, then leaves the decision on the certificate error to the default
                // implementation.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "onReceivedError.url = " + failingUrl + "&code=" + errorCode + "&desc=" + description);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                String url = webResourceRequest.getUrl().toString();
                // Below API 23, or when reading the error throws, errCode and errDesc keep their
                // initial values, so the log line is still written.
                int errCode = -21;
                String errDesc = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        errCode = webResourceError.getErrorCode();
                        errDesc = webResourceError.getDescription().toString();
                    } catch (Throwable e) {
                        Logger.logThrowable(e);
                    }
                }
                Log.e(TAG, "onReceivedError.url=" + url + "&code=" + errCode + "&desc=" + errDesc);
            }

            @Override
            public void onReceivedHttpError(WebView webView,
                                            WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                String url = null;
                Map<String, String> requestHeaders = null;
                int resCode = -21;
                Map<String, String> responseHeaders = null;
                String content = null;
                // The fields are read in order inside one try. A failure part way leaves the later
                // ones at their initial values, and the log below still runs. The body text comes
                // from WebRequests.readString.
                try {
                    url = webResourceRequest.getMethod() + ":" + webResourceRequest.getUrl().toString();
                    requestHeaders = webResourceRequest.getRequestHeaders();
                    resCode = webResourceResponse.getStatusCode();
                    responseHeaders = webResourceResponse.getResponseHeaders();
                    content = WebRequests.readString(webResourceResponse.getData());
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                }
                Log.e(TAG, "onReceivedHttpError.url=" + url + "&reqHeader=" + requestHeaders + "&resCode=" + resCode
                        + "&resHeader=" + responseHeaders + "&content=" + content);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Funnels the request-based callback into the URL-based one, so
                // WebRequests.shouldOverrideUrl is the single place that decides. A true result
                // stops the WebView from loading the URL itself.
                return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return WebRequests.shouldOverrideUrl(url);
            }

        });
        srcWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Log.i(TAG, "onDownloadStart...url=[" + url + "]&ua=[" + userAgent + "]&cd=[" + contentDisposition + "]&mime=[" + mimeType
                        + "]&length=[" + contentLength + "]");
                // The other arguments are only logged, and only the URL reaches
                // WebRequests.startDownload.
                WebRequests.startDownload(url);
            }
        });

        // Read after every setting is applied, so it is the user agent this WebView will send.
        return webSettings.getUserAgentString();
    }

    /**
     * Does nothing for null. Cookies and page content are cleared before destroy(), since the
     * WebView cannot be used after it.
     */
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            // CookieManager is process-wide, so this clears cookies for every WebView in the app.
            // flush() writes the removal to storage at once.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();

            // Loading an empty document replaces the current page before the view is torn down.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(false);
            try {
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.removeAllViews();
                webView.setVisibility(View.GONE);
                webView.destroy();
            } catch (Throwable ignore) {
            }
            // Runs after destroy(). A missing parent or a parent that is not a ViewGroup throws
            // here, the error is ignored, and the view stays attached.
            try {
                ((ViewGroup) webView.getParent()).removeView(webView);
            } catch (Throwable ignore) {
            }
        }
    }

}
