/*
 * Exposes ad actions to JavaScript in a WebView: every @JavascriptInterface method forwards its
 * arguments to a static AdHelper method. Loading methods also pass the weak activity reference and
 * this bridge, so AdHelper can send results back through callJs to the page function
 * zjJSAdSdkCallBack.
 */
package com.zj.zjsdkplug.internal.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdkplug.internal.jsapi.AdHelper;

import java.lang.ref.WeakReference;

public class AdJsBridge extends JsCallbackBridge {
    /**
     * Weak so a bridge held by the WebView does not keep the Activity alive; get() can return null
     * once the activity is collected.
     */
    public final WeakReference<Activity> activityRef;

    public AdJsBridge(Activity activity, WebView webView, String userId) {
        super(webView, userId);
        this.activityRef = new WeakReference<>(activity);
        // Set after super so callJs from JsCallbackBridge calls this ad-specific page function.
        callbackName = "zjJSAdSdkCallBack";
    }

    @JavascriptInterface
    public void showAd() {

    }

    /**
     * 用户行为回调方法
     */
    @JavascriptInterface
    public void onZjUserBehavior(String taskName, String clickPoi) {
        // Only clickPoi reaches AdHelper; taskName is accepted and not used.
        AdHelper.onZjUserBehavior(clickPoi);
    }

    @JavascriptInterface
    public void onZjAdReward(String taskName, int multiple) {
        AdHelper.onZjAdReward();
    }

    @JavascriptInterface
    public void finishTasks(String taskName, int multiple) {
        AdHelper.finishTasks(multiple);
    }

    @JavascriptInterface
    public void integralNotEnough(String taskName, int multiple) {
        AdHelper.integralNotEnough(multiple);
    }

    @JavascriptInterface
    public void integralExpend(String taskName, int multiple) {
        AdHelper.integralExpend(multiple);
    }

    @JavascriptInterface
    public void loadAd(String adId1, String adId2) {
        // The two-argument and five-argument loadAd overloads are told apart by how many arguments
        // the page passes.
        AdHelper.loadAd(activityRef, adId1, adId2, this);
    }

    @JavascriptInterface
    public void loadAd(String adId1, String adId2, String style, int depth, String s) {
        AdHelper.loadAd(activityRef, adId1, adId2, style, depth, s, this);
    }

    @JavascriptInterface
    public void loadRewardVideo(String adId1, String adId2, String adType, int secs, String pts) {
        AdHelper.loadRewardVideo(activityRef, adId1, adId2, adType, secs, pts, this);
    }

    @JavascriptInterface
    public void loadAdWithUser(String adId1, String adId2, String adType, int secs, String pts) {
        AdHelper.loadAdWithUser(activityRef, adId1, adId2, adType, secs, pts, this);
    }

    @JavascriptInterface
    public void loadAdV2(String adId1, String adId2, String adType, int secs, String pts) {
        AdHelper.loadAdV2(activityRef, adId1, adId2, adType, secs, pts, this);
    }

    @JavascriptInterface
    public boolean checkAndRequestPermissions() {
        // The activity is read at call time and passed to AdHelper even when it is null; the
        // returned boolean goes straight back to JavaScript.
        return AdHelper.checkAndRequestPermissions(activityRef.get());
    }
}
