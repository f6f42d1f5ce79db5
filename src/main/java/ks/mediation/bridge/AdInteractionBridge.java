/*
 * Passes a Kuaishou feed ad's callbacks to the wrapped ad's bridge. Each call sends only its code,
 * with no arguments, and ignores the result.
 */
package ks.mediation.bridge;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Sends a Kuaishou feed ad's show, click and dislike to the SDK's ad: 1008, 1009 and 1014 (closed).
 */
public class AdInteractionBridge implements KsFeedAd.AdInteractionListener {
    public final KsFeedNativeAd ad;

    public AdInteractionBridge(KsFeedNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        ad.mGMAd.call(1008, null, Void.class);
    }

    @Override
    public void onAdClicked() {
        ad.mGMAd.call(1009, null, Void.class);
    }

    @Override
    public void onDislikeClicked() {
        ad.mGMAd.call(1014, null, Void.class);
    }
}
