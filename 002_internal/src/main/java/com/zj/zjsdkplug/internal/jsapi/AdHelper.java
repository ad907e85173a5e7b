/*
 * Carries out the calls a web page makes through the JS bridge. Page events are wrapped with the
 * device fields and the app id and handed to EventSender. Every ad request funnels into showAd,
 * which loads one full-screen ad, falls back once to a second id, and reports each stage to the
 * page through JsCallback with an event name and either the ad id or "code:msg". The app helpers
 * check installs and launch apps. They also download an APK with DownloadManager and check its MD5
 * before opening the installer.
 */
package com.zj.zjsdkplug.internal.jsapi;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.event.sender.EventSender;
import com.zj.zjsdkplug.internal.params.common.CommonParams;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;
import com.zj.zjsdkplug.internal.webview.WebRequests;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the JS bridges do for a web page: full-screen ads through the SDK's public calls, the
 * page's task and points events, and other apps (installed, woken, downloaded).
 */
public class AdHelper {
    public static final String TAG = "AdHelper";

    // the permissions the ad networks ask for
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION};

    public static void onZjUserBehavior(String clickPoi) {
        // clickPoi is sent as the event's value under the name user_behavior.
        report("user_behavior", clickPoi);
    }

    public static void onZjAdReward() {
        // Reported with a null value; the event name alone carries the meaning.
        report("ad_reward", null);
    }

    public static void finishTasks(int multiple) {
        // multiple goes out as the event value; the two integral events below work the same way.
        report("finish_tasks", multiple);
    }

    public static void integralNotEnough(int multiple) {
        report("integral_not_enough", multiple);
    }

    public static void integralExpend(int multiple) {
        report("integral_expend", multiple);
    }

    /**
     * The page's events go to the SDK's report server with the app and the device.
     */
    private static void report(String name, Object value) {
        // The common device fields go in first and the three keys after, so appid, h5_event and
        // value replace any common field with the same name.
        HashMap<String, Object> event = new HashMap<>();
        event.putAll(CommonParams.getInstance().toMap());
        event.put("appid", SdkManager.AppInfo.getInstance().getAppId());
        event.put("h5_event", name);
        event.put("value", value);
        EventSender.getInstance().send(event);
    }

    public static void loadAd(WeakReference<Activity> activityRef, String adId1, String adId2, JsCallback callback) {
        // This short form has no reward data; the overloads below pass one string argument on as
        // rewardData.
        showAd(activityRef, adId1, adId2, null, callback);
    }

    public static void loadAd(WeakReference<Activity> activityRef, String adId1, String adId2, String style, int depth, String s, JsCallback callback) {
        // s is passed on as the reward data that goes out with the reward.
        showAd(activityRef, adId1, adId2, s, callback);
    }

    public static void loadRewardVideo(WeakReference<Activity> activityRef, String adId1, String adId2, String adType, int secs, String pts, JsCallback callback) {
        // pts is passed on as the reward data; loadAdWithUser and loadAdV2 do the same.
        showAd(activityRef, adId1, adId2, pts, callback);
    }

    public static void loadAdWithUser(WeakReference<Activity> activityRef, String adId1, String adId2, String adType, int secs, String pts, JsCallback callback) {
        showAd(activityRef, adId1, adId2, pts, callback);
    }

    public static void loadAdV2(WeakReference<Activity> activityRef, String adId1, String adId2, String adType, int secs, String pts, JsCallback callback) {
        showAd(activityRef, adId1, adId2, pts, callback);
    }

    /**
     * Loads the full-screen ad of adId (interstitial, full-screen or rewarded video, as its config
     * says) and shows it; when it can't load, nextAdId is tried. Every step goes back to the page
     * with the ad id, an error with "code:msg". rewardData goes to the media's server with the
     * reward.
     */
    private static void showAd(final WeakReference<Activity> activityRef, final String adId, final String nextAdId,
                               final String rewardData, final JsCallback callback) {
        // The page holds only a weak reference, so by the time the bridge call runs the activity
        // may be gone or closing; then the page gets error 999991 and nothing loads.
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            callback.callJs("onAdError", "999991:no activity");
            return;
        }
        // Every callback below reports through the same JsCallback, so the page tells the stages
        // apart by event name and ad id.
        ZJInterstitialAd.loadAd(activity, adId, rewardData, false, new ZJInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(ZJInterstitialAd ad) {
                // The page hears onAdLoaded before the ad is shown, and the listeners are attached
                // before show so the first show event can't be missed.
                callback.callJs("onAdLoaded", adId);
                ad.setRewardListener(new ZJRewardListener() {
                    @Override
                    public void onRewardVerify(Map<String, Object> rewardInfo) {
                        // Only the ad id reaches the page; rewardInfo stays here.
                        callback.callJs("onReward", adId);
                    }
                });
                ad.setAdInteractionListener(new ZJInterstitialAdInteractionListener() {
                    @Override
                    public void onInterstitialAdShow() {
                        callback.callJs("onAdShow", adId);
                    }

                    @Override
                    public void onInterstitialAdClick() {
                        callback.callJs("onAdClick", adId);
                    }

                    @Override
                    public void onInterstitialAdVideoComplete() {
                        callback.callJs("onAdVideoComplete", adId);
                    }

                    @Override
                    public void onInterstitialAdClose() {
                        callback.callJs("onAdClose", adId);
                    }

                    @Override
                    public void onInterstitialAdShowError(int code, String msg) {
                        // A show failure reports the network's "code:msg" instead of the ad id.
                        callback.callJs("onAdError", code + ":" + msg);
                    }
                });
                // The ad is shown at once on the activity that asked for it; the listener holds
                // that activity strongly until then.
                ad.show(activity);
            }

            @Override
            public void onError(int code, String msg) {
                // Fallback trace: showAd(A, B) fails, so showAd(B, null) runs; if B fails too,
                // nextAdId is null and B's own code:msg goes to the page. The equality check keeps
                // the same id from being retried.
                if (StringUtils.isNotEmpty(nextAdId) && !nextAdId.equals(adId)) {
                    showAd(activityRef, nextAdId, null, rewardData, callback);
                } else {
                    callback.callJs("onAdError", code + ":" + msg);
                }
            }
        });
    }

    /**
     * True when every permission the ads want is granted; otherwise the missing ones are asked
     * for.
     */
    public static boolean checkAndRequestPermissions(Activity activity) {
        if (activity == null) {
            // With no activity, nothing is asked for.
            return false;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // Only permissions not yet granted are collected, so the dialog never asks again for
            // one already given.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The user's answer arrives later in the activity's onRequestPermissionsResult with
        // request code 1024. This call still returns false, so the caller must check again after
        // the user answers.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1024);
        return false;
    }

    public static boolean hasInstallApk(Activity activity, String pkgName) {
        try {
            // getPackageInfo throws when the package is missing; any throwable, including one from
            // a null activity, counts as not installed.
            activity.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Opens the installed app; when it isn't installed, downloads it from apkUrl.
     */
    public static void wakeAppByPkgName(Activity activity, String apkUrl, String appPackageName) {
        if (activity == null) {
            return;
        }
        // A null package name skips the lookup. A package with no launcher activity also gives
        // null, and both cases fall through to the download.
        Intent launch = appPackageName == null ? null : activity.getPackageManager().getLaunchIntentForPackage(appPackageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else if (StringUtils.isNotEmpty(apkUrl)) {
            // With neither an app to open nor a url, nothing happens.
            WebRequests.startDownload(activity, apkUrl);
        }
    }

    public static void wakeAppBySchema(Activity activity, String schema) {
        try {
            // A schema that no app handles raises an exception, which is only logged.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(schema)));
        } catch (Throwable e) {
            Logger.error(TAG, "wake " + schema, e);
        }
    }

    /**
     * The system's download manager fetches the APK; when it is done and its MD5 matches (an empty
     * md5 isn't checked), the installer is opened. The page hears onDownloadStart, then
     * onDownloadFinish or onDownloadFailed, with the url.
     */
    public static void downloadApk(Activity activity, final String urlString, final String md5, final JsCallback callback) {
        // The application context is used so that the receiver and the install intent outlive the
        // page's activity.
        final Context context = activity == null ? null : activity.getApplicationContext();
        final long id = context == null ? -1 : WebRequests.startDownload(context, urlString);
        // -1 means no download: either there is no context, or startDownload returned -1. The page
        // hears failure and no receiver is registered.
        if (id == -1) {
            callback.callJs("onDownloadFailed", urlString);
            return;
        }
        callback.callJs("onDownloadStart", urlString);
        // Every completed download in the system reaches this receiver. It acts only on its own id
        // and unregisters after that one. It is exported because the completion broadcast comes
        // from the system's download service, not from this app.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                context.unregisterReceiver(this);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // This is null when the download did not produce a file, which the page hears as
                // onDownloadFailed.
                Uri apk = manager.getUriForDownloadedFile(id);
                // An empty md5 skips the check. Otherwise a null from md5Of never matches, so an
                // unreadable file counts as failed. Case is ignored, so upper-case and lower-case
                // hex both match.
                if (apk != null && (!StringUtils.isNotEmpty(md5) || md5.equalsIgnoreCase(md5Of(manager, id)))) {
                    callback.callJs("onDownloadFinish", urlString);
                    // NEW_TASK is needed to start an activity from a non-activity context; the
                    // read grant lets the installer open the download's content URI.
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                } else {
                    callback.callJs("onDownloadFailed", urlString);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * The hex MD5 of a finished download's file; null when it can't be read.
     */
    private static String md5Of(DownloadManager manager, long id) {
        // try-with-resources closes the cursor. An id with no row leaves the cursor empty, so
        // reading the column throws and the method returns null.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            cursor.moveToFirst();
            // COLUMN_LOCAL_URI holds a file URI string; getPath turns it into a path that
            // FileInputStream can open.
            String path = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).getPath();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(path)) {
                byte[] buf = new byte[8192];
                // Chunks of up to 8192 bytes feed the digest until read returns -1 at the end of
                // the file.
                for (int n; (n = in.read(buf)) > 0; ) {
                    digest.update(buf, 0, n);
                }
            }
            // BigInteger drops leading zero bytes, so %032x pads back to 32 hex digits; a digest
            // that begins with byte 0x0a prints as "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Throwable e) {
            Logger.error(TAG, "md5", e);
            return null;
        }
    }
}
