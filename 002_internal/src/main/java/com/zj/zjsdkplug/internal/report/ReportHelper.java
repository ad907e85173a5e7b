/*
 * Builds event reports for ad activity and hands them to EventSender. A ReportInfo is first built
 * from either an AdRequest2 or an AdEventDispatcher. Both fall back to the app-wide user id when
 * the given one is an empty string. Every report method then passes through sendEvent with a
 * numeric event code: 1 for request, 2 for render, 3 for show, 4 for error, 6 for click, 7 for bid
 * and 8 for close, or the caller's code for reportTypedCode. sendEvent builds a new map each call
 * from the report info, the slot and platform, and the shared app and common parameters.
 */
package com.zj.zjsdkplug.internal.report;

import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.event.sender.EventSender;
import com.zj.zjsdkplug.internal.adloader.AdRequest2;
import com.zj.zjsdkplug.internal.params.common.CommonParams;
import com.zj.zjsdkplug.internal.y1.AdConfigParser;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.HashMap;

public class ReportHelper {

    /**
     * Neither factory below fills rewardId, so it stays null unless set afterwards. sendEvent
     * reads it only for adType 1.
     */
    public static class ReportInfo {
        //用户id
        public String userId;
        //SDK请求广告的id
        public String requestId;
        public int adType;
        public String rewardId;
        public long tradeId;
    }

    public static ReportInfo fromAdRequest(AdRequest2 adRequest) {
        final ReportInfo info = new ReportInfo();
        info.userId = adRequest.userId;
        //如果入参没有传入那么就从AppInfo里拿
        if ("".equals(info.userId) && StringUtils.isNotEmpty(SdkManager.AppInfo.getInstance().getUserId())) {
            info.userId = SdkManager.AppInfo.getInstance().getUserId();
        }
        info.requestId = adRequest.requestId;
        info.adType = adRequest.adType;
        info.tradeId = adRequest.tradeId;
        return info;
    }

    public static ReportInfo fromAdEvent(AdEventDispatcher eventHandler) {
        final ReportInfo info = new ReportInfo();
        info.userId = eventHandler.userId;
        if ("".equals(info.userId) && StringUtils.isNotEmpty(SdkManager.AppInfo.getInstance().getUserId())) {
            info.userId = SdkManager.AppInfo.getInstance().getUserId();
        }
        info.requestId = eventHandler.requestId;
        info.adType = eventHandler.adType;
        info.tradeId = eventHandler.tradeId;
        return info;
    }

    public static void reportRequest(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 1, null);
    }

    /**
     * Sends event 1 with a code and no message.
     */
    public static void reportRequestCode(final ReportInfo reportInfo, AdSlotConfig adSlotConfig, int code) {
        reportEventCode(reportInfo, adSlotConfig, 1, code);
    }

    public static void reportRender(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 2, null);
    }

    public static void reportRenderCode(final ReportInfo reportInfo, AdSlotConfig adSlotConfig, int code) {
        reportEventCode(reportInfo, adSlotConfig, 2, code);
    }

    public static void reportEventCode(final ReportInfo reportInfo,
                                       AdSlotConfig adSlotConfig, int event, int code) {
        sendEvent(reportInfo, adSlotConfig.slotId, adSlotConfig.adType, event, null, code);
    }

    public static void reportShow(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 3, null);
    }

    // 广告错误上报，代码为：4
    public static void reportError(final ReportInfo reportInfo, AdSlotConfig adSlotConfig, int code, String message) {
        // The message is "code:message", so 992008 and "x" give "992008:x".
        reportEventMessage(reportInfo, adSlotConfig, 4, code + ":" + message);
    }

    public static void reportShowEvent(final ReportInfo reportInfo, String slotId, int platformId) {
        // The code is 0, so the code entry is still added, since sendEvent skips it only for
        // negative codes.
        sendEvent(reportInfo, slotId, platformId, 3, null, 0);
    }

    public static void reportTypedCode(final ReportInfo reportInfo, AdSlotConfig adSlotConfig, int event) {
        reportEventMessage(reportInfo, adSlotConfig, event, null);
    }

    public static void reportErrorMessage(final ReportInfo reportInfo, String slotId, int platformId, int code, String message) {
        // Code and message are joined with no separator, so 5 and "fail" give "5fail".
        sendEvent(reportInfo, slotId, platformId, 4, code + "" + message, 0);
    }

    public static void reportEventMessage(final ReportInfo reportInfo, AdSlotConfig adSlotConfig, int event, String msg) {
        sendEvent(reportInfo, adSlotConfig.slotId, adSlotConfig.adType, event, msg, 0);
    }

    public static void reportRenderEvent(final ReportInfo reportInfo, String slotId, int platformId, String msg) {
        sendEvent(reportInfo, slotId, platformId, 2, msg, 0);
    }

    public static void reportClick(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 6, null);
    }

    public static void reportClickEvent(final ReportInfo reportInfo, String slotId, int platformId) {
        sendEvent(reportInfo, slotId, platformId, 6, null, 0);
    }

    public static void reportBid(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 7, null);
    }

    public static void reportClose(final ReportInfo reportInfo, AdSlotConfig adSlotConfig) {
        reportEventMessage(reportInfo, adSlotConfig, 8, null);
    }

    /**
     * Builds a new map on every call, so reports share no mutable state apart from the singletons
     * they read.
     */
    public static void sendEvent(final ReportInfo reportInfo,
                                 final String slotId, final int platformId, final int event,
                                 final String message, final int code) {
        final HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isNotEmpty(reportInfo.userId)) {
            map.put("user_id", reportInfo.userId);
        }
        map.put("appid", SdkManager.AppInfo.getInstance().getAppId());
        map.put("", reportInfo.requestId);
        // The ad type comes from the report info, while the platform comes from the argument. Both
        // are mapped by AdConfigParser before sending.
        map.put("ad_type", AdConfigParser.mapAdType(reportInfo.adType));
        map.put("pm_type", AdConfigParser.mapPlatformId(platformId));
        //广告id
        map.put("", slotId);
        map.put("event", event);
        //备注
        if (StringUtils.isNotEmpty(message)) {
            map.put("message", message);
        }

        // reward_id is added only when adType is 1 and a reward id is present.
        if (reportInfo.adType == 1
                && StringUtils.isNotEmpty(reportInfo.rewardId)) {
            map.put("reward_id", reportInfo.rewardId);
        }
        //错误码
        if (code >= 0) {
            map.put("", code);
        }
        //聚合平台交易唯一标识
        map.put("trade_id", reportInfo.tradeId);
        //ZjAd sdk 版本
        map.put("", ZjSdk.getSdkVersion(null));
        //ZjAd sdk 版本号， int
        map.put("", 2042100);
        // Common parameters are added last, so they overwrite any key of the same name set above.
        map.putAll(CommonParams.getInstance().toMap());

        EventSender.getInstance().send(map);
    }
}
