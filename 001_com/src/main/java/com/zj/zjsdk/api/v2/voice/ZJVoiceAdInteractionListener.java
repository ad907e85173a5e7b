/*
 * Voice events: show, close, error, and a reward delivered as a string.
 */
package com.zj.zjsdk.api.v2.voice;

public interface ZJVoiceAdInteractionListener {
    void onVoiceAdShow();

    void onVoiceAdClose();

    void onVoiceAdError(int code, String msg);

    void onVoiceAdReward(String rewardInfo);
}
