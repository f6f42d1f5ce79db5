// Stand-in for the mediation SDK (GroMore): its side of one ad. A native adapter ad links itself here
// (adapter) so the SDK can call it (6081 view, 8142 win, 8109 destroy...); the events the adapter sends
// (1008 exposure, 1009 click, 1014 close..., and the render and video notices) are kept in order.
package com.bytedance.msdk.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;

import java.util.ArrayList;
import java.util.List;

public class GMAdBridge implements Bridge {
    public MediationNativeAd adapter;
    public final List<String> events = new ArrayList<>();

    /**
     * Every call only records its id and returns null whatever returnType asks for, unlike the
     * SDK's bridge, which acts on the call.
     */
    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        events.add(String.valueOf(id));
        return null;
    }

    /** The values the adapter ad pushed, or null. */
    @Override
    public ValueSet values() {
        return adapter != null ? adapter.nativeValue : null;
    }
}
