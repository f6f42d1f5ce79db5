// Stand-in for the Kuaishou ad SDK: a self-rendered native ad's content (a placeholder image ad).
package com.kwad.sdk.api;

import java.util.Map;

public class KsNativeAd {
    private final Map<String, Object> extraInfo = KsAdSDK.newExtraInfo();
    private final int ecpm = KsAdSDK.ecpm;

    KsNativeAd() {
    }

    public int getECPM() { return ecpm; }

    /** 2: the ad opens a landing page. */
    public int getInteractionType() { return 2; }

    public String getAppName() { return "Ad"; }

    public String getAdDescription() { return ""; }

    /** An image ad has no video, so 0. */
    public int getVideoWidth() { return 0; }

    public Map<String, Object> getMediaExtraInfo() { return extraInfo; }
}
