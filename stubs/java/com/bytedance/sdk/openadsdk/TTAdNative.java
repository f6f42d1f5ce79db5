// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): ad loading. Every load answers
// through the given listener on the main thread with a placeholder ad (a solid view that says "Ad"). The
// slot is read as the SDK reads it, from its ValueSet (in.o.in.d).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.in.o.in.d;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** Hands over as many placeholder feed ads as the slot asks for. */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        int adCount = d.d(slot).intValue(260012);
        MAIN.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < adCount; i++) ads.add(new TTFeedAd(context));
            listener.onFeedAdLoad(ads);
        });
    }

    /**
     * The slot is ignored and onError is never called, unlike the SDK, which reports a failed load
     * through onError.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** The placeholder needs no network, so it loads and renders well within the timeout. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        MAIN.post(() -> {
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
