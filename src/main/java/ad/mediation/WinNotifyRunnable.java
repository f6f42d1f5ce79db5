/*
 * Runnable that reports a won banner auction by passing the holder's CPM, cast to int, to
 * sendWinNotification on the holder's ladi.
 */
package ad.mediation;

public class WinNotifyRunnable implements Runnable {
    public final AuctionManager.BannerAdHolder holder;

    public WinNotifyRunnable(AuctionManager.BannerAdHolder bannerAdHolder) {
        this.holder = bannerAdHolder;
    }

    @Override
    public void run() {
        this.holder.ladi.sendWinNotification((int) this.holder.getCpm());
    }
}
