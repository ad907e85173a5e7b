/*
 * Provides the common base for splash loaders and for the ZJSplashAd objects they create.
 * SplashAdBase stores the slot id, config and load callback, and records the load start time when
 * it is constructed. AbstractSplashAdImpl builds an AdEventDispatcher from these values and the
 * bid price. Subclasses call onAdShow, onAdClick, onAdClose and onAdShowError, which forward to
 * that dispatcher. The dispatcher answers through onEvent, which calls the app's
 * ZJSplashAdInteractionListener. Once a close or show error has reached a set listener, release
 * drops the dispatcher and listeners, and every later call becomes a no-op.
 */
package com.zj.zjsdkplug.internal.splash;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;

public abstract class SplashAdBase implements AdLoader<ZJSplashAd> {

    public String posId;
    public AdSlotConfig config;
    public AdLoadCallback<ZJSplashAd> loadCallback;

    public final long loadStartTime;

    public SplashAdBase(AdLoadCallback<ZJSplashAd> loadCallback, String posId, AdSlotConfig config) {
        this.posId = posId;
        this.config = config;
        this.loadCallback = loadCallback;
        // The callback is dereferenced here, so it must be non-null; its clock gives the start
        // time that the dispatcher later receives.
        this.loadStartTime = loadCallback.currentTime();
    }

    @Override
    public AdSlotConfig getConfig() {
        return config;
    }

    public abstract static class AbstractSplashAdImpl extends ZJSplashAd implements AdEventDispatcher.AdEventCallback {

        public AdEventDispatcher adapter;

        public ZJSplashAdInteractionListener interactionListener;
        public ZJRewardListener rewardListener;

        public AbstractSplashAdImpl(SplashAdBase base) {
            // The price is read only when the loader is an AdFactory and its slot has bidding
            // enabled; otherwise the dispatcher gets 0.
            int ecpm = 0;
            if (base instanceof AdFactory) {
                if (base.config.biddingEnabled) {
                    ecpm = ((AdFactory) base).getEcpm();
                }
            }
            adapter = new AdEventDispatcher(base.loadStartTime, 0, base.posId, base.config, this, ecpm);
        }

        @Override
        public void onEvent(int event, Object object) {
            switch (event) {
                // 展示
                case 4: {
                    if (interactionListener != null) {
                        interactionListener.onSplashAdShow();
                    }
                    break;
                }

                // 点击
                case 5: {
                    if (interactionListener != null) {
                        interactionListener.onSplashAdClick();
                    }
                    break;
                }

                // 关闭
                case 9: {
                    if (interactionListener != null) {
                        interactionListener.onSplashAdClose();
                        // Cleanup runs only when a listener was set; without one the dispatcher
                        // stays attached.
                        release();
                    }
                    break;
                }

                // 奖励校验
                case 6: {
                    if (rewardListener != null) {
                        rewardListener.onRewardVerify(null);
                    }
                    break;
                }

                // 展示失败
                case 2: {
                    if (interactionListener != null) {
                        // If object is not a ZjAdError, the cast throws, code stays 993001 and the
                        // message becomes "ClassCastException"; a null object gives 993001 and
                        // "NullPointerException".
                        int code = 993001;
                        String message;
                        try {
                            ZjAdError error = (ZjAdError) object;
                            code = error.getErrorCode();
                            message = error.getErrorMsg();
                        } catch (Throwable th) {
                            message = th.getClass().getSimpleName();
                        }
                        interactionListener.onSplashAdShowError(code, message);
                        release();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        private void release() {
            adapter = null;
            interactionListener = null;
            rewardListener = null;
        }

        public void reportLoadError(String className, int code, String msg) {
            if (adapter != null) {
                adapter.reportLoadError(className, code, msg);
            }
        }

        public void reportShowError(int code, String msg) {
            if (adapter != null) {
                // The show error goes straight to AdErrorReporter with category 4; the
                // dispatcher's own error path is not used.
                AdErrorReporter.report(adapter.config, 4, code, msg);
            }
        }

        public void onAdClick() {
            // Each of these forwarders does nothing once release has cleared the dispatcher.
            if (adapter != null) {
                adapter.dispatchClick();
            }
        }

        public void onAdShow() {
            if (adapter != null) {
                adapter.dispatchShow();
            }
        }

        public void onAdClose() {
            if (adapter != null) {
                adapter.dispatchClose();
            }
        }

        public void onAdShowError(int code, String msg) {
            if (adapter != null) {
                adapter.dispatchError(code, msg);
            }
        }

        /**
         * 重写此方法，实现广告的展示逻辑
         *
         * @param container {@link ZJSplashAd#show(ViewGroup)}
         */
        public abstract void showInContainer(ViewGroup container);

        public boolean isBiddingAvailable() {
            // False after release or when the slot's params say bidding is unavailable.
            return adapter != null && adapter.config.params.isBiddingAvailable();
        }

        public void sendBidEnd() {
            if (adapter != null) {
                // The full-screen listener calls this just before dispatching close, to end bid
                // reporting.
                adapter.release(null);
            }
        }

        @Override
        public void setAdInteractionListener(ZJSplashAdInteractionListener interactionListener) {
            this.interactionListener = interactionListener;
        }

        @Override
        public void setRewardListener(@NonNull ZJRewardListener rewardListener) {
            this.rewardListener = rewardListener;
        }

        @Override
        public void show(ViewGroup container) {
            // After release, show does nothing and reports no error.
            if (adapter != null) {
                showInContainer(container);
            }
        }

        @Override
        public int getECPM() {
            // Never negative: a negative dispatcher price, or a released dispatcher, gives 0.
            return Math.max(0, adapter == null ? 0 : adapter.ecpm);
        }

        @Override
        public void win(int secondPrice) {
        }

        @Override
        public void lose(int secondPrice, String platform, String reason) {
        }
    }
}
