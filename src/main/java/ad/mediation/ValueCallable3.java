package ad.mediation;

import java.util.concurrent.Callable;

public class ValueCallable3 implements Callable {
    public final AuctionManager.BiddingAd ad;

    public ValueCallable3(AuctionManager.BiddingAd biddingAd) {
        this.ad = biddingAd;
    }

    public Object call() {
        // Runs getResult() on whichever thread calls call().
        return this.ad.getResult();
    }
}
