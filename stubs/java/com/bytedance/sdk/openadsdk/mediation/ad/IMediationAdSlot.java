// Stand-in for the Pangle/CSJ ad SDK (mediation): the mediation part of an ad request, as the SDK reads it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
    boolean isMuted();

    float getVolume();

    boolean isBidNotify();
}
