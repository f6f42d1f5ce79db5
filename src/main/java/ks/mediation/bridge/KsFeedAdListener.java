/*
 * Turns a feed-ad request result into loader calls: errors pass through unchanged, a null or empty
 * list becomes a no-ad failure, and each non-null ad is wrapped with a fresh bridge from the
 * loader. The bridges are reported in one success call.
 */
package ks.mediation.bridge;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

public class KsFeedAdListener implements KsLoadManager.FeedAdListener {

    public final KsFeedNativeLoader controller;
    public final KsNativeLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public KsFeedAdListener(KsFeedNativeLoader controller, KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.controller = controller;
        this.loader = loader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public void onError(int code, String error) {
        loader.notifyAdFailed(code, error);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // Returning here keeps a failure from being followed by a success call.
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
            return;
        }
        final List<Bridge> feedAdList = new ArrayList<>();
        for (KsFeedAd ad : list) {
            // Null entries are skipped, so a list holding only nulls, such as [null], reaches the
            // success call as an empty list rather than as a failure.
            if (ad != null) {
                Bridge bridge = loader.getGMBridge();
                // The object is not kept here; it gets the bridge and the asyncBidding value as read at
                // this moment.
                new KsFeedNativeAd(context, ad, slotValues, bridge, loader, controller.asyncBidding);
                feedAdList.add(bridge);
            }
        }
        loader.notifyAdSuccess(feedAdList);
    }
}
