package ad.mediation;

public class WinNotifyRunnable2 implements Runnable {
    public final AuctionManager.BiddingAd ad;

    public WinNotifyRunnable2(AuctionManager.BiddingAd biddingAd) {
        this.ad = biddingAd;
    }

    public void run() {
        AuctionManager.BiddingAd biddingAd = ad;
        // The cast drops the fraction, so a getCpm() of 12.9 is sent as 12.
        biddingAd.ladi.sendWinNotification((int) biddingAd.getCpm());
    }
}
