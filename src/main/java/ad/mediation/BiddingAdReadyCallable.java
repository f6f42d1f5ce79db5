/*
 * Answers the ready question for any MediationAdapter. call reads the adapter's ladi once into a
 * local and maps its validity to AD_IS_READY or AD_IS_NOT_READY. Because of the single read, a
 * reload that swaps ladi cannot change the ad between the null check and isValid.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public class BiddingAdReadyCallable implements Callable {
    public final MediationAdapter ad;

    public BiddingAdReadyCallable(MediationAdapter biddingAd) {
        this.ad = biddingAd;
    }

    public Object call() {
        LADI ladi = ad.ladi;
        // A null ladi counts as not ready, the same as an invalid one, so this never throws on a
        // missing ladi.
        if (ladi == null || !ladi.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
    }
}
