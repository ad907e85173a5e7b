/*
 * Base of each ad request. The constructor fixes the ad id, user and context, creates a fresh
 * request id and trade id, and builds the report info that every later report of this request
 * carries. The ad id's config is read from whatever AdIdResolver last loaded; a missing config
 * fails through the subclass's onError. Results go out through sendResult to an AdHandler, and
 * release is left to the subclass.
 */
package com.zj.zjsdkplug.internal.adloader;

import android.app.Activity;
import android.content.Context;

import com.zj.zjsdkplug.internal.config.AdParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;

import java.util.UUID;

/**
 * One request of a ZJ ad id: loadAd looks up the id's config and hands it to load.
 */
public abstract class AdRequest2 {

    public final String posId;
    public final String userId;
    public final int adType;
    public final Activity activity;
    public final Context context;
    /**
     * 32 hex digits: a random UUID with its four dashes removed.
     */
    public final String requestId = UUID.randomUUID().toString().replace("-", "");
    /**
     * The construction time in milliseconds serves as the trade id.
     */
    public final long tradeId = System.currentTimeMillis();
    public final ReportHelper.ReportInfo adRequest;
    // what the LoadTask reports its slots under
    public final ReportHelper.ReportInfo requestContext;

    public AdRequest2(String posId, String userId, int adType) {
        this(posId, userId, adType, null);
    }

    public AdRequest2(String posId, int adType, Activity activity) {
        // Activity-based requests get an empty user id instead of null.
        this(posId, "", adType, activity);
    }

    private AdRequest2(String posId, String userId, int adType, Activity activity) {
        this.posId = posId;
        this.userId = userId;
        this.adType = adType;
        this.activity = activity;
        if (activity != null) {
            // Remembers the activity app-wide, so SdkManager.getCurrentContext can return it while
            // it is alive.
            SdkManager.AppInfo.getInstance().setActivity(activity);
        }
        // Without an activity, this falls back to the application context that SdkManager.init
        // stored; before init that is null.
        this.context = activity != null ? activity : SdkManager.AppInfo.getInstance().getContext();
        // fromAdRequest receives this object only after all the fields above are set.
        this.adRequest = ReportHelper.fromAdRequest(this);
        // Both fields refer to the same ReportInfo.
        this.requestContext = adRequest;
    }

    public abstract void onError(int code, String error);

    public abstract void load(AdConfig config);

    public abstract void release();

    public void loadAd() {
        // The settings are read at call time. Before the config has loaded, the map is empty and
        // every id fails here.
        AdConfig config = AdIdResolver.getInstance().getSettings().getAdConfig(posId);
        if (config == null) {
            onError(991004, "广告配置异常");
        } else {
            load(config);
        }
    }

    public void sendResult(AdHandler handler, int what, Object object) {
        // A null handler, as after CommonAdLoader.release, silently drops the result.
        if (handler != null) {
            handler.obtainMessage(what, object).sendToTarget();
        }
    }

    /**
     * Reports the request of a slot; a slot without params gets empty ones.
     */
    public void prepareSlot(AdSlotConfig slot) {
        if (slot.params == null) {
            slot.params = new AdParams(null);
        }
        ReportHelper.reportRequest(adRequest, slot);
    }
}
