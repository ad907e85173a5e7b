/*
 * Turns on JavaScript and DOM storage in the settings object of the given web view, which changes
 * that view only.
 */
package web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings the search pages need: JavaScript (the aggregatesearch_api bridge) and DOM storage.
 */
public class WebViewConfigurator {

    public static void configure(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
