/*
 * Turns a native-ad request result into loader calls: errors pass through unchanged, a null or
 * empty list becomes a no-ad failure, and each ad is wrapped in a holder built with a fresh bridge
 * from the loader. All bridges are reported in one success call.
 */
package ks.mediation.bridge;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAdListener implements KsLoadManager.NativeAdListener {

    public final KsFeedNativeLoader controller;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet slotValues;

    public KsNativeAdListener(KsFeedNativeLoader controller, KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        this.controller = controller;
        this.loader = loader;
        this.slotValues = slotValues;
    }

    @Override
    public void onError(int code, String msg) {
        loader.notifyAdFailed(code, msg);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(KsFeedNativeLoader.NO_AD, KsFeedNativeLoader.NO_AD_MSG);
            return;
        }
        List<Bridge> bridgeList = new ArrayList<>();
        // Every element, null or not, gets a holder and a bridge, so a list of three entries gives
        // three bridges.
        for (KsNativeAd ksNativeAd : list) {
            Bridge bridge = loader.getGMBridge();
            // The boolean is passed by value, so later changes to controller.asyncBidding are not seen
            // by this holder.
            new KsNativeAdHolder(ksNativeAd, slotValues, bridge, loader, controller.asyncBidding);
            bridgeList.add(bridge);
        }
        // The bridges keep the order of the ads in the list.
        loader.notifyAdSuccess(bridgeList);
    }
}
