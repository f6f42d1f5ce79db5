/*
 * Loads banners for the mediation SDK. load(context, slot) queues a SlotLoadTask, and load(slot,
 * context) builds a new BannerAdHolder whose bannerView and inherited ladi are the same
 * UnifiedBannerView. The ready, view, request-id and bid calls all await or queue tasks that read
 * holder, so they act on the banner of the most recent load. holder stays null until load(slot,
 * context) runs, and each such call replaces it.
 */
package ad.mediation;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * GDT banner adapter: load asks GDT for the slot's banner; BannerAdListener reports it to adapter.
 */
public class AuctionManager {
    public final AdapterLoader adapter;
    public BannerAdHolder holder;

    public AuctionManager(AdapterLoader adapter) {
        this.adapter = adapter;
    }

    /**
     * The mediation SDK's load call: the banner loads on TaskRunner's worker.
     */
    public void load(Context context, MediationAdSlotValueSet slot) {
        TaskRunner.execute(new SlotLoadTask(this, slot, context));
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The cast relies on BannerReadyCallable answering with an AdIsReadyStatus through
        // TaskRunner.await.
        return (MediationConstant.AdIsReadyStatus) TaskRunner.await(new BannerReadyCallable(holder));
    }

    public View getAdView() {
        // The view comes from SourceCallable run through TaskRunner.await; the cast relies on it
        // answering with a View.
        return (View) TaskRunner.await(new SourceCallable(holder));
    }

    public String getRequestId() {
        return (String) TaskRunner.await(new ValueCallable(holder));
    }

    /**
     * The auction's outcome: a win is notified at the banner's price, a loss with GDT's code for the reason.
     */
    public void receiveBidResult(boolean win, MediationConstant.BiddingLossReason reason) {
        // The holder is read when the task is created, so the notice goes to the banner loaded at
        // that moment.
        TaskRunner.execute(win ? new WinNotifyRunnable(holder) : new LossRunnable(holder, MediationHelper.toLossCode(reason)));
    }

    public void load(MediationAdSlotValueSet slot, Context context) {
        // A new holder for each load, so a later price, request id or bid notice always refers to
        // the newest banner.
        holder = new BannerAdHolder(this);
        holder.bannerView = new UnifiedBannerView(context, slot.getADNId(), new BannerAdListener(holder));
        // ladi is set before loadAD, so the inherited ready, price, win and request-id reads all
        // see this banner.
        holder.ladi = holder.bannerView;
        holder.bannerView.loadAD();
    }

    /**
     * The banner: BannerAdListener marks it received and sets its price; its result is the banner view.
     */
    public static class BannerAdHolder extends MediationAdapter {
        public final AuctionManager auctionManager;
        public boolean received;
        public UnifiedBannerView bannerView;

        public BannerAdHolder(AuctionManager auctionManager) {
            super(auctionManager.adapter);
            this.auctionManager = auctionManager;
        }

        /**
         * These setters let code outside the inherited onLoaded fill the price fields that the win
         * and loss tasks read.
         */
        public void setCpm(double cpm) {
            this.cpm = cpm;
        }

        public void setCpmLevel(int cpmLevel) {
            this.cpmLevel = cpmLevel;
        }
    }
}
