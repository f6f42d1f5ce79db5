package ad.mediation;

public class WinNotifyRunnable2 implements Runnable {
    public final MediationAdapter ad;

    public WinNotifyRunnable2(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public void run() {
        MediationAdapter biddingAd = ad;
        // The cast drops the fraction, so a getCpm() of 12.9 is sent as 12.
        biddingAd.ladi.sendWinNotification((int) biddingAd.getCpm());
    }
}
