// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the init config and its builder.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;

    TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        useMediation = b.useMediation;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
