/*
 * Wraps MediationAdapter.getResult as a Callable so it can be awaited; the answer is the adapter's
 * ladi, or null before any load.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class BiddingAdResultCallable implements Callable {
    public final MediationAdapter ad;

    public BiddingAdResultCallable(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public Object call() {
        // Runs getResult() on whichever thread calls call().
        return this.ad.getResult();
    }
}
