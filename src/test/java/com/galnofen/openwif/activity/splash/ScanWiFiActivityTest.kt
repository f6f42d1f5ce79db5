/*
 * Drives the tool list built from the fetched config. The list shows one row per tool, fills
 * templated titles with random figures, and shows an ad dialog when it opens and again on each
 * return. Each loop pass dismisses the current ad, taps the top row, checks which screen started
 * with state 2, then returns through pause and resume. The list loses one row per visit and the
 * count label follows it; once the last tool has been visited, the screen starts MainActivity and
 * finishes.
 */
package com.galnofen.openwif.activity.splash

import android.widget.TextView
import com.galnofen.openwif.R
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.activity.ConsumptionActivity
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.SignalEnhancementActivity
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.activity.wifi.WifiManagerActivity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tool list the splash opens (launchType 2). */
@RunWith(RobolectricTestRunner::class)
class ScanWiFiActivityTest {

    @get:Rule
    val standIns = StandIns()

    @Test
    fun toolsOpenTheirScreensAndLeaveTheListOneByOneThenMainOpens() {
        fetchConfig()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ScanWiFiActivity::class.java).setup()
        val screen = controller.get()
        idle()
        // Reads a text view of the row bound at an adapter position; the !! fails the test if that
        // row has no view holder yet.
        fun shown(row: Int, id: Int) =
            screen.mBind.rlvList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()

        // The config's four tools; templates with a "min/max" figure get a random one, the others stay as given.
        assertEquals("4项", screen.mBind.tvListStatus.text.toString())
        assertEquals("Wi-Fi信号弱", shown(0, R.id.tv_item_title))
        // The upper bound is excluded: "信号可增强25%" passes, while a figure of 40 would fail.
        assertTrue(Regex("信号可增强(\\d+)%").matchEntire(shown(0, R.id.tv_item_subTitle))!!.groupValues[1].toInt() in 10 until 40)
        assertTrue(Regex("发现(\\d+)台陌生设备").matchEntire(shown(1, R.id.tv_item_title))!!.groupValues[1].toInt() in 1 until 4)
        assertFalse(ConfigSettingRepository.isSplashScan)
        var ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing) // the ad on open

        val screens = listOf(
            SignalEnhancementActivity::class.java, WifiDetectionActivity::class.java,
            WifiManagerActivity::class.java, ConsumptionActivity::class.java
        )
        // done counts the visits so far. After visit 0 of four, 4 - 1 - 0 = 3 rows and "3项"
        // remain. After the last visit there is no row left to check, and the screen moves on
        // instead.
        screens.forEachIndexed { done, feature ->
            ad.dismiss()
            // Always position 0, because the visited row leaves the list and the next tool moves
            // to the top.
            screen.mBind.rlvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(feature.name, started.component!!.className)
            assertEquals(2, started.getIntExtra("state", -1))
            controller.pause().resume() // back from the feature screen
            // The idle lets the list refresh and the next ad show before they are checked.
            idle()
            if (done < screens.size - 1) {
                assertEquals("${screens.size - 1 - done}项", screen.mBind.tvListStatus.text.toString())
                assertEquals(screens.size - 1 - done, screen.mAdapter.data.size)
                // assertNotSame proves that a new dialog was made for this return and that the
                // dismissed one was not reused.
                assertNotSame(ad, ShadowDialog.getLatestDialog())
                ad = ShadowDialog.getLatestDialog()
                assertTrue(ad.isShowing) // the ad on return
            }
        }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
