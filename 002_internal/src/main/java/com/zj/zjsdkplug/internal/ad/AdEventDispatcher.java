/*
 * Wraps the events of one shown ad. Each dispatch method first reports the event through
 * ReportHelper or tells the slot's StatusCallback, and then passes an event code and payload to
 * the AdEventCallback the ad's owner supplied. The request id and trade id are copied once, at
 * construction, from the slot's reportInfo, so every report built from this object carries the
 * request the slot was loaded under. ecpm is the only field that can change;
 * ReportHelper.fromAdEvent receives the whole object whenever it builds a report.
 */
package com.zj.zjsdkplug.internal.ad;

import android.view.View;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;

/**
 * The events of one shown ad: each is reported and handed to the ad's callback. Event codes: 2
 * show error (ZjAdError), 3 rendered (View), 4 show, 5 click, 6 reward or finish (String), 9 close.
 */
public class AdEventDispatcher {

    public interface AdEventCallback {
        void onEvent(int event, Object payload);
    }

    public final long startTime;
    public final int adType;
    public final String adId;
    public final String userId;
    public final String requestId;
    public final long tradeId;
    public final AdSlotConfig config;
    public final AdEventCallback callback;
    // the price the network bid, 0 without bidding
    public int ecpm;

    /**
     * Creates a dispatcher with no ad id, and ecpm stays at 0.
     */
    public AdEventDispatcher(long startTime, int adType, String userId, AdSlotConfig config, AdEventCallback callback) {
        this(startTime, adType, null, userId, config, callback);
    }

    public AdEventDispatcher(long startTime, int adType, String userId, AdSlotConfig config, AdEventCallback callback, int ecpm) {
        // Delegates to the full constructor and then records the bid price, which the full
        // constructor leaves at 0.
        this(startTime, adType, null, userId, config, callback);
        this.ecpm = ecpm;
    }

    public AdEventDispatcher(long startTime, int adType, String adId, String userId, AdSlotConfig config, AdEventCallback callback) {
        this.startTime = startTime;
        this.adType = adType;
        this.adId = adId;
        this.userId = userId;
        this.config = config;
        this.callback = callback;
        // config must not be null, because its reportInfo is read here. A slot without reportInfo
        // gives a null requestId and a tradeId of 0.
        ReportHelper.ReportInfo info = config.reportInfo;
        requestId = info != null ? info.requestId : null;
        tradeId = info != null ? info.tradeId : 0;
    }

    public void dispatchShow() {
        // The show is reported before the owner hears code 4.
        ReportHelper.reportShow(ReportHelper.fromAdEvent(this), config);
        callback.onEvent(4, null);
    }

    public void dispatchClick() {
        // Clicks are reported only through the slot's StatusCallback (CommonAdLoader's sends a
        // click report). A slot without one still passes code 5 to the owner.
        StatusCallback status = config.statusCallback;
        if (status != null) {
            status.onClick(config);
        }
        callback.onEvent(5, null);
    }

    public void dispatchClose() {
        // Each call reports, tells the StatusCallback and sends code 9, so calling it twice
        // reports the close twice.
        ReportHelper.reportClose(ReportHelper.fromAdEvent(this), config);
        StatusCallback status = config.statusCallback;
        if (status != null) {
            status.onClose(config);
        }
        callback.onEvent(9, null);
    }

    public void dispatchError(int code, String msg) {
        StatusCallback status = config.statusCallback;
        if (status != null) {
            status.onError(config, code, msg);
        }
        // The owner gets a ZjAdError with the same code and message the StatusCallback received.
        callback.onEvent(2, new ZjAdError(code, msg));
    }

    public void dispatchRender(View view) {
        ReportHelper.reportRender(ReportHelper.fromAdEvent(this), config);
        callback.onEvent(3, view);
    }

    // the network's bid price
    public void dispatchEvent(int ecpm) {
        // Only stores the price; it sends no report and no callback. Later reports built from this
        // object see the new value.
        this.ecpm = ecpm;
    }

    public void onReward(String rewardInfo) {
        callback.onEvent(6, rewardInfo);
    }

    public void dispatchBidResult(String platform, int price, String reason) {
        ReportHelper.reportBid(ReportHelper.fromAdEvent(this), config);
    }

    public void reportLoadError(String className, int code, String msg) {
        // The reported message joins the class name and the message with an underscore: "Foo" and
        // "timeout" become "Foo_timeout".
        ReportHelper.reportError(ReportHelper.fromAdEvent(this), config, code, className + "_" + msg);
    }

    // the bidding of this ad is over
    public void release(Object result) {
        ReportHelper.reportBid(ReportHelper.fromAdEvent(this), config);
    }
}
