/*
 * Deferred load step: when run, it passes the application context (not the stored context) and the
 * slot to the loader, then records a sample for this class through TaskRunner.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class AdLoadTask implements Runnable {

    public final KsAdapterLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slot;

    public AdLoadTask(KsAdapterLoader loader, Context context, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.context = context;
        this.slot = slotValueSet;
    }

    @Override
    public void run() {
        loader.load(context.getApplicationContext(), slot);
        TaskRunner.recordSample(AdLoadTask.class.getName(), context.getApplicationContext());
    }
}
