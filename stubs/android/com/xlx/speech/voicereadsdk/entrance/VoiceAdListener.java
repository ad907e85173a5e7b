// Stand-in for the XLX voice-read ad SDK: the events of a shown voice ad.
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdListener {
    void onAdShow();

    void onAdClose();

    void onAdError(int errorCode);

    void onRewardVerify(String tag, String value, String rewardInfo);
}
