// Stand-in for the XLX voice-read ad SDK: the slot of a voice ad request.
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {

    public final String userId;
    public final String resourceId;
    public final String nickname;
    public final String mediaExtra;

    AdSlot(Builder builder) {
        userId = builder.userId;
        resourceId = builder.resourceId;
        nickname = builder.nickname;
        mediaExtra = builder.mediaExtra;
    }

    public static class Builder {
        String userId, resourceId, nickname, mediaExtra;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
