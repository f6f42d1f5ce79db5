/*
 * Covers WiFiCleanInfoActivity as opened by a feature screen's intent with type and state extras.
 * setUp clears AdManager's global slots and fetches config, so each test controls which ads exist,
 * and featureScreen supplies a plain Activity to own preloaded ads. The tests check the result
 * text, the stored completion and event post, the delayed full-screen video, the feed ad surviving
 * recreation and where back leads for each state.
 */
package com.galnofen.openwif.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.ad.AdManager
import app.ad.FullScreenVideoManager
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.splash.ScanWiFiActivity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idle
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

/** The result screen a feature screen opens. */
@RunWith(RobolectricTestRunner::class)
class WiFiCleanInfoActivityTest {

    @get:Rule
    val standIns = StandIns()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdManager.fullScreenAd = null
        AdManager.feedSlot = null
        fetchConfig()
    }

    /** Opens the result screen from the intent a feature screen fires at its end. */
    private fun open(type: Int, state: Int) =
        Robolectric.buildActivity(
            WiFiCleanInfoActivity::class.java,
            Intent(app, WiFiCleanInfoActivity::class.java).putExtra("type", type).putExtra("state", state)
        ).setup()

    /** Stands for the feature screen that preloaded the ads. */
    private fun featureScreen() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showsTheResultMarksTheItemFinishedPostsTheEventAndShowsTheAdOnceCached() {
        val events = mutableListOf<Long>()
        // The observer is removed right after the screen opens, so only events posted while it is
        // created are counted; observeForever needs no lifecycle owner.
        val observer = Observer<Long> { events.add(it) }
        LiveEventBus.get<Long>("updateWifiType").observeForever(observer)
        // A full-screen video still loading when the screen opens.
        val video = FullScreenVideoManager(WeakReference(featureScreen()), "980000012", false)
        AdManager.fullScreenAd = video
        // Taken before opening, so the stored update time must fall between this and the end of
        // the open call.
        val before = System.currentTimeMillis()

        val screen = open(1, 0).get()
        LiveEventBus.get<Long>("updateWifiType").removeObserver(observer)
        assertEquals("加速完成", screen.mBind.secondText.text.toString())
        // The captured figure is a whole number or has one decimal digit, and must lie in 5..10:
        // 7.3 passes, 7.35 does not match and 11 fails the range.
        val figure = Regex("提升(\\d+(\\.\\d)?)%的网速").matchEntire(screen.mBind.firstText.text)!!.groupValues[1].toDouble()
        assertTrue(figure >= 5.0 && figure <= 10.0)
        val stored = ConfigSettingRepository.appConfig!!.wifiConfigs
        val item = stored.first { it.wifiType == 1 }
        assertEquals(1, item.wifiFinish)
        assertTrue(item.wifiUpdateTime in before..System.currentTimeMillis())
        // Only type 1 is marked finished; type 2 stays at 0.
        assertEquals(0, stored.first { it.wifiType == 2 }.wifiFinish)
        assertEquals(1, events.size)

        video.load()
        idle()
        assertTrue(video.adCached)
        assertFalse(video.adShown) // not yet: the screen tries again each second
        // One more second of virtual time reaches the retry, after which the ad is shown and a
        // dialog is showing.
        idle(1000)
        assertTrue(video.adShown)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theFeedAdMovesIntoTheRecreatedScreen() {
        AdManager.loadFeedAd(featureScreen(), "980000009") // preloaded as a feature screen does
        idle()
        val screen = open(5, 0)
        idle()
        screen.recreate() // e.g. the phone turned
        idle()
        // After recreate, the same adView sits in the new instance's container, so the feed view
        // is moved, not reloaded.
        assertSame(AdManager.feedSlot!!.feedAd!!.adView, screen.get().mBind.flAdContainer.getChildAt(0))
    }

    @Test
    fun backRoutesByState() {
        // State 1 (opened from the splash): the tool list for launchType 2, Main for launchType 1.
        assertEquals(2, ConfigSettingRepository.appConfig!!.launchType)
        val fromSplash = open(1, 1).get()
        fromSplash.mBind.titleBar.getChildAt(0).performClick() // the title bar's back
        // nextStartedActivity removes the intent it returns, so each check sees only the launch
        // caused since the previous call.
        assertEquals(ScanWiFiActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(fromSplash.isFinishing)

        // Reassigned so the repository holds launchType 1 for the next screen opened.
        ConfigSettingRepository.appConfig = ConfigSettingRepository.appConfig!!.apply { launchType = 1 }
        val fromSplashToMain = open(1, 1).get()
        // Plain finish(), without the back button, also routes to Main, so the routing for state 1
        // runs when the screen finishes.
        fromSplashToMain.finish()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(fromSplashToMain.isFinishing)

        // State 0 (opened from Home): just closes, back to the screen below.
        val fromHome = open(1, 0).get()
        fromHome.mBind.titleBar.getChildAt(0).performClick()
        // null: state 0 starts nothing, and the caller below comes back.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(fromHome.isFinishing)
    }
}
