/*
 * Answers the adapter's ad-ready query as a Callable, mapping its ladi object to the SDK's ready
 * or not-ready status.
 */
package ad.mediation;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public class AdReadyCallable implements Callable {
    public final MediationAdapter adapter;

    public AdReadyCallable(MediationAdapter adapter){
        this.adapter = adapter;

    }
    @Override
    public Object call()  {
        LADI ladiObj = adapter.ladi;
        // A null ladi counts as not ready, and isValid is never called on it.
        if (ladiObj != null && ladiObj.isValid())
            return  MediationConstant.AdIsReadyStatus.AD_IS_READY;
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
