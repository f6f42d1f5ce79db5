// Stand-in for the Pangle/CSJ ad SDK (mediation): reads the view ids of a native ad's layout back from the
// bridge the SDK hands to an adapter. The keys are this stand-in's: 1..13 in the order of the getters,
// 14 the extras map.
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

public class MApiIMediationViewBinderReversal {
    private final ValueSet values;

    public MApiIMediationViewBinderReversal(Bridge bridge) {
        values = bridge != null ? bridge.values() : null;
    }

    private int id(int key) {
        return values != null ? values.intValue(key) : 0;
    }

    public int getLayoutId() { return id(1); }

    public int getCallToActionId() { return id(2); }

    public int getDecriptionTextId() { return id(3); }

    public int getGroupImage1Id() { return id(4); }

    public int getGroupImage2Id() { return id(5); }

    public int getGroupImage3Id() { return id(6); }

    public int getIconImageId() { return id(7); }

    public int getMainImageId() { return id(8); }

    public int getMediaViewId() { return id(9); }

    public int getLogoLayoutId() { return id(10); }

    public int getShakeViewContainerId() { return id(11); }

    public int getTitleId() { return id(12); }

    public int getSourceId() { return id(13); }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        return values != null ? values.objectValue(14, Map.class) : null;
    }
}
