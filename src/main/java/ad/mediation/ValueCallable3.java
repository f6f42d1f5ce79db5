package ad.mediation;

import java.util.concurrent.Callable;

public class ValueCallable3 implements Callable {
    public final MediationAdapter ad;

    public ValueCallable3(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public Object call() {
        // Runs getResult() on whichever thread calls call().
        return this.ad.getResult();
    }
}
