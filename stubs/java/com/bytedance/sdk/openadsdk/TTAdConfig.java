// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the init config and its builder.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final String appName;

    TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
