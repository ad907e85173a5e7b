// Stand-in for the Turbo ad SDK (com.turbo.main): what an ad callback reports about the ad.
package com.turbo.main.tn;

public class MKAdInfo {
    private final String placementId;

    MKAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
