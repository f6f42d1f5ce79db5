/*
 * Loads an ad slot when run: the loader gets the application context and the slot value set, then
 * the class name is offered to TaskRunner's sampled preference record.
 */
package ad.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class SlotLoadRunnable implements Runnable {
    public final AdSlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public SlotLoadRunnable(AdSlotLoader adSlotLoader, Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.loader = adSlotLoader;
        this.context = context;
        this.slotValueSet = mediationAdSlotValueSet;
    }

    public void run() {
        loader.loadSlot(context.getApplicationContext(), slotValueSet);
        // Sampling happens only after loadSlot returns, so an exception thrown by loadSlot skips
        // it.
        TaskRunner.recordSample(
                SlotLoadRunnable.class.getName(),
                context.getApplicationContext()
        );
    }
}
