/*
 * Reports a full-screen holder as ready only when its ad exists and that ad reports itself valid.
 * A missing or invalid ad gives not ready, matching the interstitial check.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public class UnifiedReadyCallable implements Callable {
    public final FullScreenAdHolder holder;

    public UnifiedReadyCallable(FullScreenAdHolder holder) {
        this.holder = holder;
    }

    public Object call() {
        if (holder.ad != null && holder.ad.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
