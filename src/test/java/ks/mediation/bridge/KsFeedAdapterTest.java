/*
 * Exercises the feed, bound and reward adapters the way the mediation SDK calls them, with
 * KsNativeLoader recording what they report. @Before initialises the ad network with app id
 * "ks-app" and settles pending work, so every test loads against an initialised network. Loaded
 * ads come back as GMAdBridge objects: the adapter inside each one answers numeric calls, and its
 * events list records reported events in order. settle drains queued work between steps. The tests
 * cover a feed ad from load to click, client bidding with deferred rendering, empty and bad-slot
 * failures, the bound loader's single report and a reward video's ready state.
 */
package ks.mediation.bridge;

import static ad.mediation.GdtAdapterTest.settle;
import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.adapter.AdapterLoader;
import com.bytedance.msdk.adapter.GMAdBridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Kuaishou adapters as the mediation SDK calls them, on the Kuaishou stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KsFeedAdapterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Each test instance gets one loader, which collects the ads, errors and loaded ad of every
     * load in that test.
     */
    private final KsNativeLoader sdk = new KsNativeLoader();

    @Before
    public void initKs() throws Exception {
        new KsAdInitializer().initializeADN(app, new MediationAdSlotValueSet("2002").setAppId("ks-app"));
        // Settling after initialising keeps the loads in the tests from starting before
        // initialisation has run.
        settle();
    }

    @Test
    public void feedAdFromLoadToItsView() throws Exception {
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet("2002").setExpress(true).setMuted(true);
        new KsFeedNativeLoader().load(app, slot, sdk);
        settle();

        assertEquals(1, sdk.ads.size());
        GMAdBridge gmAd = (GMAdBridge) sdk.ads.get(0);
        // The adapter held by the bridge is the object that receives the numeric calls below.
        MediationNativeAd ad = gmAd.adapter;
        assertEquals(3, gmAd.values().intValue(8059)); // landing-page ad
        ad.call(6083, null, Void.class);
        // The view returned by call 6081 is a TextView showing "Ad".
        View view = ad.call(6081, null, View.class);
        assertEquals("Ad", ((TextView) view).getText().toString());
        assertNotNull(ad.call(8147, null, String.class));
        // the feed ad takes win and destroy notices without acting on them
        ad.call(8142, null, Void.class);
        ad.call(8109, null, Void.class);

        // Events are checked only after the view is attached to an activity's content; a click
        // then adds "1009" as the third event.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        assertEquals(List.of("render_success", "1008"), gmAd.events);
        view.performClick();
        assertEquals("1009", gmAd.events.get(2));
    }

    @Test
    public void clientBiddingFeedAdRendersOnTheMainThread() throws Exception {
        // Client bidding is set on both the loader and the slot. The 6083 call then returns before
        // any event, and rendering is reported only after the next settle.
        sdk.biddingType = AdapterLoader.CLIENT_BIDDING;
        new KsFeedNativeLoader().load(app, new MediationAdSlotValueSet("2002").setExpress(true)
                .setBiddingType(AdapterLoader.CLIENT_BIDDING), sdk);
        settle();

        GMAdBridge gmAd = (GMAdBridge) sdk.ads.get(0);
        gmAd.adapter.call(6083, null, Void.class);
        assertTrue(gmAd.events.isEmpty());
        settle();
        assertEquals(List.of("render_success"), gmAd.events);
        assertNotNull(gmAd.adapter.call(6081, null, View.class));
        assertNotNull(gmAd.adapter.call(8147, null, String.class));
    }

    @Test
    public void emptyResultOrBadSlotIdFails() throws Exception {
        // An ad count of 0 yields an empty result, which is reported as error 80001 with its
        // message and no ad.
        new KsFeedNativeLoader().load(app, new MediationAdSlotValueSet("2002").setExpress(true).setAdCount(0), sdk);
        settle();
        assertTrue(sdk.ads.isEmpty());
        assertEquals(80001, sdk.errorCode);
        assertEquals("返回广告位列表空", sdk.errorMsg);

        // The slot id "feed" is rejected with a message, while "2002" loads in the other tests.
        new KsFeedNativeLoader().load(app, new MediationAdSlotValueSet("feed").setExpress(true), sdk);
        settle();
        assertEquals("代码位不合法", sdk.errorMsg);
    }

    @Test
    public void boundLoaderReportsOnlyTheFirstNativeAd() throws Exception {
        // The ad count is 2, but only one ad is reported, and loadedAd is a NativeAdWrapper.
        new KsAdapterLoader(sdk).load(app, new MediationAdSlotValueSet("2002").setAdCount(2), sdk);
        settle();

        assertEquals(1, sdk.ads.size());
        assertTrue(sdk.loadedAd instanceof KsAdapterLoader.NativeAdWrapper);
    }

    @Test
    public void rewardVideoFromLoadToRelease() throws Exception {
        RewardAdHolder reward = new RewardAdHolder(sdk);
        reward.load(app, new MediationAdSlotValueSet("2003"));
        settle();
        // The holder reports AD_IS_READY after the load has settled.
        assertEquals(AD_IS_READY, reward.isReadyCondition());

        reward.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        settle();
        // Showing the ad records "1008" and then "1014" on the bridge that the handler holds.
        assertEquals(List.of("1008", "1014"), ((GMAdBridge) reward.handler.mGMAd).events);
        // After onDestroy and a settle, the holder reports that it is not ready.
        reward.onDestroy();
        settle();
        assertEquals(AD_IS_NOT_READY, reward.isReadyCondition());
    }
}
