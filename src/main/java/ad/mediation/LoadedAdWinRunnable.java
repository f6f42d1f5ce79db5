/*
 * Sends the win notice at the adapter's price; run reads ladi with no null check, so the adapter
 * must have loaded before this task runs.
 */
package ad.mediation;

public class LoadedAdWinRunnable implements Runnable {
    public final MediationAdapter ad;

    public LoadedAdWinRunnable(MediationAdapter loadedAd) {
        this.ad = loadedAd;
    }

    @Override
    public void run() {
        // Truncating cast: a getCpm() of 12.9 sends 12 as the win price.
        this.ad.ladi.sendWinNotification((int) this.ad.getCpm());
    }
}
