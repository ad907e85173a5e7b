// Stand-in for the Turbo ad SDK (com.turbo.main): reward video events.
package com.turbo.main.tn;

public interface RewardAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdLoadError(MKError error, String placementId);

    void onRewardAdPlayStart(MKAdInfo adInfo);

    void onRewardAdPlayError(MKError error, String placementId);

    void onRewardAdPlayEnd(MKAdInfo adInfo);

    void onRewardAdClicked(MKAdInfo adInfo);

    void onRewardAdClosed(MKAdInfo adInfo);

    void onRewardSuccess(MKAdInfo adInfo);
}
