package ks.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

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

/** J31: a Kuaishou feed (express) ad as the mediation SDK runs it, on the Kuaishou stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KsFeedAdapterTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final KsNativeLoader sdk = new KsNativeLoader();

    @Before
    public void initKs() {
        new InitTask(new KsAdInitializer(), app, new MediationAdSlotValueSet("2002").setAppId("ks-app")).run();
    }

    @Test
    public void feedAdFromLoadToItsView() {
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet("2002").setExpress(true).setMuted(true);
        new LoadAndRecordTask(new KsNativeLoader2(), app, slot, sdk).run();

        assertEquals(1, sdk.ads.size());
        GMAdBridge gmAd = (GMAdBridge) sdk.ads.get(0);
        MediationNativeAd ad = gmAd.adapter;
        assertEquals(3, gmAd.values().intValue(8059)); // landing-page ad
        ad.call(6083, null, Void.class);
        View view = ad.call(6081, null, View.class);
        assertEquals("Ad", ((TextView) view).getText().toString());
        assertNotNull(ad.call(8147, null, String.class));
        // the feed ad takes win and destroy notices without acting on them
        ad.call(8142, null, Void.class);
        ad.call(8109, null, Void.class);

        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        assertEquals(List.of("render_success", "1008"), gmAd.events);
        view.performClick();
        assertEquals("1009", gmAd.events.get(2));
    }

    @Test
    public void emptyResultOrBadSlotIdFails() {
        new LoadAndRecordTask(new KsNativeLoader2(), app,
                new MediationAdSlotValueSet("2002").setExpress(true).setAdCount(0), sdk).run();
        assertTrue(sdk.ads.isEmpty());
        assertEquals(80001, sdk.errorCode);
        assertEquals("返回广告位列表空", sdk.errorMsg);

        new LoadAndRecordTask(new KsNativeLoader2(), app, new MediationAdSlotValueSet("feed").setExpress(true), sdk).run();
        assertEquals("代码位不合法", sdk.errorMsg);
    }
}
