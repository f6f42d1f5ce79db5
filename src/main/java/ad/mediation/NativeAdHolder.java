/*
 * Listens to one NativeExpressAD request. onADLoaded wraps each view in a GdtNativeExpressAd with
 * its own bridge, stores it in adMap and reports all the bridges at once. The later render,
 * exposure, click and close callbacks look the view up in adMap and do nothing for a view that is
 * not present. adMap is static, so every holder and every load share it.
 */
package ad.mediation;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Receives one load of GDT express ads: each view becomes a GdtNativeExpressAd, kept in adMap by its view
 * until destroyed, and the views' render and show events go to it.
 */
public class NativeAdHolder implements NativeExpressAD.NativeExpressADListener {
    /**
     * Static, so a view stored by one holder can be found by any holder; the ConcurrentHashMap
     * allows reads and writes from different threads.
     */
    public static Map<NativeExpressADView, GdtNativeExpressAd> adMap = new ConcurrentHashMap<>();

    public final GdtNativeLoader loader;
    public final boolean asyncBidding;

    public NativeAdHolder(GdtNativeLoader loader, boolean asyncBidding) {
        this.loader = loader;
        this.asyncBidding = asyncBidding;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        List<Bridge> bridges = new ArrayList<>();
        for (NativeExpressADView view : views) {
            // One bridge for each view, so each express ad reports to its own SDK ad.
            Bridge bridge = loader.getGMBridge();
            adMap.put(view, new GdtNativeExpressAd(this, loader, bridge, view, asyncBidding));
            bridges.add(bridge);
        }
        // The bridges are listed in the order of the views and reported in one call; an empty
        // views list reports an empty list.
        loader.notifyAdSuccess(bridges);
    }

    @Override
    public void onNoAD(AdError error) {
        // The same fallback as MediationAdapter.onFailed: a null error becomes code -1 with a
        // fixed message.
        loader.notifyAdFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        // A view that is not in adMap is ignored here and in the event methods below.
        GdtNativeExpressAd ad = adMap.get(view);
        if (ad != null) ad.notifyRenderSuccess(-1f, -2f);
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        GdtNativeExpressAd ad = adMap.get(view);
        if (ad != null) ad.notifyRenderFail(view, 80003, "渲染失败");
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        event(view, 1008);
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        event(view, 1009);
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        event(view, 1014);
    }

    private void event(NativeExpressADView view, int id) {
        GdtNativeExpressAd ad = adMap.get(view);
        // The event goes to the view's own bridge, with no arguments and no return value.
        if (ad != null) ad.mGMAd.call(id, null, Void.class);
    }
}
