/*
 * The one interface that every public ad type's static loadAd delegates to. Each method takes a
 * code-position id, sizing or count hints where they apply, and the matching load listener.
 * Callers reach it through AdApiProvider, which holds null until it is set, so each loadAd checks
 * for null and reports an error itself.
 */
package com.zj.zjsdk.api;

import android.app.Activity;

import com.zj.zjsdk.api.v2.contentad.ZJContentAdLoadListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdLoadListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;
import com.zj.zjsdk.api.v2.mini.ZJMiniProgramAdLoadListener;
import com.zj.zjsdk.api.v2.movie.ZJMovieAdLoadListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;
import com.zj.zjsdk.api.v2.search.ZJSearchAdLoadListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;
import com.zj.zjsdk.api.v2.task.ZJTaskAdLoadListener;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdLoadListener;

/**
 * What the public ad classes load through; ZjSdk.init installs it.
 */
public interface AdApi {
    void splashAd(Activity activity, String codeId, int width, int height, ZJSplashAdLoadListener listener);

    void nativeAd(String codeId, int adCount, ZJNativeAdLoadListener listener);

    void nativeExpressAd(Activity activity, String codeId, int adCount, int width, int height, boolean isCache, ZJNativeExpressAdLoadListener listener);

    void drawAd(String codeId, int adCount, int width, int height, ZJDrawAdLoadListener listener);

    void interstitialAd(Activity activity, String codeId, String rewardCustomData, boolean forceLandscape, int imgType, ZJInterstitialAdLoadListener listener);

    void contentAd(String codeId, int adCount, ZJContentAdLoadListener listener);

    void miniProgram(String codeId, ZJMiniProgramAdLoadListener listener);

    void movieAd(String adId, boolean muted, ZJMovieAdLoadListener listener);

    /**
     * taskAd takes userId before codeId, while voiceAd and searchAd take codeId first. All are
     * Strings, so the compiler cannot catch a swapped pair.
     */
    void taskAd(String userId, String codeId, ZJTaskAdLoadListener listener);

    void voiceAd(String codeId, String userId, String sceneId, String extra, ZJVoiceAdLoadListener listener);

    void searchAd(String codeId, String userId, ZJSearchAdLoadListener listener);
}
