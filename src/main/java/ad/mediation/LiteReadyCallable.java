/*
 * Reports an interstitial holder as ready only when its ad exists and that ad reports itself
 * valid. A missing or invalid ad gives not ready, matching the banner readiness check.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public class LiteReadyCallable implements Callable {
    public final InterstitialAdHolder holder;

    public LiteReadyCallable(InterstitialAdHolder holder) {
        this.holder = holder;
    }


    public Object call() {
        if (holder.ad != null && this.holder.ad.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
