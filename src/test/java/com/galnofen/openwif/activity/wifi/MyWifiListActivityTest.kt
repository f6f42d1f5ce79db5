/*
 * Checks the Wi-Fi list screen against six scan results passed as a parcelable list under "data".
 * Every result must get one row, in the given order, showing its SSID and a signal icon chosen by
 * level. The levels sit on both sides of each band edge, so an off-by-one in any comparison
 * changes one icon. Tapping a row shows a dialog whose positive button starts the system Wi-Fi
 * settings action.
 */
package com.galnofen.openwif.activity.wifi

import android.content.Intent
import android.net.wifi.ScanResult
import android.widget.ImageView
import android.widget.TextView
import com.galnofen.openwif.R
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Every scan result with its signal icon; a tap asks, then opens the system Wi-Fi settings. */
@RunWith(RobolectricTestRunner::class)
class MyWifiListActivityTest {

    @Test
    fun listShowsEveryResultWithItsSignalIconAndOpensWifiSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The icon's level bands meet at -50/-51, -70/-71 and -80/-81.
        val levels = listOf(-50, -51, -70, -71, -80, -81)
        // Only SSID and level are set; the rest of each ScanResult stays at the no-argument
        // constructor's defaults.
        val results = levels.map { level -> ScanResult().apply { SSID = "net$level"; this.level = level } }
        // As HomeFragment's "more" builds it.
        val intent = Intent(app, MyWifiListActivity::class.java).putParcelableArrayListExtra("data", ArrayList(results))
        val activity = Robolectric.buildActivity(MyWifiListActivity::class.java, intent).setup().get()
        idle()
        val list = activity.mBind.recyclerView
        // childCount reaches six only because every row is laid out; RecyclerView creates children
        // only for rows it lays out.
        assertEquals(levels.size, list.childCount)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(levels.map { "net$it" }, rows.map { it.findViewById<TextView>(R.id.tv_item_name).text.toString() })
        // The expected mapping: -50 gives 4 bars, -51 and -70 give 3, -71 and -80 give 2, and -81
        // gives 1.
        assertEquals(
            listOf(R.drawable.ic_signal_wifi_4_bar_black_24dp, R.drawable.ic_signal_wifi_3_bar_black_24dp,
                R.drawable.ic_signal_wifi_3_bar_black_24dp, R.drawable.ic_signal_wifi_2_bar_black_24dp,
                R.drawable.ic_signal_wifi_2_bar_black_24dp, R.drawable.ic_signal_wifi_1_bar_black_24dp),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.iv_item_icon).drawable).createdFromResId })

        rows[2].performClick()
        idle()
        // android.R.id.button1 is the positive button of a standard alert dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).performClick()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }
}
