// Stand-in for the Kuaishou ad SDK: init keeps the app context; the load manager answers only after init.
// Also what the stand-in's ads share: the price they bid (a placeholder earns nothing unless a host sets
// one) and their extra info ("llsid"). Its ads show stubs.ads.AdPlaceholder (a tap is a click, showing on
// screen an exposure).
package com.kwad.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class KsAdSDK {
    public static String appId;
    public static int ecpm;
    static Context context;
    private static final KsLoadManager loadManager = new KsLoadManager();
    private static final Random random = new Random();

    public static boolean init(Context context, String appId) {
        KsAdSDK.context = context.getApplicationContext();
        KsAdSDK.appId = appId;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return context != null ? loadManager : null;
    }

    static Map<String, Object> newExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("llsid", Math.abs(random.nextLong()));
        return info;
    }
}
