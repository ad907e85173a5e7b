// Stand-in for the zj task (CPA/CPL) SDK: its init settings.
package com.zj.task;

public class ZJTaskConfig {

    final Builder builder;

    ZJTaskConfig(Builder builder) {
        this.builder = builder;
    }

    public interface InitListener {
        void onInitSuccess();

        void onInitFailed(int code, String message);
    }

    public static class Builder {
        final String mediaId, userId;
        String deviceId, wxAppId;
        String[] adIds;
        InitListener initListener;

        public Builder(String mediaId, String userId) {
            this.mediaId = mediaId;
            this.userId = userId;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder adId(String first, String second, String third, String fourth) {
            adIds = new String[]{first, second, third, fourth};
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public ZJTaskConfig build() {
            return new ZJTaskConfig(this);
        }
    }
}
