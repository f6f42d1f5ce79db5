// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): init/start and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Answers on the main thread, as the SDK does; fails when init() has not run. */
    public static void start(Callback callback) {
        TTAdNative.MAIN.post(() -> {
            if (config == null) callback.fail(4000, "sdk not init");
            else callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
