// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): ad interaction events.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map map);
}
