package ad.mediation;

public class LoadedAdWinRunnable implements Runnable {
    public final MediationAdapter ad;

    public LoadedAdWinRunnable(MediationAdapter loadedAd) {
        this.ad = loadedAd;
    }

    @Override
    public void run() {
        MediationAdapter loadedAd = this.ad;
        // Truncating cast: a getCpm() of 12.9 sends 12 as the win price.
        loadedAd.ladi.sendWinNotification((int) loadedAd.getCpm());
    }
}
