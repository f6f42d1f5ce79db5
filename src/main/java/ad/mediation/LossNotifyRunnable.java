/*
 * Defers a loss notification: run passes 0, the loss price captured at construction, and null to
 * sendLossNotification on the handler's ladi.
 */
package ad.mediation;

public class LossNotifyRunnable implements Runnable {
    public final ActionHandler ad;
    public final int lossPrice;

    public LossNotifyRunnable(ActionHandler actionHandler, int lossPrice) {
        this.ad = actionHandler;
        this.lossPrice = lossPrice;
    }

    @Override
    public void run() {
        this.ad.ladi.sendLossNotification(0, this.lossPrice, null);
    }
}
