/*
 * Tests go through AdManager's static slots, fullScreenAd and feedSlot, and check what reaches the
 * screen and WiFi.adInfoList. Each load fills a slot with an object whose flags adCached, adShown
 * and adError track its life. A full-screen ad shows at once or waits for WiFiCleanInfoActivity; a
 * feed ad waits there for its container.
 */
package app.ad

import android.app.Activity
import com.galnofen.openwif.activity.WiFiCleanInfoActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.AdInfoData
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigData
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ads preloaded into AdManager's slots, shown at once or on the result screen, through the ad SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {
    private lateinit var host: Activity

    @Before
    fun setUp() {
        // The slots and adInfoList are static, so each test starts with them empty.
        AdManager.fullScreenAd = null
        AdManager.feedSlot = null
        WiFi.adInfoList.clear()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Opens the result screen from the intent the app fires when a feature screen ends. */
    private fun openResultScreen(): WiFiCleanInfoActivity {
        // The result screen reads appConfig, so a config is set before launch.
        ConfigSettingRepository.appConfig = WiFiConfigData(1, 1, 1, "", "", emptyList(), null, "", "", 0, 0, 0, 0, 0)
        WiFiCleanInfoActivity.launch(3, 0)
        // launch only fires the intent; building the activity from the recorded intent runs the
        // real screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WiFiCleanInfoActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun fullScreenAdShowsAtOnceWhenAskedElseOnTheResultScreen() {
        AdManager.loadFullScreenAd(host, "full-auto", true)
        val auto = AdManager.fullScreenAd!!
        idle()
        // With the third argument true, the ad shows as soon as it is cached, and its showing is
        // logged once.
        assertTrue(auto.adCached && auto.adShown)
        assertEquals(listOf(AdInfoData("full", "0")), WiFi.adInfoList)
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertTrue(auto.adError) // closed: finished with
        AdManager.loadFullScreenAd(host, null) // no code: the slot keeps its manager
        assertSame(auto, AdManager.fullScreenAd)

        AdManager.loadFullScreenAd(host, "full-preload")
        val preloaded = AdManager.fullScreenAd!!
        idle()
        assertTrue(preloaded.adCached)
        // Without that flag, the ad is only cached: nothing is shown and no new entry is logged.
        assertFalse(preloaded.adShown || preloaded.adError)
        assertEquals(1, WiFi.adInfoList.size)

        openResultScreen()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(preloaded.adShown)
        assertFalse(preloaded.adError)
        // Opening the result screen shows the cached ad and logs a second full entry.
        assertEquals(2, WiFi.adInfoList.count { it.codeId == "full" })
    }

    @Test
    fun feedAdRendersIntoTheResultScreenAndDislikeEmptiesIt() {
        AdManager.loadFeedAd(host, "feed")
        val slot = AdManager.feedSlot!!
        // The feed ad stays null until idle lets the load finish.
        assertNull(slot.feedAd)
        idle()
        val ad = slot.feedAd!!
        AdManager.loadFeedAd(host, null)
        assertSame(slot, AdManager.feedSlot)

        val container = openResultScreen().mBind.flAdContainer
        assertEquals(1, container.childCount)
        // The container holds the cached ad's own view, logged once.
        assertSame(ad.adView, container.getChildAt(0))
        assertEquals(listOf(AdInfoData("feed", "0")), WiFi.adInfoList)
        ad.adView.performLongClick() // "not interested"
        assertEquals(0, container.childCount)
    }
}
