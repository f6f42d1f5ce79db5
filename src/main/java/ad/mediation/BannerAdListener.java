/*
 * Receives banner load and interaction callbacks from the ad SDK and forwards them to the
 * mediation layer through the shared BannerAdHolder. The holder's received flag lets the first of
 * a load failure or load success win, so each holder sends at most one of notifyAdFailed or
 * notifyAdSuccess. Before success is reported, the price is read from the banner view: an eCPM
 * under client bidding, or an eCPM level under multi-bidding. Exposure, click, close and
 * leave-application callbacks are passed to the holder's mGMAd as calls with fixed method codes,
 * and are dropped while mGMAd is null.
 */
package ad.mediation;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class BannerAdListener implements UnifiedBannerADListener {

    public final AuctionManager.BannerAdHolder adHolder;

    public BannerAdListener(AuctionManager.BannerAdHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public void onNoAD(AdError error) {
        // When the error is null, the failure is still reported, with code -1 and a fixed fallback
        // message.
        if (!adHolder.received) {
            adHolder.received = true;
            adHolder.auctionManager.adapter.notifyAdFailed(error != null ? error.getErrorCode() : -1,
                    error != null ? error.getErrorMsg() : "位置错误");
        }
    }

    @Override
    public void onADReceive() {
        if (!adHolder.received) {
            adHolder.received = true;

            if (adHolder.bannerView != null) {
                if (adHolder.auctionManager.adapter.isClientBidding()) {
                    int ecmp = adHolder.bannerView.getECPM();
                    // A zero or negative eCPM is stored as 0.0, so the recorded price is never
                    // negative; for example, -1 becomes 0.0.
                    adHolder.setCpm(ecmp > 0 ? ecmp : 0.0);
                } else if (adHolder.auctionManager.adapter.isMultiBidding()) {
                    adHolder.setCpmLevel(adHolder.bannerView.getECPMLevel());
                }
            }
            // Success is reported even when bannerView is null, and in that case this method sets
            // no price.
            adHolder.auctionManager.adapter.notifyAdSuccess(adHolder, adHolder.mGMAd);
        }
    }

    @Override
    public void onADExposure() {
        if (adHolder.mGMAd != null) {
            adHolder.mGMAd.call(1008, null, Void.class);
        }
    }

    @Override
    public void onADClicked() {
        if (adHolder.mGMAd != null) {
            adHolder.mGMAd.call(1009, null, Void.class);
        }
    }

    @Override
    public void onADClosed() {
        if (adHolder.mGMAd != null) {
            adHolder.mGMAd.call(1014, null, Void.class);
        }
    }

    @Override
    public void onADLeftApplication() {
        if (adHolder.mGMAd != null) {
            adHolder.mGMAd.call(1016, null, Void.class);
        }
    }
}
