/*
 * Detaches the interstitial ad from its listener and clears the handler's reference when run.
 */
package ks.mediation.bridge;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialReleaseTask implements Runnable {
    public final AdShowAdapter.AdShowHandler holder;

    public InterstitialReleaseTask(AdShowAdapter.AdShowHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        KsInterstitialAd ad = holder.interstitialAd;
        // A null field makes the task do nothing, so a second run has no effect.
        if (ad != null) {
            ad.setAdInteractionListener(null);
            holder.interstitialAd = null;
        }
    }
}
