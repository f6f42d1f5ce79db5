/*
 * Wraps GdtNativeExpressAd.getRequestId as a typed Callable<String>, so code that awaits it gets a
 * String without a cast.
 */
package ad.mediation;

import java.util.concurrent.Callable;

/**
 * Callable around getRequestId, so it can be awaited with a timeout. It may return null.
 */
public class RequestIdTask implements Callable<String> {
    public final GdtNativeExpressAd ad;

    public RequestIdTask(GdtNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public String call() {
        return ad.getRequestId();
    }
}
