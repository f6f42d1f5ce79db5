// Stand-in for the Kuaishou ad SDK: an interstitial. Showing it is seen and closed at once, as nothing
// covers the screen; a shown ad is used up.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();
    }

    private AdInteractionListener listener;
    private boolean enable = true;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is never used here, while the SDK shows its own interstitial page over it.
     */
    public void showInterstitialAd(Activity activity) {
        if (!enable) return;
        enable = false;
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClosed();
        }
    }
}
