/*
 * Answers a readiness query for a banner. It returns ready only when the holder has a banner view
 * and that view reports itself valid; in every other case it returns not ready.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public class BannerReadyCallable implements Callable {
    public final AuctionManager.BannerAdHolder adHolder;

    public BannerReadyCallable(AuctionManager.BannerAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        if (adHolder.bannerView != null && adHolder.bannerView.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
