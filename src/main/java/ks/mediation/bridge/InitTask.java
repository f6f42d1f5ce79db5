/*
 * Runnable that performs initialization on whichever thread runs it, then records a sample named
 * after this class.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class InitTask implements Runnable {
    public final KsAdInitializer initializer;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public InitTask(KsAdInitializer initializer, Context context, MediationAdSlotValueSet slotValues) {
        this.initializer = initializer;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public void run() {
        // The application context is used for both calls instead of the stored context, so an
        // activity context passed in is not handed on.
        initializer.init(context.getApplicationContext(), slotValues);
        TaskRunner.recordSample(InitTask.class.getName(), context.getApplicationContext());
    }
}
