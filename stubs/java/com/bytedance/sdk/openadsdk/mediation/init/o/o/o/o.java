// Stand-in for the Pangle/CSJ ad SDK (mediation init, under the package name the SDK's API pieces use):
// the mediation config as a ValueSet. The keys 263001/263002 are this stand-in's.
package com.bytedance.sdk.openadsdk.mediation.init.o.o.o;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import valueset.ValueSetBuilder;

public class o {
    public static ValueSet o(IMediationConfig config) {
        if (config == null) {
            return null;
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.entries.put(263001, config.getPublisherDid());
        builder.putBoolean(263002, config.isOpenAdnTest());
        return builder.build();
    }
}
