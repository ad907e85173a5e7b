/*
 * Loads and shows a search ad without a network request. loadAd builds a SearchAdImpl at once and
 * reports it through AdLoadCallback, which then gets it from createAd. SearchAdImpl registers
 * itself with AggregateSearch and starts an ACTION_SEARCH intent in the host package. The URI
 * carries the slot ID, user ID and a JSON extra. Exit and finish calls go to AdEventDispatcher;
 * dispatcher events come back to onEvent and reach the listener. A close or show error releases
 * the ad.
 */
package com.zj.zjsdkplug.internal.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.quadalio.searchlibrary.main.AggregateSearch;
import com.quadalio.searchlibrary.main.AggregateSearchApi;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.search.ZJSearchAd;
import com.zj.zjsdk.api.v2.search.ZJSearchAdInteractionListener;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.config.SdkConfig;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class SearchAdLoader implements AdLoader<ZJSearchAd> {
    /**
     * Used as a log tag and in error messages. Example: a NullPointerException during load gives
     * --1001_NullPointerException.
     */
    public static final String ERROR_PREFIX = "--1001";
    /**
     * Taken from the callback at construction and passed on to the AdEventDispatcher.
     */
    public final long requestTime;
    public final String adId;
    public final String userId;
    public final AdSlotConfig adSlot;
    /**
     * Cleared after the first loadAd, so the callback gets at most one result and later calls do
     * nothing.
     */
    public AdLoadCallback<ZJSearchAd> loader;
    public SearchAdImpl searchAd;

    @Override
    public AdSlotConfig getConfig() {
        return adSlot;
    }

    @Override
    public ZJSearchAd createAd() {
        return searchAd;
    }

    @Override
    public boolean isValid() {
        // Becomes true once loadAd builds the ad. It stays true after release, because searchAd is
        // never cleared.
        return searchAd != null;
    }

    public SearchAdLoader(AdLoadCallback<ZJSearchAd> loader, String adId, AdSlotConfig adSlot, String userId) {
        this.loader = loader;
        this.requestTime = loader.getRequestTime();
        this.adId = adId;
        this.adSlot = adSlot;
        this.userId = userId;
    }

    @Override
    public void loadAd() {
        if (loader != null) {
            try {
                // If building SearchAdImpl throws, for example in the AdEventDispatcher
                // constructor, the failure goes to onAdLoadFailed with code 992002.
                searchAd = new SearchAdImpl(this);
                loader.onAdLoaded(this);
            } catch (Throwable e) {
                loader.onAdLoadFailed(this, 992002, ERROR_PREFIX + "_" + e.getClass().getSimpleName());
            }
            loader = null;
        }
    }

    public static final class SearchAdImpl extends ZJSearchAd implements AdEventDispatcher.AdEventCallback, AggregateSearchApi {
        public AdEventDispatcher session;
        public ZJSearchAdInteractionListener interactionListener;
        public String extra;

        public SearchAdImpl(SearchAdLoader loader) {
            // The dispatcher gets this instance as its event callback, so dispatched events come
            // back to onEvent.
            session = new AdEventDispatcher(loader.requestTime, 16,
                    loader.adId, loader.userId, loader.adSlot, this);
        }


        public final String buildRequestJson() {
            HashMap<String, Object> json = new HashMap<>();
            json.put("type", 1);
            // The slot's "type" param (default 0) becomes is_finish_all_step_notify; url comes
            // from the slot's "url" param.
            json.put("is_finish_all_step_notify", session.config.params.getInt("type", 0));
            json.put("url", session.config.params.getString("url"));
            json.put("appid", SdkManager.AppInfo.getInstance().getAppId());
            json.put("ad_id", session.adId);
            json.put("user_id", session.userId);
            json.put("uuid", SdkConfig.SdkConfigHolder.getInstance().getUuid());
            // extra is sent only when setExtra gave it a non-empty value.
            if (StringUtils.isNotEmpty(extra)) {
                json.put("extra", extra);
            }
            return new JSONObject(json).toString();
        }

        @Override
        public void onEvent(int type, Object param) {
            // Events that arrive with no listener are dropped, not queued.
            if (interactionListener != null) {
                switch (type) {
                    case 9:
                        interactionListener.onSearchAdClose();
                        // The listener is told about the close before release clears it.
                        release();
                        break;
                    case 6:
                        interactionListener.onSearchAdFinish();
                        break;
                    case 2:
                        // Fallback code when param is not a usable ZjAdError. Example: a null
                        // param passes the cast, then getErrorCode throws, so the listener gets
                        // 993001 with NullPointerException.
                        int errorCode = 993001;
                        String errorMsg;
                        try {
                            ZjAdError error = (ZjAdError) param;
                            errorCode = error.getErrorCode();
                            errorMsg = error.getErrorMsg();
                        } catch (Throwable e) {
                            errorMsg = e.getClass().getSimpleName();
                        }
                        interactionListener.onSearchAdShowError(errorCode, errorMsg);
                        release();
                        break;
                    case 4:
                        interactionListener.onSearchAdShow();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Drops the dispatcher, listener and extra. Later calls to showAd, onExitSearch and
         * onFinishSearch then do nothing.
         */
        public final void release() {
            session = null;
            interactionListener = null;
            extra = null;
        }

        public void onExitSearch() {
            if (session != null) {
                // The close is reported through the dispatcher, not straight to the listener.
                session.dispatchClose();
            }
        }

        public void onFinishSearch(String s) {
            if (session != null) {
                // The string from the search side goes to onReward unchanged.
                session.onReward(s);
            }
        }

        public void setExtra(@NonNull String s) {
            this.extra = s;
        }

        public void setInteractionListener(@NonNull ZJSearchAdInteractionListener interactionListener) {
            this.interactionListener = interactionListener;
        }

        public void showAd(@NonNull Activity activity) {
            // A finishing activity is reported as error 992012 through the dispatcher, and nothing
            // is launched.
            if (activity.isFinishing()) {
                if (session != null) {
                    session.dispatchError(992012, "Activity为空或Finished");
                }
                return;
            }
            if (session != null) {
                try {
                    // Registered before launching so the search screen can reach this instance's
                    // exit and finish methods.
                    AggregateSearch.getInstance().setSearchApi(this);
                    Uri.Builder builder = Uri.parse("aggregatesearch://keyword").buildUpon();
                    builder.appendQueryParameter("pid", session.config.slotId);
                    builder.appendQueryParameter("uid", session.userId);
                    builder.appendQueryParameter("extra", buildRequestJson());
                    Uri uri = builder.build();
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    intent.setData(uri);
                    // Restricts the intent to activities of the host app itself.
                    intent.setPackage(activity.getPackageName());
                    activity.startActivity(intent);
                    // Show is reported only after startActivity returns without throwing.
                    session.dispatchShow();
                } catch (Throwable e) {
                    Logger.error(ERROR_PREFIX, "setSearchApi error", e);
                    // Any failure in these steps, such as no activity in the host package handling
                    // the intent, is reported as 993002 with the exception's simple name.
                    session.dispatchError(993002, e.getClass().getSimpleName());
                }
            }
        }
    }
}
