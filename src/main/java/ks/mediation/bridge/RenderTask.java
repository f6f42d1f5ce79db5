package ks.mediation.bridge;

/**
 * Runnable wrapper so renderAd can be posted to InitRecorder.handler.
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
