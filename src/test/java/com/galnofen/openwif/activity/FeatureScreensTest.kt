/*
 * Runs every feature screen through two scenarios with a parameterised Robolectric runner. Each
 * row gives the activity, the result type it must pass on and the state extra it is started with.
 * The StandIns rule and setUp provide fetched config and empty AdManager slots. The tests then
 * move virtual time forward and inspect the view tree through texts, rows and titleBar, which
 * search depth-first and stop at the first match.
 */
package com.galnofen.openwif.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdManager
import app.config.ConfigItem
import com.hjq.bar.TitleBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.network.AccelerationActivity
import com.galnofen.openwif.activity.network.NodeConsolidationActivity
import com.galnofen.openwif.activity.speed.SpeedTestActivity
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.activity.wifi.WifiManagerActivity
import com.galnofen.openwif.activity.wifi.WifiSecurityActivity
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Texts shown under [view]. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Returns the data of the first RecyclerView found depth-first, with every item cast to
 * ConfigItem. A RecyclerView whose adapter is not a BaseQuickAdapter, or whose items are not
 * ConfigItem, makes the cast throw.
 */
private fun rows(view: View): List<ConfigItem>? = when (view) {
    is RecyclerView -> (view.adapter as BaseQuickAdapter<*, *>).data.map { it as ConfigItem }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rows(view.getChildAt(it)) }
    else -> null
}

private fun titleBar(view: View): TitleBar? = when (view) {
    is TitleBar -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titleBar(view.getChildAt(it)) }
    else -> null
}

/**
 * Each feature screen, started as Home (state 0), the splash (1) or the tool list (2) starts it, runs its
 * progress, preloads a full-screen and a feed ad into AdManager's slots and ends by opening the result screen
 * with its type and the state it was given.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class FeatureScreensTest(private val screen: Class<out Activity>, private val type: Int, private val state: Int) {

    /**
     * Each row is activity, type, state. Type 7 does not appear, and states 0, 1 and 2 all occur,
     * so every entry of the feed-code map below is used.
     */
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0} type {1} state {2}")
        fun screens() = listOf(
            arrayOf(AccelerationActivity::class.java, 1, 1),
            arrayOf(SignalEnhancementActivity::class.java, 2, 2),
            arrayOf(SpeedTestActivity::class.java, 3, 0),
            arrayOf(NodeConsolidationActivity::class.java, 4, 0),
            arrayOf(WifiDetectionActivity::class.java, 5, 2),
            arrayOf(WifiManagerActivity::class.java, 6, 2),
            arrayOf(WifiSecurityActivity::class.java, 8, 0),
            arrayOf(ConsumptionActivity::class.java, 9, 2),
        )
    }

    @get:Rule
    val standIns = StandIns()

    @Before
    fun setUp() {
        // Both slots are global; clearing them makes the asserts see ads loaded by this screen,
        // not ones left by an earlier parameter row.
        AdManager.fullScreenAd = null
        AdManager.feedSlot = null
        fetchConfig()
    }

    @Test
    fun runsToTheResultScreenWithItsTypeAndState() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("state", state)).setup().get()
        idle(11_000) // the longest timer (10 s) plus the pause before leaving (setup may already run the animations)
        // Ads preloaded for the result screen, with the codes of this state (config: adFeedDefault/Auto/Splash).
        val full = AdManager.fullScreenAd!!
        assertTrue(full.adCached && !full.adShown)
        val feed = AdManager.feedSlot!!
        // The map picks the expected code by state; state 1 must give 980000007, and a state
        // outside 0..2 would give null and fail.
        assertEquals(mapOf(0 to "980000009", 1 to "980000007", 2 to "980000008")[state], feed.codeId)
        // The slot keeps its activity through a weak reference, and that activity must be this
        // feature screen.
        assertSame(activity, feed.activityRef.get())
        assertTrue(feed.feedAd != null)
        // The end of the progress, then the result screen.
        val root = activity.window.decorView
        assertTrue(texts(root).contains("100%"))
        // Row 3 of the screen's list must have reached state 2 by the end; a list with fewer than
        // four rows throws instead.
        assertEquals(2, rows(root)!![3].state)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WiFiCleanInfoActivity::class.java.name, next.component!!.className)
        assertEquals(type, next.getIntExtra("type", -1))
        assertEquals(state, next.getIntExtra("state", -1))
        assertTrue(activity.isFinishing)
        // The result screen opened from that intent shows the ads this screen preloaded.
        val result = Robolectric.buildActivity(WiFiCleanInfoActivity::class.java, next).setup().get()
        idle()
        assertTrue(full.adShown)
        // The result screen must attach the preloaded feed view itself as the container's first
        // child, not load a new one.
        assertSame(feed.feedAd!!.adView, result.mBind.flAdContainer.getChildAt(0))
    }

    @Test
    fun leavingByTheTitleBarMidwayStopsTheProgress() {
        ShadowChoreographer.setPaused(true) // animation frames follow the clock instead of running it to their end
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("state", state)).setup()
        // One second in, the progress is still running, since the longest timer is 10 s.
        idle(1_000)
        titleBar(controller.get().window.decorView)!!.getChildAt(0).performClick() // the back view
        assertTrue(controller.get().isFinishing)
        // The finishing activity goes through the rest of its lifecycle before the clock passes
        // every timer, so any work still pending would show up as 100% or as a started activity.
        controller.pause().stop().destroy()
        idle(11_000)
        assertFalse(texts(controller.get().window.decorView).contains("100%"))
        // null means no result screen was started after leaving.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
