/*
 * Runnable that starts an ad load through the controller on the thread that runs it, passing the
 * application context, the slot values and the loader. It then records a sample named after this
 * class.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class LoadAndRecordTask implements Runnable {
    public final KsFeedNativeLoader controller;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;
    public final KsNativeLoader loader;

    public LoadAndRecordTask(KsFeedNativeLoader controller, Context context, MediationAdSlotValueSet slotValues, KsNativeLoader loader) {
        this.controller = controller;
        this.context = context;
        this.slotValues = slotValues;
        this.loader = loader;
    }

    @Override
    public void run() {
        // Recording happens only after loadAds returns, and both calls use the application
        // context.
        controller.loadAds(context.getApplicationContext(), slotValues, loader);
        TaskRunner.recordSample(LoadAndRecordTask.class.getName(), context.getApplicationContext());
    }
}
