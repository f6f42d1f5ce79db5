// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the init config and its builder. It is
// the SDK's AdConfig; what the app does not set keeps the SDK's defaults.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

public class TTAdConfig implements AdConfig {
    final String appId;
    final String appName;

    TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    @Override public String getAppId() { return appId; }

    @Override public String getAppName() { return appName; }

    /**
     * These values are fixed, unlike the SDK's config, whose builder can set them.
     */
    @Override public boolean isPaid() { return false; }

    @Override public String getKeywords() { return null; }

    @Override public String getData() { return null; }

    @Override public int getTitleBarTheme() { return 0; }

    @Override public boolean isAllowShowNotify() { return true; }

    @Override public boolean isDebug() { return false; }

    @Override public int[] getDirectDownloadNetworkType() { return null; }

    @Override public boolean isUseTextureView() { return false; }

    @Override public boolean isSupportMultiProcess() { return false; }

    @Override public TTCustomController getCustomController() { return null; }

    @Override public int getPluginUpdateConfig() { return 0; }

    @Override public int getAgeGroup() { return 0; }

    @Override public int getThemeStatus() { return 0; }

    @Override public IMediationConfig getMediationConfig() { return null; }

    @Override public boolean isUseMediation() { return true; }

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
