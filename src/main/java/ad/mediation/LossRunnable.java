package ad.mediation;

public class LossRunnable implements Runnable {
    public final AuctionManager.LoadedAd ad;
    public final int lossPrice;

    public LossRunnable(AuctionManager.LoadedAd loadedAd, int lossPrice) {
        this.ad = loadedAd;
        this.lossPrice = lossPrice;
    }

    @Override
    public void run() {
        // Only lossPrice varies. The first argument is fixed at 0 and the third at null.
        this.ad.ladi.sendLossNotification(0, this.lossPrice, null);
    }
}
