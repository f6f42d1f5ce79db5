// Stand-in for the Pangle/CSJ ad SDK (mediation init): the mediation part of the SDK config.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationConfig {
    String getPublisherDid();

    boolean isOpenAdnTest();
}
