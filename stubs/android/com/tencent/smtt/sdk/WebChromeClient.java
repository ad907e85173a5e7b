// Stand-in for the Tencent X5 web view: the page's browser events, as Android's web view reports them.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onConsoleMessage(ConsoleMessage message) {
        return false;
    }

    /** The Android client that hands the events of view's inner web view to this one. */
    android.webkit.WebChromeClient forView(final WebView view) {
        // Only these four events are forwarded; the rest, such as page titles or file choosers,
        // get Android's default handling.
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
                WebChromeClient.this.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView v, String url, String message, android.webkit.JsResult result) {
                // The stand-in JsResult can't answer the page, so a handled alert is answered here.
                boolean handled = WebChromeClient.this.onJsAlert(view, url, message, new JsResult());
                if (handled) {
                    result.confirm();
                }
                return handled;
            }

            @Override
            public boolean onConsoleMessage(final android.webkit.ConsoleMessage m) {
                return WebChromeClient.this.onConsoleMessage(new ConsoleMessage() {
                    @Override
                    public String messageLevel() {
                        return m.messageLevel().name();
                    }

                    @Override
                    public String message() {
                        return m.message();
                    }

                    @Override
                    public String sourceId() {
                        return m.sourceId();
                    }

                    @Override
                    public int lineNumber() {
                        return m.lineNumber();
                    }
                });
            }
        };
    }
}
