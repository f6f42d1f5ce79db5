// Stand-in for the Pangle/CSJ ad SDK (mediation manager): a feed ad's mediation facts. The
// placeholder feed ad renders itself (express).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public boolean isExpress() {
        return true;
    }
}
