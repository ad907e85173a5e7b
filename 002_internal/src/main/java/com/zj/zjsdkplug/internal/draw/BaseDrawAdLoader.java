/*
 * A base for draw ad loaders that holds the load callback, provider name, slot config and the
 * start time read from the callback when the loader is built. Each BaseDrawAd owns an
 * AdEventDispatcher built from those loader fields, with type 6 and itself as the callback.
 * Subclasses report SDK activity through the dispatch helpers, and the dispatcher calls back into
 * onEvent, which turns numeric event codes into calls on the ZJDrawAdInteractionListener. release
 * clears the dispatcher and both listeners, after which every helper and onEvent does nothing.
 */
package com.zj.zjsdkplug.internal.draw;

import android.support.annotation.NonNull;
import android.view.View;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdInteractionListener;
import com.zj.zjsdk.api.v2.draw.ZJDrawAdVideoListener;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.util.List;

public abstract class BaseDrawAdLoader implements AdLoader<List<ZJDrawAd>> {

    public AdLoadCallback<List<ZJDrawAd>> callback;
    public String providerName;
    public AdSlotConfig adConfig;
    public final long startTime;

    public BaseDrawAdLoader(AdLoadCallback<List<ZJDrawAd>> callback, String providerName,
                            AdSlotConfig adConfig) {
        this.callback = callback;
        this.providerName = providerName;
        this.adConfig = adConfig;
        // The callback must be non-null: getTime is read once here, and a null callback throws a
        // NullPointerException before any ad can be built.
        this.startTime = callback.getTime();
    }

    @Override
    public AdSlotConfig getConfig() {
        return adConfig;
    }

    public abstract static class BaseDrawAd extends ZJDrawAd implements AdEventDispatcher.AdEventCallback {

        public ZJDrawAdInteractionListener interactionListener;
        public ZJDrawAdVideoListener videoListener;
        public boolean volumeOn = true;
        public AdEventDispatcher eventHandler;

        public void dispatchEvent(int price) {
            if (eventHandler != null) {
                eventHandler.dispatchEvent(price);
            }
        }

        /**
         * Events are dropped entirely while no interaction listener is set. Code 4 is show, 5 is
         * click, 3 is render success and 2 is render failure; other codes are ignored.
         */
        @Override
        public void onEvent(int event, Object payload) {
            if (interactionListener != null) {
                switch (event) {
                    case 4:
                        interactionListener.onDrawAdShow();
                        break;
                    case 5:
                        interactionListener.onDrawAdClick();
                        break;
                    case 3:
                        // A render-success event whose payload is not a View is dropped without
                        // telling the listener.
                        if (payload instanceof View) {
                            interactionListener.onDrawAdRenderSuccess(((View) payload));
                        }
                        break;
                    case 2: {
                        // If the payload can't be read, code 993001 is kept and the exception's
                        // name becomes the message. A null payload yields 993001 with
                        // "NullPointerException"; a payload of the wrong type yields
                        // "ClassCastException".
                        int errorCode = 993001;
                        String errorMsg;
                        // error 不应该为空，这里添加 catch 是想在 error 为 null 的时候保证不 Crash
                        try {
                            final ZjAdError error = ((ZjAdError) payload);
                            errorCode = error.getErrorCode();
                            errorMsg = error.getErrorMsg();
                        } catch (Throwable e) {
                            errorMsg = e.getClass().getSimpleName();
                        }
                        interactionListener.onDrawAdRenderFailed(errorCode, errorMsg);
                        // Releasing after a render failure makes later events and dispatches on
                        // this ad do nothing.
                        release();
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        public void dispatchError(int code, String msg) {
            if (eventHandler != null) {
                eventHandler.dispatchError(code, msg);
            }
        }

        /**
         * Returns the slot's download-confirm flag through the dispatcher's config. It is false
         * once release has run.
         */
        public boolean canReport() {
            return eventHandler == null ? false : eventHandler.config.params.isDownloadConfirm();
        }

        public void dispatchRender(View view) {
            if (eventHandler != null) {
                eventHandler.dispatchRender(view);
            }
        }

        public void setVideoListener(@NonNull ZJDrawAdVideoListener videoListener) {
            this.videoListener = videoListener;
        }

        public void setInteractionListener(@NonNull ZJDrawAdInteractionListener listener) {
            this.interactionListener = listener;
        }

        public void isVolumeOn(boolean status) {
            this.volumeOn = status;
        }

        /**
         * Being final, subclasses can't skip clearing these references. Clearing the dispatcher is
         * what turns the dispatch helpers into no-ops.
         */
        public final void release() {
            eventHandler = null;
            interactionListener = null;
            videoListener = null;
        }

        /**
         * Reports with event type 4 against the dispatcher's config. It does nothing after
         * release.
         */
        public void reportError(int errorCode, String msg) {
            if (eventHandler != null) {
                AdErrorReporter.report(eventHandler.config, 4, errorCode, msg);
            }
        }

        /**
         * Reads startTime, providerName and adConfig from the loader, so the loader's constructor
         * must already have set them.
         */
        public BaseDrawAd(BaseDrawAdLoader loader) {
            eventHandler = new AdEventDispatcher(loader.startTime, 6,
                    loader.providerName, loader.adConfig, this);
        }

        public void onAdClick() {
            if (eventHandler != null) {
                eventHandler.dispatchClick();
            }
        }

        public void onAdShow() {
            if (eventHandler != null) {
                eventHandler.dispatchShow();
            }
        }
    }

}
