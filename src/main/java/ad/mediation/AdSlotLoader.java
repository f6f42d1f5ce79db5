/*
 * Loads native express ads in two steps. load records the slot's bidding type in asyncBidding and
 * queues a SlotLoadRunnable on TaskRunner's worker. loadSlot sends the GDT request with a fresh
 * NativeAdHolder as the listener. asyncBidding is shared state, so load has to set it before
 * loadSlot reads it.
 */
package ad.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * GDT native express adapter: loadSlot asks GDT for the slot's express ads; a NativeAdHolder reports them
 * to loader.
 */
public class AdSlotLoader {
    public final GdtNativeLoader loader;
    public boolean asyncBidding;

    public AdSlotLoader(GdtNativeLoader loader) {
        this.loader = loader;
    }

    /**
     * The mediation SDK's load call: a client-bidding slot bids asynchronously; the load runs on TaskRunner's
     * worker.
     */
    public void load(Context context, MediationAdSlotValueSet slot) {
        // Every bidding type except client bidding leaves it false; each holder copies the value,
        // so a later load does not change earlier holders.
        asyncBidding = slot.getBiddingType() == AdapterLoader.CLIENT_BIDDING;
        TaskRunner.execute(new SlotLoadRunnable(this, context, slot));
    }

    public void loadSlot(Context context, MediationAdSlotValueSet slot) {
        NativeAdHolder holder = new NativeAdHolder(loader, asyncBidding);
        // Asks for getAdCount() ads at once; each view that comes back gets its own bridge in
        // NativeAdHolder.
        new NativeExpressAD(context, slot.getADNId(), holder).loadAD(slot.getAdCount());
    }
}
