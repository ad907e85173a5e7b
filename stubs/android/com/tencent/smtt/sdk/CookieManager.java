// Stand-in for the Tencent X5 web view: its cookie store, which is Android's own.
package com.tencent.smtt.sdk;

import android.webkit.ValueCallback;

public class CookieManager {

    private static CookieManager instance;
    private final android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        cookies.removeAllCookies(callback);
    }

    public void flush() {
        cookies.flush();
    }
}
