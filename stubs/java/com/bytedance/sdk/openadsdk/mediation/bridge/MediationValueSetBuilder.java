// Stand-in for the Pangle/CSJ ad SDK (mediation bridge): builds the ValueSet an adapter hands the SDK.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import valueset.ValueSetBuilder;

public class MediationValueSetBuilder {
    private final ValueSetBuilder builder = ValueSetBuilder.create();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        builder.entries.put(key, value);
        return this;
    }

    public ValueSet build() {
        return builder.build();
    }
}
