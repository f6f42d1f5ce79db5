// Stand-in for the Pangle/CSJ ad SDK (mediation manager): an ad's mediation facts. The show eCPM is
// null until the ad has shown; a placeholder ad earns nothing, so it is "0".
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private MediationAdEcpmInfo showEcpm;

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    /** Called by the stand-in's ads when they show. */
    public void onShow() {
        showEcpm = new MediationAdEcpmInfo("0");
    }
}
