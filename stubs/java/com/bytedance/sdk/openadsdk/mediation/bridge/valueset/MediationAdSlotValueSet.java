// Stand-in for the Pangle/CSJ ad SDK (mediation bridge): what the SDK tells an adapter about the slot it
// loads: the network's app and slot ids, the ad count, the size and the sound.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlotValueSet {
    private final String adnId;
    private String appId;
    private int adCount = 1;
    private int width;
    private float expressWidth;
    private boolean express;
    private boolean muted;
    private int biddingType;
    private final Map<String, Object> extraObject = new HashMap<>();

    public MediationAdSlotValueSet(String adnId) {
        this.adnId = adnId;
    }

    public MediationAdSlotValueSet setAppId(String appId) { this.appId = appId; return this; }

    public MediationAdSlotValueSet setAdCount(int adCount) { this.adCount = adCount; return this; }

    public MediationAdSlotValueSet setWidth(int width) { this.width = width; return this; }

    public MediationAdSlotValueSet setExpressWidth(float expressWidth) { this.expressWidth = expressWidth; return this; }

    public MediationAdSlotValueSet setExpress(boolean express) { this.express = express; return this; }

    public MediationAdSlotValueSet setMuted(boolean muted) { this.muted = muted; return this; }

    /** One of AdapterLoader's bidding types, 0 for a plain waterfall slot. */
    public MediationAdSlotValueSet setBiddingType(int biddingType) { this.biddingType = biddingType; return this; }

    public String getADNId() { return adnId; }

    public String getAppId() { return appId; }

    public int getAdCount() { return adCount; }

    public int getWidth() { return width; }

    public float getExpressWidth() { return expressWidth; }

    public boolean isExpress() { return express; }

    public boolean isMuted() { return muted; }

    public int getBiddingType() { return biddingType; }

    public Map<String, Object> getExtraObject() { return extraObject; }
}
