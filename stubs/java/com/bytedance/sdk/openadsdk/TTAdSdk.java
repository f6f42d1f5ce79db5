// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): init/start and the ad manager. Init
// takes the config as the SDK does, as its ValueSet (in.o.in.o).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.in.o.in.o;

/**
 * init ignores the context and only keeps the converted config; the SDK's own init uses the
 * context to set itself up.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static ValueSet config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = o.o(adConfig);
    }

    /** Answers on the main thread, as the SDK does; fails when init() has not run or gave no app id. */
    public static void start(Callback callback) {
        TTAdNative.MAIN.post(() -> {
            if (config == null || config.stringValue(261001) == null) callback.fail(4000, "sdk not init");
            else callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
