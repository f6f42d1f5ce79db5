// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a placeholder splash ad. It counts
// as shown once its view is on screen and closes itself when its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import stubs.ads.AdPlaceholder;

public class CSJSplashAd {
    /** How long the splash shows before it closes. */
    static final long COUNTDOWN_MILLIS = 3000L;
    /** Close type reported when the countdown ends. */
    static final int CLOSE_COUNTDOWN_OVER = 2;

    private final Context context;
    private final MediationBaseManager manager = new MediationBaseManager();
    private SplashAdListener listener;
    private View splashView;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (splashView == null) {
            TextView view = AdPlaceholder.view(context, 0xFF455A64);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    manager.onShow();
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    TTAdNative.MAIN.postDelayed(() -> {
                        if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN_OVER);
                    }, COUNTDOWN_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            splashView = view;
        }
        return splashView;
    }
}
