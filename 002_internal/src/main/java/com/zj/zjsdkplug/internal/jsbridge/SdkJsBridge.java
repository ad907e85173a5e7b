/*
 * Gives a web page synchronous JSON strings: user identity, app ID with the bridge's ad ID,
 * resolved ad IDs, and the ad types this build can show. Asynchronous results go through
 * zjJSSdkCallBack from the base class. The constructor turns null strings into empty ones, so the
 * hand-built JSON holds "" instead of null. deviceId is stored as given.
 */
package com.zj.zjsdkplug.internal.jsbridge;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.config.adtype.AdSwitchConfig;
import com.zj.zjsdkplug.internal.core.SdkManager;

import org.json.JSONArray;
import org.json.JSONException;

public class SdkJsBridge extends JsCallbackBridge {
    public final String adId;
    public final String userName;
    public final String avatarUrl;
    public final String ext;
    public final String deviceId;

    public SdkJsBridge(WebView webView, String adId, String userId, String userName, String avatarUrl, String ext, String deviceId) {
        super(webView, userId);
        // Set before the final fields are filled; callJs reads it only when a posted call runs.
        this.callbackName = "zjJSSdkCallBack";
        if (adId == null) {
            this.adId = "";
        } else {
            this.adId = adId;
        }
        if (userName == null) {
            this.userName = "";
        } else {
            this.userName = userName;
        }
        if (avatarUrl == null) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = avatarUrl;
        }
        if (ext == null) {
            this.ext = "";
        } else {
            this.ext = ext;
        }
        this.deviceId = deviceId;
    }

    @JavascriptInterface
    public String getUser() {
        // Example: userId u1, deviceId d, the rest empty gives
        // {"userID":"u1","userName":"","userAvatar":"","ext":"","deviceid":"d","ptype":"2"}.
        return "{\"userID\":\"" + userId + "\",\"userName\":\"" + userName + "\",\"userAvatar\":\"" + avatarUrl + "\",\"ext\":\"" + ext + "\",\"deviceid\":\"" + deviceId +"\",\"ptype\":\"2\"}";
    }

    @JavascriptInterface
    public String getAdId(String originAdId) {
        try {
            // If AdIdResolver throws JSONException, the page gets "" instead of an exception.
            return AdIdResolver.getInstance().getAdId(originAdId);
        } catch (JSONException e) {
            return "";
        }
    }

    @JavascriptInterface
    public String getConfig() {
        // appId is read from SdkManager.AppInfo on each call; adId is the one fixed at
        // construction.
        return "{\"appId\":\"" + SdkManager.AppInfo.getInstance().getAppId() +"\",\"adId\":\"" + adId +"\"}";
    }

    @JavascriptInterface
    public String getSupportAdTypeArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            // These four types are always listed; the rest depend on AdSwitchConfig.
            jsonArray.put("interstitialad");
            jsonArray.put("fullscreenvideoad");
            jsonArray.put("rewardvideo");
            jsonArray.put("h5ad");
            if (AdSwitchConfig.getInstance().isContentAdSupported()) {
                jsonArray.put("contentad");
            }
            // news_ad is listed only if AdSwitchConfig supports ad type 4.
            if (AdSwitchConfig.getInstance().isAdTypeSupported(Integer.valueOf(4))) {
                jsonArray.put("news_ad");
            }
            if (AdSwitchConfig.getInstance().isNovelAdSupported()) {
                jsonArray.put("novelad");
            }
        } catch (Throwable ignored) {
        }
        // If a check throws, the types already added are kept. Example: if isNovelAdSupported
        // throws, contentad and news_ad stay in the array when their checks passed.
        return jsonArray.toString();
    }
}
