/*
 * Callable that returns the ad's feed view, or null when the ad or its context is gone.
 */
package ks.mediation.bridge;

import java.util.concurrent.Callable;

public class FeedViewTask implements Callable {

    public final KsFeedNativeAd ad;

    public FeedViewTask(KsFeedNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public Object call() {
        return ad.getFeedView();
    }
}
