/*
 * Adapter between one KsNativeAd and the mediation SDK's native-ad bridge. The constructor builds
 * a value set from the ad and sends it through notifyNativeValue before the object is returned.
 * After that, the SDK queries the object through call. Method 8147 gets the ad's llsid and 8135
 * always gets true. Any other method number is passed to MediationValueUtil.checkClassType with
 * the requested type.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Adapts a self-rendered KsNativeAd to MediationNativeAd: its values are pushed once, at construction,
 * as KsFeedNativeAd does; the SDK draws it itself.
 */
public class KsNativeAdHolder extends MediationNativeAd {
    public KsNativeAd nativeAd;
    public MediationAdSlotValueSet slotSet;
    public boolean clientBidding;

    public KsNativeAdHolder(KsNativeAd ad, MediationAdSlotValueSet slot, Bridge bridge, KsNativeLoader loader, boolean bidding) {
        super(loader, bridge);
        this.nativeAd = ad;
        this.slotSet = slot;
        this.clientBidding = bidding;

        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        if (isClientBidding()) {
            // The ECPM is clamped at zero, so a reported -1.0 is sent as 0.0. It is added only
            // when isClientBidding() is true.
            builder.add(8016, Math.max(ad.getECPM(), 0.0));
        }
        builder.add(8045, ad.getAppName());
        builder.add(8046, ad.getAdDescription());
        builder.add(8059, DensityUtil.convert(ad.getInteractionType()));
        builder.add(8033, true);
        notifyNativeValue(builder.build());
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        if (method == 8147) {
            // Under bidding the llsid is read through TaskRunner and awaited for at most 500 ms.
            Object result = null;
            if (clientBidding && isClientBidding()) {
                Future future = TaskRunner.submit(new NativeAdValueTask(this));
                try {
                    // A timeout, an interruption or a failure in the task is printed and leaves
                    // result null, so the SDK gets null instead of waiting past 500 ms.
                    result = future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                result = getAdValue();
            }
            return (T) result;
        }
        if (method == 8135) {
            return (T) Boolean.TRUE;
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * The ad's llsid, or null when there is none.
     */
    public String getAdValue() {
        try {
            Object llsid = nativeAd.getMediaExtraInfo().get("llsid");
            // toString turns a numeric llsid such as 12345 into "12345". A missing key gives null,
            // and the catch also turns a null extra-info map into null.
            return llsid != null ? llsid.toString() : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
