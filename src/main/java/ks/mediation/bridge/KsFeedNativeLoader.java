/*
 * Base feed/native loader. load records whether the slot is client-bidding and queues a
 * LoadAndRecordTask. loadAds turns the slot into a KsScene and starts either a config feed load or
 * a native load. The listener for each kind comes from a package-private factory method.
 * Subclasses such as KsAdapterLoader override these factories, while loadAds itself stays final.
 * The other Kuaishou loaders share NO_AD and report it for an unparsable ADN id or an empty
 * result.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * Starts a feed or native ad load for one slot; asyncBidding is handed to every ad built from the
 * results.
 */
public class KsFeedNativeLoader {

    static final int NO_AD = 80001;
    static final String NO_AD_MSG = "返回广告位列表空";
    /**
     * Overwritten by every load call, so it carries the flag of the most recent slot.
     */
    public boolean asyncBidding;

    /**
     * The mediation SDK's load call: a client-bidding slot's ads bid asynchronously; the load runs on
     * TaskRunner's worker.
     */
    public void load(Context context, MediationAdSlotValueSet slotValues, KsNativeLoader loader) {
        asyncBidding = slotValues.getBiddingType() == AdapterLoader.CLIENT_BIDDING;
        TaskRunner.execute(new LoadAndRecordTask(this, context, slotValues, loader));
    }

    KsLoadManager.FeedAdListener feedAdListener(KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        // The default listener gets this loader along with the slot's loader, context and values.
        return new KsFeedAdListener(this, loader, context, slotValues);
    }

    KsLoadManager.NativeAdListener nativeAdListener(KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        return new KsNativeAdListener(this, loader, context, slotValues);
    }

    public final void loadAds(Context context, MediationAdSlotValueSet slotValues, KsNativeLoader loader) {
        long adId;
        try {
            // The ADN id must parse as a long; any failure, including null, is reported with NO_AD
            // and nothing is loaded.
            adId = Long.valueOf(slotValues.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(NO_AD, "代码位不合法");
            return;
        }

        // Scene without a width, kept only when context is null.
        KsScene scene = new KsScene.Builder(adId).adNum(slotValues.getAdCount()).build();
        if (context != null) {
            // Prefer the slot's pixel width, then its express width in dp, else the screen width
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (slotValues.getWidth() != 0) {
                width = slotValues.getWidth();
            } else if (slotValues.getExpressWidth() != 0) {
                // Used only when the pixel width is 0; the cast to int drops any fraction of the
                // converted value.
                width = (int) DensityUtil.dp2px(context, slotValues.getExpressWidth());
            }
            scene = new KsScene.Builder(adId).width(width).adNum(slotValues.getAdCount()).build();
        }
        // Express slots load config feed ads, others native ads; if getLoadManager returns null,
        // no load starts and loader is not notified.
        if (slotValues.isExpress()) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // The listener is built only once a load manager exists.
            if (loadManager != null) {
                KsLoadManager.FeedAdListener listener = feedAdListener(loader, context, slotValues);
                loadManager.loadConfigFeedAd(scene, listener);
            }
        } else {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                KsLoadManager.NativeAdListener listener = nativeAdListener(loader, context, slotValues);
                loadManager.loadNativeAd(scene, listener);
            }
        }
    }
}
