// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a location handed to the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
