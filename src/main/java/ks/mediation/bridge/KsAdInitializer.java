/*
 * initializeADN only queues an InitTask holding this initializer, the context and the slot values
 * on TaskRunner, then returns at once. init calls KsAdSDK.init directly on the caller's thread.
 * scene is shared with RewardAdHolder. When scene returns null, the failure has already gone to
 * the loader, so the caller just stops.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

/**
 * Starts the Kuaishou SDK with the slot's app id; also builds the one-ad scene the Kuaishou full-screen
 * and container loaders request.
 */
public class KsAdInitializer {
    public void init(Context context, MediationAdSlotValueSet slotValues) {
        KsAdSDK.init(context, slotValues.getAppId());
    }

    /**
     * The mediation SDK's init call: Kuaishou starts on TaskRunner's worker.
     */
    public void initializeADN(Context context, MediationAdSlotValueSet slotValues) {
        TaskRunner.execute(new InitTask(this, context, slotValues));
    }

    /**
     * The slot's scene, or null after telling loader that the ADN id is not a number.
     */
    static KsScene scene(MediationAdSlotValueSet slot, AdapterLoader loader) {
        try {
            // Always one ad, whatever the slot's ad count, and no width, unlike the scene loadAds
            // builds.
            return new KsScene.Builder(Long.parseLong(slot.getADNId())).adNum(1).build();
        } catch (Exception e) {
            loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, "代码位不合法");
            return null;
        }
    }
}
