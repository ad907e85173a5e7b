/*
 * Loads one native express ad through the NativeAd library and offers it to the caller as a
 * ZJNativeExpressAd list. loadAd posts to the main thread, where it builds the NativeAd with a
 * NativeAdEventListener and a timeout of 3500; the listener wraps the returned View in a
 * NativeAdView, adds it to ads and reports the load result once. The wrapper binds itself to the
 * listener so show, click and close events reach it. Because the wrapper is made at load time,
 * getAds only returns the list, isValid means the list is non-empty, and bid results are ignored.
 */
package com.zj.zjsdkplug.internal.express;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.factory.AdFactory;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.ScreenUtils;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdImpl extends BaseExpressLoader implements AdFactory<List<ZJNativeExpressAd>> {

    public static final String TAG = "--410";
    public final int width;
    public final int height;
    public final int adType;
    public final List<ZJNativeExpressAd> ads;

    public NativeAd nativeAd;
    public NativeAdEventListener adListener;
    public WeakReference<Activity> activityRef;

    public NativeExpressAdImpl(WeakReference<Activity> activityRef,
                               final AdLoadCallback<List<ZJNativeExpressAd>> listener,
                               String posId, AdSlotConfig config, int width, int height, boolean allowTPLoader) {
        super(listener, posId, config, allowTPLoader);
        this.activityRef = activityRef;
        // Width and height are clamped to 0 or more; zero width is replaced at load time, zero
        // height is passed on unchanged.
        this.width = Math.max(0, width);
        this.height = Math.max(0, height);
        this.ads = new ArrayList<>();
        // Read from the slot's extras key native_ad_type with 1 as default and passed unchanged to
        // NativeAd.
        this.adType = config.extras.getInt("native_ad_type", 1);
    }

    /**
     * Bid results are accepted and ignored for this source.
     */
    @Override
    public void notifyBidResult(boolean win, int expectCostPrice, int highestLossPrice,
                                int secondPrice, int buyersCurrency, int originalPrice,
                                int priceLevelId, int lossReason) {
    }

    @Override
    public int getEcpm() {
        // Yields 0 before loadAd creates the ad and when the library call throws.
        try {
            return nativeAd != null ? nativeAd.getECPM() : 0;
        } catch (Throwable t) {
        }
        return 0;
    }

    @Override
    public List<ZJNativeExpressAd> getAds() {
        return ads;
    }

    @Override
    public boolean isValid() {
        // True once onAdLoaded has added a wrapper; destroying that wrapper does not remove it
        // from the list, so this stays true afterwards.
        return ads != null && ads.size() > 0;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            // 在主线程创建并加载广告
            final Handler handler = new Handler(Looper.getMainLooper());
            // Every outcome, including the missing-Activity failure, is reported later from the
            // main thread; listener is checked again because it is read when the Runnable runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        if (activityRef != null) {
                            Activity activity = activityRef.get();
                            if (activity != null && !activity.isFinishing()) {
                                try {
                                    // adListener is assigned inline so the listener field is set
                                    // before the library can deliver callbacks; 3500 and adType go
                                    // to the library unchanged.
                                    nativeAd = new NativeAd(activity, config.adUnitId, adListener = new NativeAdEventListener(NativeExpressAdImpl.this), 3500, adType);
                                    // A zero width becomes the screen width in dp, e.g. width 0 on
                                    // a 360 dp screen loads at 360 by the requested height.
                                    nativeAd.loadAd(width > 0 ? width : ScreenUtils.getScreenWidthDp(activity), height);
                                } catch (Throwable t) {
                                    Logger.error(TAG, "loadAd error", t);
                                    listener.onLoadFailed(NativeExpressAdImpl.this, 992002, "--410_" + t.getClass().getSimpleName());
                                }
                                // Cleared whether the load started or threw, so each loader makes
                                // one attempt.
                                activityRef = null;
                                return;
                            }
                        }
                        listener.onLoadFailed(NativeExpressAdImpl.this, 992012, "Activity为空或Finished");
                    }
                }
            });
        }
    }

    /**
     * Wraps the View returned by onAdLoaded together with the NativeAd that produced it.
     */
    public static final class NativeAdView extends ExpressAdBase {

        public NativeAd nativeAd;
        public View adView;
        public final int width;
        public final int height;

        public NativeAdView(NativeExpressAdImpl owner, View adView) {
            super(owner);
            nativeAd = owner.nativeAd;
            this.adView = adView;
            this.width = owner.width;
            this.height = owner.height;
            // The ECPM is read straight from nativeAd, which the loader set before the load began.
            if (owner.config.fetchEcpm) {
                notifyEvent(nativeAd.getECPM());
            }
            // 绑定
            owner.adListener.setAdView(this);
            // 清空
            owner.adListener = null;
        }

        /**
         * Destroys the NativeAd before detaching its view and calls the base destroy last, the
         * reverse of the banner wrapper's order; each step swallows its own failure.
         */
        @Override
        public void destroy() {
            if (nativeAd != null) {
                try {
                    nativeAd.destroy();
                } catch (Throwable t) {
                }
                nativeAd = null;
            }
            if (adView != null) {
                try {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView((View) adView);
                    }
                } catch (Throwable t) {
                }
                adView = null;
            }
            super.destroy();
        }

        /**
         * Hands the loaded view to notifyRender, or reports 993003 once destroy has nulled it.
         */
        @Override
        public void render(@NonNull Activity activity) {
            // 渲染
            if (adView == null) {
                notifyError(993003, "广告过期，请重新请求");
            } else {
                notifyRender(adView);
            }
        }

        @Override
        public void showAd(@NonNull Activity activity, @NonNull ViewGroup container, @Nullable ViewGroup.LayoutParams params) {
            if (adView == null) {
                notifyError(993003, "广告过期，请重新请求");
                return;
            }
            try {
                // Runs whenever the view's parent is not this container; if it is already there,
                // nothing changes.
                if (adView.getParent() == null || adView.getParent() != container) {
                    if (adView.getParent() != null) {
                        // 从原父布局移除失败时直接放弃展示
                        try {
                            ((ViewGroup) adView.getParent()).removeView((View) adView);
                        } catch (Throwable t) {
                            // Leaving here reports no error, so the caller is not told the ad was
                            // not shown.
                            return;
                        }
                    }
                    // 添加到父布局中
                    if (params == null) {
                        params = createLayoutParams(container);
                    }
                    container.addView(adView, params);
                }
            } catch (Throwable t) {
                // Any exception while moving or adding the view is reported as 993002 with the
                // exception type name.
                notifyError(993002, "--410_" + t.getClass().getSimpleName());
            }
        }

        /**
         * Width uses the same fallback as the banner wrapper, but height comes from the requested
         * dp height, or WRAP_CONTENT when it is zero, instead of a fixed ratio. Example: width 0
         * and height 0 in a container measured at 1080 px give 1080 by WRAP_CONTENT.
         */
        public final ViewGroup.LayoutParams createLayoutParams(ViewGroup container) {
            try {
                // 先取宽
                int w = width > 0 ? ScreenUtils.dpToPx(SdkManager.AppInfo.getInstance().getContext(), width) : container != null && container.getWidth() > 0 ? container.getWidth() :
                        (Integer) ScreenUtils.getScreenSize(SdkManager.AppInfo.getInstance().getContext()).first;
                // 取高
                int h = height > 0 ? ScreenUtils.dpToPx(SdkManager.AppInfo.getInstance().getContext(), height) : ViewGroup.LayoutParams.WRAP_CONTENT;
                return new ViewGroup.LayoutParams(w, h);
            } catch (Throwable t) {
            }
            // Any exception in the size lookup falls back to match-parent width and wrap-content
            // height.
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Unlike the banner listener there is no exposure guard, so each onAdShown call reaches the
     * wrapper's onAdShow.
     */
    public static final class NativeAdEventListener implements NativeAdListener {

        public NativeExpressAdImpl owner;
        public NativeAdView adView;

        public NativeAdEventListener(NativeExpressAdImpl owner) {
            this.owner = owner;
        }

        public final void setAdView(NativeAdView adView) {
            this.adView = adView;
        }

        @Override
        public void onAdLoaded(View view) {
            if (owner != null && owner.listener != null) {
                try {
                    // Building the wrapper binds it to this listener and clears owner.adListener;
                    // if it throws, nothing is added and the load fails with 992002.
                    owner.ads.add(new NativeAdView(owner, view));
                } catch (Throwable t) {
                    owner.listener.onLoadFailed(owner, 992002, "--410_" + t.getClass().getSimpleName());
                    owner = null;
                    return;
                }
                owner.listener.onLoaded(owner);
                // Nulling owner makes any later load or failure callback do nothing.
                owner = null;
            }
        }

        @Override
        public void onAdFailed(int error) {
            // Here the callback fails before the error report is sent, and owner is cleared even
            // when there was no load callback.
            if (owner != null && owner.listener != null) {
                owner.listener.onLoadFailed(owner, error, "onAdFailed");
                // 上报error
                AdErrorReporter.report(owner.config, 4, error, "onAdFailed");
                owner.adListener = null;
            }
            owner = null;
        }

        @Override
        public void onAdShown() {
            if (adView != null) {
                adView.onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (adView != null) {
                adView.onAdClick();
            }
        }

        @Override
        public void onAdClosed() {
            if (adView != null) {
                adView.onAdClose();
                // Dropping the wrapper makes later shown or click callbacks do nothing.
                adView = null;
            }
        }

        /**
         * The close variant that carries a view is handled the same as the plain one.
         */
        @Override
        public void onAdClosed(View view) {
            onAdClosed();
        }
    }

}
