/*
 * Base class for the JS bridges. It keeps the WebView and user ID and implements JsCallback by
 * calling a global page function, named by callbackName, with two quoted string arguments. Each
 * subclass sets callbackName in its constructor.
 */
package com.zj.zjsdkplug.internal.jsbridge;

import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdkplug.internal.jsapi.JsCallback;
import com.zj.zjsdkplug.internal.util.Logger;

/**
 * 回调JS脚本
 */
public class JsCallbackBridge implements JsCallback {
    public final WebView webView;
    public final String userId;
    /**
     * Set by subclass constructors and read only when the posted runnable runs.
     */
    public String callbackName;

    public JsCallbackBridge(WebView webView, String userId) {
        this.webView = webView;
        // Null becomes "" so subclasses that concatenate userId never write the word null.
        if (userId == null) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
    }

    @Override
    public void callJs(final String result, final String param) {
        // Posted to the main looper because WebView must be used on the UI thread, while
        // JavascriptInterface calls arrive on another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    try {
                        // Example: result ok, param it's, name zjJSAdSdkCallBack gives
                        // javascript:zjJSAdSdkCallBack('ok','it\'s').
                        webView.loadUrl("javascript:" + callbackName + "('" + escapeJs(result) + "','" + escapeJs(param) + "')");
                    } catch (Throwable e) {
                        // Errors are logged rather than thrown, so a failed call does not crash
                        // the main thread.
                        Logger.error("ZJWebView", "unknown error", e);
                    }
                }
            }
        });
    }

    /**
     * 转义JS单引号字符串中的特殊字符
     */
    private static String escapeJs(String value) {
        // A null value makes the concatenation above write null inside the quotes, so the page
        // receives the text 'null'.
        if (value == null) {
            return null;
        }
        // The backslash is replaced first so the backslashes added later for quotes and line
        // breaks are not doubled again.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
