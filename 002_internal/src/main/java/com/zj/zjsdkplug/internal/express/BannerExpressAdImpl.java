/*
 * Loads one banner through the UnifiedBannerView library for an express-ad slot and hands it to
 * the caller as a single ZJNativeExpressAd. loadAd builds the banner view on a live Activity and
 * attaches a BannerAdEventListener, which reports success or failure to the load callback and then
 * drops its owner. getAds wraps the loaded view in a BannerAdView on first call, and that wrapper
 * binds itself to the listener so later exposure, click and close events reach it.
 * notifyBidResult, getEcpm and isValid all read the banner view, so they return 0, false or do
 * nothing until loadAd has created it.
 */
package com.zj.zjsdkplug.internal.express;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.download.DownloadConfirmHelper;
import com.zj.zjsdkplug.internal.factory.AdFactory;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.ScreenUtils;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerExpressAdImpl extends BaseExpressLoader implements AdFactory<List<ZJNativeExpressAd>> {

    public static final String TAG = "--402";
    /**
     * Requested width in dp, clamped so negatives become 0; zero makes the shown view take its
     * width from the container or the screen.
     */
    public final int width;
    /**
     * Holds at most one wrapper, added on the first getAds call.
     */
    public final List<ZJNativeExpressAd> ads;

    /**
     * Set by loadAd; stays null if the Activity was unusable or construction threw.
     */
    public UnifiedBannerView bannerView;
    public BannerAdEventListener adListener;
    /**
     * Cleared after one load attempt reaches the banner, so a second loadAd call reports 992012
     * instead of loading again.
     */
    public WeakReference<Activity> activityRef;

    public BannerExpressAdImpl(WeakReference<Activity> activityRef,
                               AdLoadCallback<List<ZJNativeExpressAd>> listener,
                               String posId, AdSlotConfig config, int width, boolean allowTPLoader) {
        super(listener, posId, config, allowTPLoader);
        this.activityRef = activityRef;
        this.width = Math.max(0, width);
        this.ads = new ArrayList<>();
    }

    /**
     * On a win the map form of sendWinNotification is tried first, and if it throws the
     * single-price form is sent with highestLossPrice. On a loss, lossReason is mapped through
     * BidParams.toLossReason and sent with expectCostPrice and the fixed string "2". The remaining
     * price arguments are not used.
     */
    @Override
    public void notifyBidResult(boolean win, int expectCostPrice, int highestLossPrice,
                                int secondPrice, int buyersCurrency, int originalPrice,
                                int priceLevelId, int lossReason) {
        try {
            if (bannerView != null) {
                if (win) {
                    // 优先使用新结构
                    try {
                        Map<String, Object> params = new HashMap<>();
                        params.put("expectCostPrice", expectCostPrice);
                        params.put("highestLossPrice", highestLossPrice);
                        bannerView.sendWinNotification(params);
                    } catch (Throwable t) {
                        bannerView.sendWinNotification(highestLossPrice);
                    }
                } else {
                    bannerView.sendLossNotification(expectCostPrice, BidParams.toLossReason(lossReason), "2");
                }
            }
        } catch (Throwable t) {
            Logger.warn(TAG, "sendLossNotification error", t);
        }
    }

    @Override
    public int getEcpm() {
        // Returns 0 both before loadAd and when the library call throws, so a zero here does not
        // separate "no price" from "failed".
        try {
            return bannerView != null ? bannerView.getECPM() : 0;
        } catch (Throwable t) {
            Logger.error(TAG, "hECPM error", t);
        }
        return 0;
    }

    @Override
    public List<ZJNativeExpressAd> getAds() {
        // The wrapper reads bannerView and adListener when it is built, so this must run after a
        // successful load; adListener is null before loadAd and after onNoAD. Later calls return
        // the same one-element list.
        if (ads != null && ads.isEmpty()) {
            ads.add(new BannerAdView(this));
        }
        return ads;
    }

    @Override
    public boolean isValid() {
        // Delegates to the library view's own validity, and is false before loadAd.
        return bannerView != null && bannerView.isValid();
    }

    @Override
    public void loadAd() {
        // Without a load callback nothing is loaded and nothing is reported.
        if (listener != null) {
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null && !activity.isFinishing()) {
                    try {
                        // The listener is created before the view so the view gets it at
                        // construction and every callback can reach this loader.
                        adListener = new BannerAdEventListener(this);
                        bannerView = new UnifiedBannerView(activity, config.adUnitId, adListener);
                        // 禁用自动刷新
                        bannerView.setRefresh(0);
                        // The download-confirm hook is attached only when the slot's extras enable
                        // it.
                        if (config.extras.isDownloadConfirmEnabled()) {
                            bannerView.setDownloadConfirmListener(DownloadConfirmHelper.confirmListener);
                        }
                        bannerView.loadAD();
                    } catch (Throwable t) {
                        Logger.error(TAG, "loadAD error", t);
                        // The failure message carries the thrown type, e.g. a NullPointerException
                        // gives "--402_NullPointerException" with code 992002.
                        listener.onLoadFailed(BannerExpressAdImpl.this, 992002, "--402_" + t.getClass().getSimpleName());
                    }
                    // Dropped whether loading started or threw, so each loader makes one attempt.
                    activityRef = null;
                    return;
                }
            }
            // Reached when activityRef is null, the Activity was collected, or it is finishing.
            listener.onLoadFailed(BannerExpressAdImpl.this, 992012, "Activity为空或Finished");
        }
    }

    /**
     * Copies the loader's banner view and width at construction, so later changes to the loader's
     * fields do not reach the wrapper.
     */
    public static final class BannerAdView extends ExpressAdBase {

        public final int width;
        public UnifiedBannerView bannerView;

        public BannerAdView(BannerExpressAdImpl owner) {
            super(owner);
            this.width = owner.width;
            bannerView = owner.bannerView;
            // When the slot asks for ECPM, the price is read once through the loader and sent with
            // notifyEvent during construction.
            if (owner.config.fetchEcpm) {
                notifyEvent(owner.getEcpm());
            }
            // 绑定
            owner.adListener.setAdView(this);
        }

        /**
         * Detaching and destroying each sit in their own try, so a failure in one still lets the
         * other run; nulling the field afterwards makes render and showAd report 993003.
         */
        @Override
        public void destroy() {
            super.destroy();
            if (bannerView != null) {
                // 先从父视图移除再销毁
                try {
                    ViewParent parent = bannerView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(bannerView);
                    }
                } catch (Throwable t) {
                    Logger.log(t);
                }
                try {
                    bannerView.destroy();
                } catch (Throwable t) {
                    Logger.error(TAG, "destroy error", t);
                }
                bannerView = null;
            }
        }

        /**
         * No layout happens here; the existing banner view is passed to notifyRender, or 993003 is
         * reported once destroyed.
         */
        @Override
        public void render(@NonNull Activity activity) {
            // 渲染
            if (bannerView == null) {
                notifyError(993003, "广告过期，请重新请求");
            } else {
                notifyRender(bannerView);
            }
        }

        @Override
        public void showAd(@NonNull Activity activity, @NonNull ViewGroup container, @Nullable ViewGroup.LayoutParams params) {
            if (bannerView == null) {
                notifyError(993003, "广告过期，请重新请求");
                return;
            }
            try {
                // The first test is covered by the second, so the block runs whenever the parent
                // is anything other than this container; if it is already there, nothing changes.
                if (bannerView.getParent() == null || bannerView.getParent() != container) {
                    if (bannerView.getParent() != null) {
                        // 从原父布局移除失败时直接放弃展示
                        try {
                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                        } catch (Throwable t) {
                            // Leaving here reports no error, so the caller gets no signal that the
                            // ad was not shown.
                            return;
                        }
                    }
                    // 添加到父布局中
                    if (params == null) {
                        // Caller-supplied params are used as given; only null falls back to the
                        // computed size.
                        params = createLayoutParams(container);
                    }
                    container.addView(bannerView, params);
                }
            } catch (Throwable t) {
                // Any exception while moving or adding the view is reported as 993002 with the
                // exception type name.
                notifyError(993002, "--402_" + t.getClass().getSimpleName());
            }
        }

        /**
         * Width is taken in order from the requested dp width, the container's measured width,
         * then the screen width; height is width / 6.4. For example, if dpToPx returns 640 px, h =
         * round(640 / 6.4) = 100. A container not yet laid out has width 0 and falls through to
         * the screen width.
         */
        public final ViewGroup.LayoutParams createLayoutParams(ViewGroup container) {
            try {
                // 先取宽
                int w = width > 0 ? ScreenUtils.dpToPx(SdkManager.AppInfo.getInstance().getContext(), width) : container != null && container.getWidth() > 0 ? container.getWidth() :
                        (Integer) ScreenUtils.getScreenSize(SdkManager.AppInfo.getInstance().getContext()).first;
                // 取高
                int h = Math.round(w / 6.4f);
                return new ViewGroup.LayoutParams(w, h);
            } catch (Throwable t) {
            }
            // Any exception in the size lookup falls back to match-parent width and wrap-content
            // height.
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Routes library callbacks to the loader for the load result and to the bound wrapper for
     * show, click and close events.
     */
    public static final class BannerAdEventListener implements UnifiedBannerADListener {

        public BannerExpressAdImpl owner;
        public BannerAdView adView;
        /**
         * Guards onADExposure so onAdShow fires at most once until reset clears it.
         */
        public boolean exposed;

        public BannerAdEventListener(BannerExpressAdImpl owner) {
            this.owner = owner;
        }

        public final void reset() {
            owner = null;
            adView = null;
            exposed = false;
        }

        public final void setAdView(BannerAdView adView) {
            this.adView = adView;
        }

        @Override
        public void onADReceive() {
            if (owner != null && owner.listener != null) {
                owner.listener.onLoaded(owner);
                // Nulling owner makes later receive or no-ad callbacks do nothing, so the load
                // callback hears one result.
                owner = null;
            }
        }

        @Override
        public void onADExposure() {
            if (!exposed) {
                exposed = true;
                if (adView != null) {
                    adView.onAdShow();
                }
            }
        }

        @Override
        public void onADClosed() {
            if (adView != null) {
                adView.onAdClose();
            }
            // After close the listener forgets its wrapper, so later exposure or click callbacks
            // are dropped.
            reset();
        }

        @Override
        public void onADClicked() {
            if (adView != null) {
                adView.onAdClick();
            }
        }

        /**
         * Leaving the application is not forwarded anywhere.
         */
        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onNoAD(AdError adError) {
            // The error is reported with type code 4 before the load callback fails; the owner's
            // listener link and owner are then cleared so repeated callbacks do nothing.
            if (owner != null && owner.listener != null) {
                // 上报error
                AdErrorReporter.report(owner.config, 4, adError.getErrorCode(), adError.getErrorMsg());
                owner.listener.onLoadFailed(owner, adError.getErrorCode(), adError.getErrorMsg());
                owner.adListener = null;
                owner = null;
            }
        }
    }
}
