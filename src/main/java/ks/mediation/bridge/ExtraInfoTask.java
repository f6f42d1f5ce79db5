/*
 * Callable that returns the ad's getLlsid result, which is null when there is none.
 */
package ks.mediation.bridge;

import java.util.concurrent.Callable;

public class ExtraInfoTask implements Callable {

    public final KsFeedNativeAd ad;

    public ExtraInfoTask(KsFeedNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public Object call() {
        return ad.getLlsid();
    }
}
