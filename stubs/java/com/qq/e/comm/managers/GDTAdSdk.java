// Stand-in for the GDT (Tencent ads) SDK: init, plus what the stand-in's ads share: the price they bid
// (a placeholder earns nothing unless a host sets one) and the failure of a slot with no placement id.
// Its ads show stubs.ads.AdPlaceholder (a tap is a click, showing on screen an exposure).
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {
    public static String appId;
    public static int ecpm;

    public static void init(Context context, String appId) {
        // Only records appId; the SDK's init also starts its ad services.
        GDTAdSdk.appId = appId;
    }

    /** The error of a load without a placement id, or null. */
    public static AdError checkPosId(String posId) {
        return posId == null || posId.isEmpty() ? new AdError(4001, "placement id is empty") : null;
    }

    public static Map<String, Object> newExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", UUID.randomUUID().toString());
        return info;
    }
}
