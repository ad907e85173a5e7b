// Stand-in for TapSDK ads (TapAd): an ad request.
package com.tapsdk.tapad;

public class AdRequest {

    final int spaceId;
    final String extra1;
    final String userId;

    AdRequest(Builder builder) {
        spaceId = builder.spaceId;
        extra1 = builder.extra1;
        userId = builder.userId;
    }

    public static class Builder {
        int spaceId;
        String extra1;
        String userId;

        public Builder withSpaceId(int spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
