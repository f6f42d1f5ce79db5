/*
 * Sends a loss notice for the full-screen holder's ad, using the stored loss reason. holder.ad
 * must be non-null when this runs, because it is not checked here.
 */
package ad.mediation;

public class UnifiedLossTask implements Runnable {

    public final FullScreenAdHolder holder;
    public final int lossReason;

    public UnifiedLossTask(FullScreenAdHolder holder, int lossReason) {
        this.holder = holder;
        this.lossReason = lossReason;
    }

    @Override
    public void run() {
        holder.ad.sendLossNotification(0, lossReason, null);
    }
}
