/*
 * Gives JavaScript app-install checks, app launch by package name or by scheme, and APK download,
 * each forwarded to AdHelper. The activity is read from the weak reference on every call. Only
 * downloadApk passes this bridge, so its results can come back through zjJSAppSdkCallBack.
 */
package com.zj.zjsdkplug.internal.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdkplug.internal.jsapi.AdHelper;

import java.lang.ref.WeakReference;

public class AppJsBridge extends JsCallbackBridge {
    public final WeakReference<Activity> activityRef;

    public AppJsBridge(Activity activity, WebView webView, String userId) {
        super(webView, userId);
        this.activityRef = new WeakReference<>(activity);
        callbackName = "zjJSAppSdkCallBack";
    }

    @JavascriptInterface
    public boolean hasInstallApk(String pkgName) {
        // A null activity is handed to AdHelper as is; the result returns synchronously to the
        // page.
        return AdHelper.hasInstallApk(activityRef.get(), pkgName);
    }

    @JavascriptInterface
    public void wakeAppByPkgName(final String apkUrl, final String appPackageName) {
        AdHelper.wakeAppByPkgName(activityRef.get(), apkUrl, appPackageName);
    }

    @JavascriptInterface
    public void wakeAppBySchema(final String schema) {
        AdHelper.wakeAppBySchema(activityRef.get(), schema);
    }
    @JavascriptInterface
    public void downloadApk(final String urlString, final String md5) {
        AdHelper.downloadApk(activityRef.get(), urlString, md5, this);
    }
}
