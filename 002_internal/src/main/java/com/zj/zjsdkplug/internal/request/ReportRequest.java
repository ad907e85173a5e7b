/*
 * Holds the user, reward and extra data for a report request. toParams turns null user id and
 * extra fields into empty strings for form parameters. buildJson writes the ReportInfo together
 * with these fields into jsonBody. When protocolVersion is above 1 it also adds the version, the
 * trade id under "msel", and, for notifyMode 2, a notify-only-self flag. notifyMode is fixed at
 * construction, so buildJson's output depends on the mode passed in.
 */
package com.zj.zjsdkplug.internal.request;

import com.zj.zjsdkplug.internal.config.SdkConfig;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.report.ReportHelper;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest extends RequestBase {

    public String userId = "";
    public String rewardName = null;
    public String extraInfo = "";
    public String jsonBody = "";
    public boolean needReport = false;

    public boolean notifyEnabled;
    public final int notifyMode;

    public int protocolVersion;

    public ReportRequest(int mode) {
        notifyMode = mode;
    }

    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", StringUtils.nullToEmpty(userId));
        params.put("extra", StringUtils.nullToEmpty(extraInfo));
        return params;
    }

    /**
     * The report info's rewardId is written under the "trade_id" key, while its tradeId goes under
     * "msel".
     */
    public void buildJson(ReportHelper.ReportInfo reportInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", reportInfo.requestId);
            jsonObject.put("user_id", reportInfo.userId);
            jsonObject.put("appId", SdkManager.AppInfo.getInstance().getAppId());
            if (StringUtils.isNotEmpty(reportInfo.rewardId)) {
                jsonObject.put("trade_id", reportInfo.rewardId);
            }
            if (StringUtils.isNotEmpty(rewardName)) {
                jsonObject.put("reward_name", rewardName);
            }
            if (StringUtils.isNotEmpty(extraInfo)) {
                jsonObject.put("extrainfo", extraInfo);
            }
            jsonObject.put("uuid", SdkConfig.SdkConfigHolder.getInstance().getUuid());
            // protocolVersion defaults to 0, so these fields appear only once it is set to 2 or
            // more. With version 2 and mode 2, "is_only_notify_self": 1 is also added.
            if (protocolVersion > 1) {
                jsonObject.put("version", String.valueOf(2042100));
                jsonObject.put("msel", String.valueOf(reportInfo.tradeId));
                if (notifyMode == 2) {
                    jsonObject.put("is_only_notify_self", 1);
                }
            }
        } catch (JSONException e) {
            Logger.error("", e);
        }
        jsonBody = jsonObject.toString();
    }
}
