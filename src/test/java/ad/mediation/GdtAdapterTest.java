/*
 * Each test drives the adapter classes through the calls the mediation SDK makes, then runs settle
 * so queued work finishes before asserting. GdtNativeLoader records loaded ads, errors and the
 * loaded holder. GDTAdSdk and the ad objects record what reached them, such as appId, winPrice and
 * lossReason. Each test sets biddingType, and every ad's price comes from the static
 * GDTAdSdk.ecpm.
 */
package ad.mediation;

import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.GMAdBridge;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The GDT adapters as the mediation SDK calls them, on the GDT stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final GdtNativeLoader sdk = new GdtNativeLoader();

    /**
     * ecpm is static, so a price set by one test would otherwise reach the next.
     */
    @After
    public void resetPrice() {
        GDTAdSdk.ecpm = 0;
    }

    /** Lets the tasks that the adapters queued run: TaskRunner's worker first, then the main thread. */
    public static void settle() throws Exception {
        // get() blocks until the no-op has run on the worker; idle then runs everything due on the
        // main looper.
        TaskRunner.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expressAdFromLoadToDestroy() throws Exception {
        GDTAdSdk.ecpm = 12;
        sdk.biddingType = AdapterLoader.CLIENT_BIDDING;
        new AppInitializer("gdt-app").initializeADN(app);
        // Asking for two ads in one slot should give two entries in sdk.ads, each wrapping its own
        // adapter.
        new AdSlotLoader(sdk).load(app, new MediationAdSlotValueSet("1001").setAdCount(2)
                .setBiddingType(AdapterLoader.CLIENT_BIDDING));
        settle();

        assertEquals("gdt-app", GDTAdSdk.appId);
        assertEquals(2, sdk.ads.size());
        GMAdBridge gmAd = (GMAdBridge) sdk.ads.get(0);
        MediationNativeAd ad = gmAd.adapter;
        // The price set in ecpm comes back as a double in the bridge's values: 12 becomes 12.0.
        assertEquals(12.0, gmAd.values().doubleValue(8016), 0);
        // the slot bids asynchronously: rendering waits for the main thread
        ad.call(6083, null, Void.class);
        assertTrue(gmAd.events.isEmpty());
        settle();
        assertEquals(List.of("render_success"), gmAd.events);
        NativeExpressADView view = ad.call(6081, null, NativeExpressADView.class);
        // After the render settles, the ad view holds exactly one child.
        assertEquals(1, view.getChildCount());
        // Once call 8142 settles, the view's winPrice equals the ecpm of 12 set above.
        ad.call(8142, null, Void.class);
        settle();
        assertEquals(12, view.winPrice);

        // the other ad lost on price: GDT hears reason 1
        MediationNativeAd loser = ((GMAdBridge) sdk.ads.get(1)).adapter;
        loser.call(8144, MediationValueSetBuilder.create().add(8006,
                Collections.singletonMap("bidding_lose_reason", MediationConstant.BiddingLossReason.LOW_PRICE)).build(), Void.class);
        settle();
        assertEquals(1, loser.call(6081, null, NativeExpressADView.class).lossReason);

        // After 8109, 8120 already answers true and the holder map has dropped the view. The view
        // itself turns invalid only once queued work runs.
        ad.call(8109, null, Void.class);
        assertTrue(ad.call(8120, null, Boolean.class));
        assertFalse(NativeAdHolder.adMap.containsKey(view));
        settle();
        assertFalse(view.isValid());
    }

    @Test
    public void slotWithoutPlacementIdFails() throws Exception {
        new AdSlotLoader(sdk).load(app, new MediationAdSlotValueSet(""));
        settle();

        assertTrue(sdk.ads.isEmpty());
        // An empty placement id ends the load with error 4001 and its message, and no ad is added.
        assertEquals(4001, sdk.errorCode);
        assertEquals("placement id is empty", sdk.errorMsg);
    }

    @Test
    public void fullScreenAdFromLoadToDestroy() throws Exception {
        GDTAdSdk.ecpm = 30;
        sdk.biddingType = AdapterLoader.CLIENT_BIDDING;
        FullScreenAdHolder full = new FullScreenAdHolder(sdk, "3003");
        full.load(app);
        settle();

        // A successful load makes this holder the loader's loaded ad and reports it ready. Its
        // request id matches the one in the interstitial's extra info.
        assertSame(full, sdk.loadedAd);
        assertEquals(AD_IS_READY, full.isReadyCondition());
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) full.getAdResult();
        assertEquals(ad.getExtraInfo().get("request_id"), full.getRequestId());
        // Winning and then showing give winPrice 30 and bridge events 1008 then 1014, in that
        // order; destroy then clears the held ad.
        full.receiveBidResult(true, null);
        full.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        settle();
        assertEquals(30, ad.winPrice);
        assertEquals(List.of("1008", "1014"), ((GMAdBridge) full.mGMAd).events);
        full.onDestroy();
        settle();
        assertNull(full.ad);
    }

    @Test
    public void bannerWinsAndInterstitialLoses() throws Exception {
        GDTAdSdk.ecpm = 8;
        sdk.biddingType = AdapterLoader.CLIENT_BIDDING;
        // Both slots load before one settle, so their work runs together.
        AuctionManager banner = new AuctionManager(sdk);
        banner.load(app, new MediationAdSlotValueSet("5005"));
        InterstitialAdHolder interstitial = new InterstitialAdHolder(sdk, "6006");
        interstitial.load(app);
        settle();

        assertEquals(AD_IS_READY, banner.isReadyCondition());
        UnifiedBannerView view = (UnifiedBannerView) banner.getAdView();
        assertEquals(1, view.getChildCount());
        // Both results go in before the same settle: the banner gets winPrice 8, and NO_AD reaches
        // the interstitial as lossReason 2.
        banner.receiveBidResult(true, null);
        interstitial.receiveBidResult(false, MediationConstant.BiddingLossReason.NO_AD);
        settle();
        assertEquals(8, view.winPrice);
        assertEquals(2, ((UnifiedInterstitialAD) interstitial.getAdResult()).lossReason);
    }

    @Test
    public void splashShowsInTheGivenContainer() throws Exception {
        ActionHandler splash = new ActionHandler(sdk, "4004");
        splash.load(app, 3000);
        settle();
        assertSame(splash, sdk.loadedAd);
        assertEquals(AD_IS_READY, splash.isReadyCondition());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Showing puts one view into the given container and records only event 1008.
        splash.showAd(container);
        settle();
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("1008"), ((GMAdBridge) splash.mGMAd).events);
        // Losing by TIME_OUT reaches the splash ad as lossReason 101.
        splash.receiveBidResult(false, MediationConstant.BiddingLossReason.TIME_OUT);
        settle();
        assertEquals(101, splash.splashAd.lossReason);
    }
}
