package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.GMAdBridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** J30: the GDT native express adapter as the mediation SDK runs it, on the GDT stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final GdtNativeLoader sdk = new GdtNativeLoader();

    @After
    public void resetPrice() {
        GDTAdSdk.ecpm = 0;
    }

    @Test
    public void expressAdFromLoadToDestroy() {
        GDTAdSdk.ecpm = 12;
        sdk.biddingType = AdapterLoader.CLIENT_BIDDING;
        new AppContextRunnable(new AppInitializer("gdt-app"), app).run();
        new SlotLoadRunnable(new AdSlotLoader(sdk), app, new MediationAdSlotValueSet("1001").setAdCount(2)).run();

        assertEquals(2, sdk.ads.size());
        GMAdBridge gmAd = (GMAdBridge) sdk.ads.get(0);
        MediationNativeAd ad = gmAd.adapter;
        assertEquals(12.0, gmAd.values().doubleValue(8016), 0);
        ad.call(6083, null, Void.class);
        assertEquals(List.of("render_success"), gmAd.events);
        NativeExpressADView view = ad.call(6081, null, NativeExpressADView.class);
        assertEquals(1, view.getChildCount());
        ad.call(8142, null, Void.class);
        assertEquals(12, view.winPrice);

        // the other ad lost on price: GDT hears reason 1
        MediationNativeAd loser = ((GMAdBridge) sdk.ads.get(1)).adapter;
        loser.call(8144, MediationValueSetBuilder.create().add(8006,
                Collections.singletonMap("bidding_lose_reason", MediationConstant.BiddingLossReason.LOW_PRICE)).build(), Void.class);
        assertEquals(1, loser.call(6081, null, NativeExpressADView.class).lossReason);

        ad.call(8109, null, Void.class);
        assertTrue(ad.call(8120, null, Boolean.class));
        assertFalse(NativeAdHolder.adMap.containsKey(view));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isValid());
    }

    @Test
    public void slotWithoutPlacementIdFails() {
        new SlotLoadRunnable(new AdSlotLoader(sdk), app, new MediationAdSlotValueSet("")).run();

        assertTrue(sdk.ads.isEmpty());
        assertEquals(4001, sdk.errorCode);
        assertEquals("placement id is empty", sdk.errorMsg);
    }
}
