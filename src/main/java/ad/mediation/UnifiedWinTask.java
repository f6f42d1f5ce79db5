/*
 * Sends a win notice for the full-screen holder's ad with its cpm truncated to int, so 8.7 becomes
 * 8. holder.ad must be non-null.
 */
package ad.mediation;

public class UnifiedWinTask implements Runnable {

    public final FullScreenAdHolder holder;

    public UnifiedWinTask(FullScreenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.ad.sendWinNotification((int) holder.getCpm());
    }
}
