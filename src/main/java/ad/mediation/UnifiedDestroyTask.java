/*
 * Destroys the full-screen holder's ad if there is one and clears the reference. Running it again
 * does nothing, and readiness checks afterwards see no ad.
 */
package ad.mediation;

public class UnifiedDestroyTask implements Runnable {
    public final FullScreenAdHolder holder;

    public UnifiedDestroyTask(FullScreenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.ad != null) {
            holder.ad.destroy();
            holder.ad = null;
        }
    }
}
