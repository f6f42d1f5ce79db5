/*
 * Runnable that initializes the reward controller with the slot values, then records a sample
 * named after this class.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class RewardInitTask implements Runnable {
    public final RewardAdHolder controller;
    public final MediationAdSlotValueSet slotValues;
    public final Context context;

    public RewardInitTask(RewardAdHolder controller, MediationAdSlotValueSet slotValues, Context context) {
        this.controller = controller;
        this.slotValues = slotValues;
        this.context = context;
    }

    @Override
    public void run() {
        // No context goes to init here; the stored context serves only the sample call, through
        // its application context.
        controller.init(slotValues);
        TaskRunner.recordSample(RewardInitTask.class.getName(), context.getApplicationContext());
    }
}
