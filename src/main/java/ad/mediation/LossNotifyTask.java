/*
 * Sends a loss notice for the interstitial holder's ad, using the stored loss reason. holder.ad
 * must be non-null when this runs, because it is not checked here.
 */
package ad.mediation;

public class LossNotifyTask implements Runnable {

    public final InterstitialAdHolder holder;
    public final int lossReason;

    public LossNotifyTask(InterstitialAdHolder holder, int lossReason) {
        this.holder = holder;
        this.lossReason = lossReason;
    }

    @Override
    public void run() {
        holder.ad.sendLossNotification(0, lossReason, null);
    }
}
