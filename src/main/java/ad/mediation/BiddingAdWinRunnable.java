package ad.mediation;

public class BiddingAdWinRunnable implements Runnable {
    public final MediationAdapter ad;

    public BiddingAdWinRunnable(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public void run() {
        MediationAdapter biddingAd = ad;
        // The cast drops the fraction, so a getCpm() of 12.9 is sent as 12.
        biddingAd.ladi.sendWinNotification((int) biddingAd.getCpm());
    }
}
