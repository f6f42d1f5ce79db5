/*
 * Starts an auction load for one ad slot value set with the given context, then records a sample
 * through TaskRunner under this class's name. The sample is recorded only after load returns
 * normally, so it is skipped if load throws.
 */
package ad.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class SlotLoadTask implements Runnable {
    public final AuctionManager loader;
    public final MediationAdSlotValueSet slotSet;
    public final Context context;

    public SlotLoadTask(AuctionManager loader, MediationAdSlotValueSet slotSet, Context context) {
        this.loader = loader;
        this.slotSet = slotSet;
        this.context = context;
    }

    @Override
    public void run() {
        loader.load(slotSet, context);
        TaskRunner.recordSample(SlotLoadTask.class.getName(),context);
    }
}
