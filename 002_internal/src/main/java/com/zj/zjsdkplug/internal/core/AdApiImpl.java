/*
 * Maps each public ad call to a request object and starts it with loadAd. Express, draw and
 * interstitial calls use anonymous CommonAdLoader subclasses; their createLoader picks a loader by
 * the slot's network number and returns null for any other network. Splash, task, voice and search
 * calls go to request classes of their own. Native, content, mini program and movie calls never
 * load anything: noAd answers them on the main thread with the no-ad error.
 */
package com.zj.zjsdkplug.internal.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.api.v2.ZJLoadListener;
import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdLoadListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;
import com.zj.zjsdk.api.v2.mini.ZJMiniProgramAdLoadListener;
import com.zj.zjsdk.api.v2.movie.ZJMovieAdLoadListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;
import com.zj.zjsdk.api.v2.search.ZJSearchAdLoadListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;
import com.zj.zjsdk.api.v2.task.ZJTaskAdLoadListener;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdLoadListener;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.adloader.CommonAdLoader;
import com.zj.zjsdkplug.internal.adloader.SearchAdLoader;
import com.zj.zjsdkplug.internal.adloader.SplashAdLoader;
import com.zj.zjsdkplug.internal.adloader.TaskAdLoader;
import com.zj.zjsdkplug.internal.adloader.VoiceAdLoader;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.draw.BaiduDrawAdLoader;
import com.zj.zjsdkplug.internal.express.BaiduExpressLoader;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.request.ReportRequest;
import com.zj.zjsdkplug.internal.rewarded.BaiduInterstitialAd;
import com.zj.zjsdkplug.internal.rewarded.BaiduRewardedAd;
import com.zj.zjsdkplug.internal.rewarded.TapRewardedAd;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The AdApi ZjSdk.init installs: each ad type to its request and the network loaders the repo has
 * (4 = Baidu, 23 = Tap). Types without a loader answer the SDK's no-ad error.
 */
public class AdApiImpl implements AdApi {

    @Override
    public void splashAd(Activity activity, String codeId, int width, int height, ZJSplashAdLoadListener listener) {
        new SplashAdLoader(activity, codeId, width, height, listener).loadAd();
    }

    @Override
    public void nativeExpressAd(Activity activity, String codeId, int adCount, int width, int height, boolean isCache, ZJNativeExpressAdLoadListener listener) {
        // A new anonymous subclass is made on each call. Only network 4 slots get a loader, which
        // receives the slot's own bidding flag.
        new CommonAdLoader<List<ZJNativeExpressAd>>(codeId, 5, activity, listener) {
            @Override
            public AdLoader<List<ZJNativeExpressAd>> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<List<ZJNativeExpressAd>> callback) {
                return slot.adType == 4 ? new BaiduExpressLoader(callback, userId, slot, slot.biddingEnabled) : null;
            }
        }.loadAd();
    }

    @Override
    public void drawAd(String codeId, int adCount, int width, int height, ZJDrawAdLoadListener listener) {
        // With no activity, the request falls back to the application context and leaves
        // SdkManager's current activity unchanged.
        new CommonAdLoader<List<ZJDrawAd>>(codeId, 6, null, listener) {
            @Override
            public AdLoader<List<ZJDrawAd>> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<List<ZJDrawAd>> callback) {
                return slot.adType == 4 ? new BaiduDrawAdLoader(callback, userId, slot) : null;
            }
        }.loadAd();
    }

    @Override
    public void interstitialAd(final Activity activity, String codeId, String rewardCustomData, boolean forceLandscape, int imgType, ZJInterstitialAdLoadListener listener) {
        // One ReportRequest is made per call and handed to every slot loader of this request; the
        // custom reward data travels in it as extraInfo.
        final ReportRequest request = new ReportRequest(1);
        request.extraInfo = rewardCustomData;
        new CommonAdLoader<ZJRewardedAd>(codeId, 1, activity, listener) {
            @Override
            public void load(AdConfig config) {
                // These values are filled once the ad id's config is known and before super.load
                // starts the LoadTask, so every loader built afterwards sees them.
                request.userId = adRequest.userId;
                request.notifyEnabled = config.notifyEnabled;
                request.protocolVersion = config.protocolVersion;
                // the reward is verified by the media's server only from protocol version 2 on
                if (request.notifyEnabled && request.protocolVersion > 1) {
                    request.buildJson(adRequest);
                }
                super.load(config);
            }

            @Override
            public AdLoader<ZJRewardedAd> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<ZJRewardedAd> callback) {
                // For network 4, the loader depends on the ad id's own type; network 23 always
                // gets one loader. Any other network gets null.
                switch (slot.adType) {
                    case 4:
                        // an id configured as interstitialad gets Baidu's interstitial
                        return adConfig.adType == 2
                                ? new BaiduInterstitialAd(callback, userId, slot, request)
                                : new BaiduRewardedAd(callback, userId, slot, request);
                    case 23:
                        // The activity is held weakly, so the loader does not keep a finished
                        // activity alive.
                        return new TapRewardedAd(new WeakReference<>(activity), callback, userId, slot, request);
                }
                return null;
            }
        }.loadAd();
    }

    @Override
    public void nativeAd(String codeId, int adCount, ZJNativeAdLoadListener listener) {
        // Answers without a config lookup and without any report.
        noAd(listener);
    }

    @Override
    public void contentAd(String codeId, int adCount, ZJContentAdLoadListener listener) {
        noAd(listener);
    }

    @Override
    public void miniProgram(String codeId, ZJMiniProgramAdLoadListener listener) {
        noAd(listener);
    }

    @Override
    public void movieAd(String adId, boolean muted, ZJMovieAdLoadListener listener) {
        noAd(listener);
    }

    @Override
    public void taskAd(String userId, String codeId, ZJTaskAdLoadListener listener) {
        // The arguments change order: taskAd receives the user id first, but TaskAdLoader takes
        // the code id first.
        new TaskAdLoader(codeId, userId, listener).loadAd();
    }

    @Override
    public void voiceAd(String codeId, String userId, String sceneId, String extra, ZJVoiceAdLoadListener listener) {
        new VoiceAdLoader(codeId, userId, sceneId, extra, listener).loadAd();
    }

    @Override
    public void searchAd(String codeId, String userId, ZJSearchAdLoadListener listener) {
        new SearchAdLoader(codeId, userId, listener).loadAd();
    }

    /**
     * No loader in the SDK serves this type: the SDK's no-ad error, on the main thread.
     */
    private static void noAd(final ZJLoadListener<?> listener) {
        // Posted instead of called directly, so the listener always hears back on the main thread
        // after this method returns, even when the caller is already on that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(992003, "未匹配到合适广告，请稍后重试");
            }
        });
    }
}
