// Stand-in for the Kuaishou ad SDK: a reward video. Showing it starts, plays and closes at once, as
// nothing covers the screen; a shown ad is used up.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onVideoPlayStart();

        void onPageDismiss();
    }

    private RewardAdInteractionListener listener;
    private boolean enable = true;

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() { return enable; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is never used here, while the SDK opens its own reward video page from it.
     */
    public void showRewardVideoAd(Activity activity) {
        if (!enable) return;
        enable = false;
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onPageDismiss();
        }
    }
}
