// Stand-in for the Kuaishou ad SDK: a full-screen video. Showing it starts and closes at once, as nothing
// covers the screen; a shown ad is used up.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onVideoPlayStart();

        void onPageDismiss();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean enable = true;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is never used here, while the SDK opens its own full-screen video page from it.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (!enable) return;
        enable = false;
        if (listener != null) {
            listener.onVideoPlayStart();
            listener.onPageDismiss();
        }
    }
}
