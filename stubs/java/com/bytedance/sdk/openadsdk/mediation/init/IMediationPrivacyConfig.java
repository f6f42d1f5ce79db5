// Stand-in for the Pangle/CSJ ad SDK (mediation init): the mediation privacy switches.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
