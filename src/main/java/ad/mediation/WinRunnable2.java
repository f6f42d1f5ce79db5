package ad.mediation;

public class WinRunnable2 implements Runnable {
    public final AuctionManager.LoadedAd ad;

    public WinRunnable2(AuctionManager.LoadedAd loadedAd) {
        this.ad = loadedAd;
    }

    @Override
    public void run() {
        AuctionManager.LoadedAd loadedAd = this.ad;
        // Truncating cast: a getCpm() of 12.9 sends 12 as the win price.
        loadedAd.ladi.sendWinNotification((int) loadedAd.getCpm());
    }
}
