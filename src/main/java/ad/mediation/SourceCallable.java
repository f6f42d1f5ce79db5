/*
 * Wraps a banner ad holder as a Callable, so its getResult can be submitted to an executor such as
 * TaskRunner's.
 */
package ad.mediation;

import java.util.concurrent.Callable;

public class SourceCallable implements Callable {
    public final AuctionManager.BannerAdHolder source;

    public SourceCallable(AuctionManager.BannerAdHolder bannerAdHolder) {
        this.source = bannerAdHolder;
    }

    public Object call() {
        return this.source.getResult();
    }
}
