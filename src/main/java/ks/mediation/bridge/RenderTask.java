package ks.mediation.bridge;

import ad.mediation.TaskRunner;

/**
 * Runnable wrapper so renderAd can be posted to TaskRunner.mainHandler.
 */
public class RenderTask implements Runnable {

    public final KsFeedNativeAd ad;

    public RenderTask(KsFeedNativeAd feedAd) {
        ad = feedAd;
    }

    @Override
    public void run() {
        ad.renderAd();
    }
}
