package ad.mediation;

public class WinNotifyRunnable implements Runnable {
    public final AuctionManager.BannerAdHolder bid;

    public WinNotifyRunnable(AuctionManager.BannerAdHolder bannerAdHolder) {
        this.bid = bannerAdHolder;
    }

    @Override
    public void run() {
        // The int cast drops any fractional CPM, e.g. 2.9 becomes 2.
        this.bid.ladi.sendWinNotification((int) this.bid.getCpm());
    }
}
