/*
 * Tells whether a MediationAdapter's ad can be shown. ladi is read once into a local, so a
 * concurrent reload cannot swap it between the null check and isValid. The status comes back as an
 * untyped Object for TaskRunner.await callers to cast.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public class LoadedAdReadyCallable implements Callable {
    public final MediationAdapter ad;

    public LoadedAdReadyCallable(MediationAdapter loadedAd) {
        this.ad = loadedAd;
    }

    @Override
    public Object call() {
        LADI ladi = this.ad.ladi;
        // A null ladi is reported as not ready instead of throwing, the same as when isValid() is
        // false.
        return (ladi == null || !ladi.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
