/*
 * Opens MainActivity against fetched config and follows one scenario. The size of WiFi.adInfoList
 * shows which full-screen ads were requested, the pager item and tab text colours show which page
 * is selected, and two back presses must be needed to finish. The ad list is cleared first because
 * it is global.
 */
package com.galnofen.openwif.activity

import android.graphics.Color
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.main.HomeFragment
import com.galnofen.openwif.activity.main.UserFragment
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.listener.lastClickTime

/** The main screen's two pages, tab highlight, tab and home full-screen ads, back twice to exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val standIns = StandIns()

    @Test
    fun tabsSwitchPagesAdsKeepTheirWindowAndBackTwiceExits() {
        fetchConfig() // the data file's config: tabTimeMillis 30000, ads on
        WiFi.adInfoList.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val b = main.mBind
        assertEquals(1, WiFi.adInfoList.size) // adFullHome on open
        // Pages are looked up by the tags f0 and f1, one per pager position, so position 0 must
        // hold the HomeFragment.
        assertTrue(main.supportFragmentManager.findFragmentByTag("f0") is HomeFragment)

        lastClickTime = 0
        // The layouts are crossed: layoutFirst selects page 1 and colours textSecond, while
        // layoutSecond selects page 0 and colours textFirst.
        b.layoutFirst.performClick() // the user tab
        idle()
        assertEquals(1, b.pager.currentItem)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f1")!!.let { it is UserFragment && it.isResumed })
        // The selected tab's text is #006CDD and the other tab's is #999999.
        assertEquals(Color.parseColor("#006CDD"), b.textSecond.currentTextColor)
        assertEquals(Color.parseColor("#999999"), b.textFirst.currentTextColor)
        assertEquals(2, WiFi.adInfoList.size) // adFullTab

        lastClickTime = 0
        b.layoutSecond.performClick() // back to the Wi-Fi tab within the 30 s window: no ad
        idle()
        assertEquals(0, b.pager.currentItem)
        assertEquals(Color.parseColor("#006CDD"), b.textFirst.currentTextColor)
        assertEquals(2, WiFi.adInfoList.size)

        // The first back press must leave the activity open; only the second finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
