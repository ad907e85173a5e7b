/*
 * Shared base for express-ad loaders. It holds the load callback, slot config, position id, start
 * time and bidding flag. It also defines ExpressAdBase, the wrapper that each loaded ad extends.
 * Each wrapper sends its notify and on calls to an AdEventDispatcher built from the loader's
 * fields. The dispatcher calls back into onEvent, which forwards to the app's interaction
 * listener. destroy clears both the dispatcher and the listener, after which every notify call
 * does nothing.
 */
package com.zj.zjsdkplug.internal.express;

import android.view.View;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;

import java.util.List;

public abstract class BaseExpressLoader implements AdLoader<List<ZJNativeExpressAd>> {

    public AdLoadCallback<List<ZJNativeExpressAd>> listener;
    public AdSlotConfig config;
    public String posId;
    public final long startTime;
    public final boolean isBidding;

    public BaseExpressLoader(AdLoadCallback<List<ZJNativeExpressAd>> listener, String posId, AdSlotConfig config, boolean isBidding) {
        this.listener = listener;
        this.posId = posId;
        this.config = config;
        // listener must be non-null here because getStartTime is called on it. The time recorded
        // here is passed to the dispatcher of every ad this loader creates.
        this.startTime = listener.getStartTime();
        this.isBidding = isBidding;
    }

    @Override
    public AdSlotConfig getConfig() {
        return config;
    }


    public abstract static class ExpressAdBase extends ZJNativeExpressAd implements AdEventDispatcher.AdEventCallback {

        public AdEventDispatcher delegate;
        public ZJNativeExpressAdInteractionListener interactionListener;

        public ExpressAdBase(BaseExpressLoader loader) {
            // The dispatcher type is 4 for bidding loaders and 5 otherwise. The wrapper is passed
            // in as the callback that receives onEvent.
            this.delegate = new AdEventDispatcher(loader.startTime, loader.isBidding ? 4 : 5, loader.posId, loader.config, this);
        }

        /**
         * This and the other notify and on methods do nothing once destroy has cleared delegate.
         */
        public void notifyEvent(int ecpm) {
            if (delegate != null) {
                delegate.dispatchEvent(ecpm);
            }
        }

        public void notifyError(int code, String msg) {
            if (delegate != null) {
                delegate.dispatchError(code, msg);
            }
        }

        public void notifyRender(View view) {
            if (delegate != null) {
                delegate.dispatchRender(view);
            }
        }

        public void notifyBidResult(String s, int i, String e) {
            if (delegate != null) {
                delegate.dispatchBidResult(s, i, e);
            }
        }

        /**
         * The error is reported with the dispatcher's config, so nothing is reported after
         * destroy.
         */
        public void reportShowError(int code, String msg) {
            if (delegate != null) {
                AdErrorReporter.report(delegate.config, 4, code, msg);
            }
        }

        public void onAdShow() {
            if (delegate != null) {
                delegate.dispatchShow();
            }
        }

        public void onAdClick() {
            if (delegate != null) {
                delegate.dispatchClick();
            }
        }

        public void onAdClose() {
            if (delegate != null) {
                delegate.dispatchClose();
            }
        }

        @Override
        public void setInteractionListener(ZJNativeExpressAdInteractionListener listener) {
            this.interactionListener = listener;
        }

        public void destroy() {
            this.delegate = null;
            this.interactionListener = null;
        }

        /**
         * Negative values are raised to 0, and the result is 0 after destroy. For example, a
         * dispatcher ecpm of -5 returns 0.
         */
        public int getECPM() {
            return Math.max(0, delegate == null ? 0 : delegate.ecpm);
        }

        /**
         * win and lose do nothing at this level.
         */
        public void win(int secPrice) {

        }

        public void lose(int winAdn, String lossEcpm, String lossAdtp) {

        }

        @Override
        public void onEvent(int code, Object extra) {
            // Events that arrive before a listener is set, or after destroy, are dropped.
            if (interactionListener == null) return;
            switch (code) {
                case 5:
                    interactionListener.onNativeExpressAdClick();
                    break;
                // Close and show-error call destroy after notifying, so any later events are
                // ignored.
                case 9:
                    interactionListener.onNativeExpressAdClose();
                    destroy();
                    break;
                case 4:
                    interactionListener.onNativeExpressAdShow();
                    break;
                case 3:
                    // Render success is forwarded only when extra is a View.
                    if (extra instanceof View) {
                        interactionListener.onNativeExpressAdRenderSuccess((View) extra);
                    }
                    break;
                case 2:
                    // A null extra keeps 993001 and reports "NullPointerException". An extra of
                    // another type keeps 993001 and reports "ClassCastException".
                    int outterCode = 993001;
                    String outterMsg;
                    try {
                        ZjAdError error = (ZjAdError) extra;
                        outterCode = error.getErrorCode();
                        outterMsg = error.getErrorMsg();
                    } catch (Throwable e) {
                        // a missing or non-ZjAdError extra reports the failure's type
                        outterMsg = e.getClass().getSimpleName();
                    }
                    interactionListener.onNativeExpressAdShowError(outterCode, outterMsg);
                    destroy();
                    break;
            }
        }
    }

}
