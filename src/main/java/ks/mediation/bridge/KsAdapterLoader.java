/*
 * A KsFeedNativeLoader subclass that keeps the base loadAds but changes which listeners it uses by
 * overriding the two factory methods. Results then go to FeedLoadListener and
 * NativeAdLoadListener, both built from this adapter. The public load records the bidding flag and
 * queues an AdLoadTask. The two-argument load stores the context, slot and bridge, then runs
 * loadAds with the loader given to the constructor. The inner wrappers read clientBidding when
 * they are built, so the flag must be set before any ad is wrapped.
 */
package ks.mediation.bridge;

import ad.mediation.TaskRunner;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

/**
 * The Kuaishou feed/native loader bound to one SDK loader: load runs KsFeedNativeLoader's load for the slot.
 * FeedLoadListener and NativeAdLoadListener, which take only the first ad, build their ads as the
 * wrappers below, which are KsFeedNativeLoader's feed and native ads.
 */
public class KsAdapterLoader extends KsFeedNativeLoader {
    public final KsNativeLoader nativeLoader;
    /**
     * The same object as nativeLoader; both come from the one constructor argument.
     */
    public final KsNativeLoader callback;
    public Context context;
    public MediationAdSlotValueSet slot;
    public MediationAdSlotValueSet config;
    public Bridge bridge;
    public boolean clientBidding;

    public KsAdapterLoader(KsNativeLoader loader) {
        this.nativeLoader = loader;
        this.callback = loader;
    }

    /**
     * The mediation SDK's load call on this adapter, whose loader is the one it was built with: a
     * client-bidding slot's ad bids; the load runs on TaskRunner's worker.
     */
    @Override
    public void load(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader) {
        clientBidding = slot.getBiddingType() == AdapterLoader.CLIENT_BIDDING;
        TaskRunner.execute(new AdLoadTask(this, context, slot));
    }

    @Override
    KsLoadManager.FeedAdListener feedAdListener(KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        // The factory's arguments are not passed on; the listener is given only this adapter.
        return new FeedLoadListener(this);
    }

    @Override
    KsLoadManager.NativeAdListener nativeAdListener(KsNativeLoader loader, Context context, MediationAdSlotValueSet slotValues) {
        return new NativeAdLoadListener(this);
    }

    public void load(Context context, MediationAdSlotValueSet slot) {
        this.context = context;
        this.slot = slot;
        this.config = slot;
        this.bridge = nativeLoader.getGMBridge();
        loadAds(context, slot, nativeLoader);
    }

    public class FeedAdWrapper extends KsFeedNativeAd {
        public FeedAdWrapper(KsFeedAd ad, Context context, MediationAdSlotValueSet slot) {
            // The bridge is fetched from the loader here rather than taken from the bridge field.
            // The boolean is copied now, so a later load does not change an ad already built.
            super(context, ad, slot, KsAdapterLoader.this.nativeLoader.getGMBridge(), KsAdapterLoader.this.nativeLoader,
                    KsAdapterLoader.this.clientBidding);
        }
    }

    public class NativeAdWrapper extends KsNativeAdHolder {
        public NativeAdWrapper(KsNativeAd ad, MediationAdSlotValueSet config, Bridge bridge) {
            super(ad, config, bridge, KsAdapterLoader.this.nativeLoader, KsAdapterLoader.this.clientBidding);
        }
    }
}
