package ad.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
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

    public void load(MediationAdSlotValueSet slot, Context context) {
        holder = new BannerAdHolder(this);
        holder.bannerView = new UnifiedBannerView(context, slot.getADNId(), new BannerAdListener(holder));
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

        public void setCpm(double cpm) {
            this.cpm = cpm;
        }

        public void setCpmLevel(int cpmLevel) {
            this.cpmLevel = cpmLevel;
        }
    }
}
