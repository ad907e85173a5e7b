/*
 * Holds the app-wide AppInfo (application context, app id, user id, last ad activity) and starts
 * the SDK. init stores the context and app id and loads the privacy settings on the calling
 * thread. It then fetches the ad config on a thread named ZjSdkInit and reports back on the main
 * thread. The AdApi is installed and the success callback fires only when the fetch threw nothing;
 * otherwise the listener gets 999992 with the exception's class name and no AdApi is installed.
 */
package com.zj.zjsdkplug.internal.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.sdk.core.AdApiProvider;
import com.zj.zjsdkplug.internal.config.SdkConfig;
import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.privacy.ConsentParams;
import com.zj.zjsdkplug.internal.util.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's context and ids, and the SDK's start.
 */
public class SdkManager {

    public static final String TAG = "ZjSdk";

    /**
     * Holds one AppInfo from class load on; init and AdRequest2 write into its fields.
     */
    public static final AtomicReference<AppInfo> appInfo = new AtomicReference<>(new AppInfo());

    public static SdkManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Base address of the SDK's config and report server (system property zjsdk.server); empty
     * when none is set.
     */
    public static String getServer() {
        return System.getProperty("zjsdk.server", "");
    }

    public Context getContext() {
        return appInfo.get().getContext();
    }

    public Context getCurrentContext() {
        // Null once the last activity has finished, been destroyed or been collected.
        return appInfo.get().getActivity();
    }

    /**
     * Loads the privacy settings, then fetches the ad config on a worker thread; the AdApi is
     * installed only when the config has arrived.
     */
    public void init(Context context, final String appId, final ZjSdk.ZjSdkInitListener listener) {
        AppInfo info = appInfo.get();
        // The application context is stored instead of the given one, so an activity passed in is
        // not kept by this long-lived object.
        info.context = context.getApplicationContext();
        info.appId = appId;
        if (context instanceof Activity) {
            // An activity passed to init also becomes the current activity, held weakly.
            info.setActivity((Activity) context);
        }
        // Runs on the calling thread, before the worker starts.
        SdkConfig.getInstance().loadConfig(info.context, new ConsentParams());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                try {
                    AdIdResolver.getInstance().load(appId);
                } catch (Throwable e) {
                    Logger.error(TAG, "config error", e);
                    // Only the class name reaches the listener: with no server set, load throws
                    // IOException and the message ends in ":IOException".
                    error = e.getClass().getSimpleName();
                }
                // Copied to a final local so the main-thread Runnable can capture it.
                final String failure = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            // Each successful init installs a fresh AdApiImpl.
                            AdApiProvider.getInstance().setAdApi(new AdApiImpl());
                            // listener may be null, in which case the outcome of init is not
                            // reported.
                            if (listener != null) {
                                listener.onInitSuccess();
                            }
                        } else if (listener != null) {
                            listener.onInitFailed(999992, "SDK初始化异常:" + failure);
                        }
                    }
                });
            }
        }, "ZjSdkInit").start();
    }

    public static class Holder {
        /**
         * Created eagerly the first time Holder is used.
         */
        public static final SdkManager INSTANCE = new SdkManager();

        public static SdkManager getInstance() {
            return INSTANCE;
        }
    }

    public static class AppInfo {
        public Context context;
        public String appId;
        public String userId;
        public WeakReference<Activity> activity;

        public static AppInfo getInstance() {
            return appInfo.get();
        }

        public Context getContext() {
            return context;
        }

        public String getAppId() {
            return appId;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivity(Activity activity) {
            // Held weakly, so a remembered activity can still be garbage-collected.
            this.activity = new WeakReference<>(activity);
        }

        /**
         * The last activity an ad was requested from, while it is alive.
         */
        public Activity getActivity() {
            Activity act = activity != null ? activity.get() : null;
            // A finishing or destroyed activity counts as gone, the same as a collected one.
            return act == null || act.isFinishing() || act.isDestroyed() ? null : act;
        }
    }
}
