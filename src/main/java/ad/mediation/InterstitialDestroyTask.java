/*
 * Destroys the interstitial holder's ad if there is one and clears the reference. Running it again
 * does nothing, and readiness checks afterwards see no ad.
 */
package ad.mediation;

public class InterstitialDestroyTask implements Runnable {
    public final InterstitialAdHolder holder;

    public InterstitialDestroyTask(InterstitialAdHolder holder) {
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
