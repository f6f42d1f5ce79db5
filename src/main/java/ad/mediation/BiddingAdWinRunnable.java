/*
 * Sends the win notice for any MediationAdapter; run dereferences ladi directly, so the adapter
 * must have loaded first.
 */
package ad.mediation;

public class BiddingAdWinRunnable implements Runnable {
    public final MediationAdapter ad;

    public BiddingAdWinRunnable(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public void run() {
        // The cast drops the fraction, so a getCpm() of 12.9 is sent as 12.
        ad.ladi.sendWinNotification((int) ad.getCpm());
    }
}
