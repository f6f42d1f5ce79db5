/*
 * Defers a loss notification for a MediationAdapter: run passes 0, the captured loss price and
 * null to its ladi's sendLossNotification.
 */
package ad.mediation;

public class LossRunnable implements Runnable {
    public final MediationAdapter ad;
    public final int lossPrice;

    public LossRunnable(MediationAdapter loadedAd, int lossPrice) {
        this.ad = loadedAd;
        this.lossPrice = lossPrice;
    }

    @Override
    public void run() {
        this.ad.ladi.sendLossNotification(0, this.lossPrice, null);
    }
}
