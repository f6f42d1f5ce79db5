/*
 * Drives HomeFragment inside a real MainActivity against fetched config. Helpers mark feature
 * types finished in the stored config, reset the click time before each tap, and read the next
 * started screen with its state extra. One test checks what the banner, header card and grid show,
 * where taps lead, the resume ad and the refresh on the updateWifiType event. The other two feed
 * ShadowWifiManager scan results, with and without location permission, and check filtering, order
 * and the hand-off to MyWifiListActivity.
 */
package com.galnofen.openwif.activity.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galnofen.openwif.R
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.SignalEnhancementActivity
import com.galnofen.openwif.activity.speed.SpeedTestActivity
import com.galnofen.openwif.activity.wifi.MyWifiListActivity
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.adapter.WifiListAdapter
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idle
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.listener.lastClickTime

/** The home page (banner, header card, feature grid, refresh) and the nearby Wi-Fi on it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val standIns = StandIns()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadConfig() {
        fetchConfig() // data file: banner "1,3,5,6", grid "3,4,5,6,7,8,9"
    }

    private fun finish(vararg types: Int) {
        // Changes the wifiConfigs in place and reassigns the config so the repository holds the
        // change; types not listed keep their current flag.
        ConfigSettingRepository.appConfig = ConfigSettingRepository.appConfig!!.apply {
            wifiConfigs.filter { it.wifiType in types }.forEach { it.wifiFinish = 1 }
        }
    }

    private fun openHome(): Pair<ActivityController<MainActivity>, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // f0 is the tag of the first page, so the cast throws if position 0 does not hold the home
        // page.
        return main to main.get().supportFragmentManager.findFragmentByTag("f0") as HomeFragment
    }

    private fun tap(view: View) {
        lastClickTime = 0
        view.performClick()
        idle()
    }

    /**
     * Taps the positive button of the latest dialog.
     */
    private fun confirmPopup() = tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))

    /**
     * Pops the next started intent; a missing state extra reads as -1.
     */
    private fun startedScreen(): Pair<String, Int> =
        shadowOf(app).nextStartedActivity.let { it.component!!.className to it.getIntExtra("state", -1) }

    /** ToastUtils shows its own view, so ShadowToast has the toast but not its text. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Only SSID and level are set on the ScanResult; every other field keeps its default.
     */
    private fun scanResult(ssid: String, level: Int) = ScanResult().apply { SSID = ssid; this.level = level }

    /**
     * The row must be laid out: a position without a view holder gives null and the !! throws.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun homeShowsTheConfigOpensFeaturesAndRefreshesOnUpdate() {
        finish(1, 3)
        val (main, home) = openHome()
        val content = home.mBind.layoutHomeContent
        // The header card follows type 2's first config, showing wifiTitle1 while type 2 is
        // unfinished and wifiTitle2 once it is finished.
        val header = ConfigSettingRepository.appConfig!!.getWifiConfigsByType(2)[0]
        assertEquals(2, home.vm.index) // the banner starts on type 5, the first unfinished of 1,3,5,6
        // The banner's gradient start colour follows its current item: #FF1414 for type 5 here,
        // and #545CE8 after types 2 and 5 are finished.
        assertEquals(Color.parseColor("#FF1414"), (home.mBind.banner.background as GradientDrawable).colors!![0])
        assertEquals(header.wifiTitle1, content.txtTitle.text.toString())
        assertEquals(header.wifiName, content.btnItem.text.toString())
        // The grid lists the configured types in config order, finished ones included, since type
        // 3 is finished yet first.
        assertEquals(listOf(3, 4, 5, 6, 7, 8, 9), home.mWiFiHomeAdapter.data.map { it.wifiType })

        val pager = home.mBind.banner.viewPager2.getChildAt(0) as RecyclerView
        // The banner's visible page is the row at its current item in the RecyclerView inside its
        // ViewPager2.
        tap(pager.row(home.mBind.banner.currentItem))
        // Every tap from Home passes state 0.
        assertEquals(WifiDetectionActivity::class.java.name to 0, startedScreen())
        tap(content.rlXhzqRoot)
        assertEquals(SignalEnhancementActivity::class.java.name to 0, startedScreen())
        tap(content.rvContentList.row(0))
        assertEquals(SpeedTestActivity::class.java.name to 0, startedScreen())

        WiFi.adInfoList.clear()
        main.pause().resume() // back from the feature: the resume ad, once
        idle()
        main.pause().resume()
        idle()
        assertEquals(1, WiFi.adInfoList.size)

        finish(2, 5) // what the result screen stores before it posts the event
        // Posting the event by hand reproduces what the result screen sends; the value is only a
        // timestamp.
        LiveEventBus.get<Long>("updateWifiType").post(System.currentTimeMillis())
        idle()
        assertEquals(header.wifiTitle2, content.txtTitle.text.toString())
        assertEquals(Color.parseColor("#545CE8"), (home.mBind.banner.background as GradientDrawable).colors!![0])
    }

    @Test
    fun nearbyWifiScansFiltersSortsAndKeepsAll() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val wifi = app.getSystemService(WifiManager::class.java)
        // Seven results: the blank SSID at -10 is the strongest yet appears in neither list, and c
        // at -90 ends up only in the full list.
        shadowOf(wifi).setScanResults(listOf(scanResult("a", -70), scanResult(" ", -10), scanResult("b", -40),
            scanResult("c", -90), scanResult("d", -55), scanResult("e", -60), scanResult("f", -80)))
        val (_, home) = openHome()
        val shown = (home.mBind.layoutHomeContent.rvItemList1.adapter as WifiListAdapter).data
        // The shown list has five entries, b to f by falling level (-40, -55, -60, -70, -80),
        // without c; vm.scanResults keeps c at the end.
        assertEquals(listOf("b", "d", "e", "a", "f"), shown.map { it.SSID })
        assertEquals(listOf("b", "d", "e", "a", "f", "c"), home.vm.scanResults.map { it.SSID })

        tap(home.mBind.layoutHomeContent.btnMoreList)
        val more = shadowOf(app).nextStartedActivity
        assertEquals(MyWifiListActivity::class.java.name, more.component!!.className)
        // The full list, c included, is passed as a ScanResult parcelable list extra under data,
        // in the same order.
        assertEquals(home.vm.scanResults.map { it.SSID },
            more.getParcelableArrayListExtra("data", ScanResult::class.java)!!.map { it.SSID })
    }

    @Test
    fun withoutLocationPermissionTheEmptyViewAsksThenScans() {
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(listOf(scanResult("a", -70), scanResult("b", -40)))
        val (controller, home) = openHome()
        val main = controller.get()
        val list = home.mBind.layoutHomeContent.rvItemList1
        // Without the location permission the list starts empty, even though scan results are set.
        assertTrue((list.adapter as WifiListAdapter).data.isEmpty())

        tap(home.mBind.layoutHomeContent.btnMoreList) // nothing scanned yet: a toast, no list screen
        assertEquals("请开启WiFi并扫描附近列表后查看更多", toastText())
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Tapping the list's empty view opens a confirm popup before any permission is requested.
        tap(list.findViewById(R.id.ll_empty_root))
        confirmPopup()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toSet())
        // The request is only recorded, so the permissions are granted on the shadow and the
        // result is delivered to the activity by hand, after which the list fills from the scan.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PERMISSION_GRANTED })
        idle()
        // Ordered by level: b at -40 before a at -70.
        assertEquals(listOf("b", "a"), (list.adapter as WifiListAdapter).data.map { it.SSID })
        assertFalse((ShadowDialog.getLatestDialog() as AlertDialog).isShowing) // "扫描WiFi" shown, closed by the results
    }
}
