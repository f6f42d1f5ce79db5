/*
 * Forwards the ad SDK's native ad load outcome to the loader's callback. SDK errors pass through
 * as failures, and a null or empty list is reported as a failure with the NO_AD code. Otherwise
 * the first non-null ad is wrapped and reported as a success, together with the loader's bridge.
 */
package ks.mediation.bridge;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public class NativeAdLoadListener implements KsLoadManager.NativeAdListener {

    public final KsAdapterLoader session;

    public NativeAdLoadListener(KsAdapterLoader ksAdapterLoader) {
        this.session = ksAdapterLoader;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's error code and message are forwarded unchanged.
        session.callback.notifyAdFailed(code,message);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            session.callback.notifyAdFailed(KsFeedNativeLoader.NO_AD, "load成功，list为空");
            return;
        }
        // Only the first non-null ad is reported
        for (KsNativeAd ksNativeAd : list) {
            // If every entry is null, the loop ends without reaching either callback, so nothing
            // is reported.
            if (ksNativeAd != null) {
                // The wrapper is an inner instance of the session, built from its config and
                // bridge.
                session.callback.notifyAdSuccess(session.new NativeAdWrapper(ksNativeAd, session.config, session.bridge),session.bridge);
                break;
            }
        }
    }
}
