// Stand-in for the Pangle/CSJ ad SDK (mediation init, under the package name the SDK's API pieces use):
// the mediation privacy config as a ValueSet. The keys 264001/264002 are this stand-in's.
package com.bytedance.sdk.openadsdk.mediation.init.o.o.o;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import valueset.ValueSetBuilder;

public class d {
    public static ValueSet o(IMediationPrivacyConfig config) {
        if (config == null) {
            return null;
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putBoolean(264001, config.isLimitPersonalAds());
        builder.putBoolean(264002, config.isProgrammaticRecommend());
        return builder.build();
    }
}
