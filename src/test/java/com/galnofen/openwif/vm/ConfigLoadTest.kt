/*
 * Checks SplashAppVM.getAppConfig against the config server. The first answer must be decoded and
 * stored with its launchType, nine wifi configs in type order, twelve ad entries and titles filled
 * from their templates. Before the second fetch, two items are marked finished, and the server
 * answers with a blank adsConfig. That fetch must send the token from the first answer, keep the
 * stored ad entries, keep the finish of the item done an hour ago and clear the finish of the item
 * done three hours ago.
 */
package com.galnofen.openwif.vm

import com.galnofen.openwif.StandIns
import com.galnofen.openwif.activity.splash.serveCopy
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config fetched from the server stand-in, decoded and stored. */
@RunWith(RobolectricTestRunner::class)
class ConfigLoadTest {
    @get:Rule
    val standIns = StandIns()

    @Test
    fun configIsStoredWithItsTokenTitlesAdsAndRecentFinishes() {
        val vm = SplashAppVM()
        var loads = 0
        // Every value posted to configLoaded counts as one load, so idleUntil can wait first for
        // the first fetch and then for the second.
        vm.configLoaded.observeForever { loads++ }
        vm.getAppConfig()
        idleUntil { loads == 1 }

        val config = ConfigSettingRepository.appConfig!!
        assertEquals(2, config.launchType)
        assertEquals((1..9).toList(), config.wifiConfigs.map { it.wifiType })
        assertEquals(12, ConfigSettingRepository.adConfig.adsConfig.size)
        assertEquals("980000001", vm.getAdCode("adLaunch"))
        // "20/60" fills "网速可提升%d%%" with 20..59; a title without a pattern stays as it is.
        val speed = config.wifiConfigs[0]
        val percent = Regex("网速可提升(\\d+)%").matchEntire(speed.wifiTitle1)!!.groupValues[1].toInt()
        assertTrue(percent in 20 until 60)
        assertTrue(Regex("\\d+个应用正在占用网络").matches(speed.wifiSubtitle1))
        assertEquals("网络已加速", speed.wifiTitle2)

        // Type 1 finished an hour ago, type 2 three hours ago; the next answer has a blank adsConfig.
        val now = System.currentTimeMillis()
        // 3_600_000 ms is one hour. The items are changed in place and written back, so the next
        // fetch works against these values.
        config.wifiConfigs[0].apply { wifiFinish = 1; wifiUpdateTime = now - 3_600_000 }
        config.wifiConfigs[1].apply { wifiFinish = 1; wifiUpdateTime = now - 3 * 3_600_000 }
        ConfigSettingRepository.appConfig = config
        standIns.serveCopy { it.addProperty("adsConfig", "") }
        vm.getAppConfig()
        idleUntil { loads == 2 }
        assertEquals("stub-token-1", standIns.config.lastHeaders.getFirst("token"))
        // A blank adsConfig in the answer leaves the twelve stored entries in place.
        assertEquals(12, ConfigSettingRepository.adConfig.adsConfig.size)
        val items = ConfigSettingRepository.appConfig!!.wifiConfigs
        assertEquals(1, items[0].wifiFinish)
        // The kept item also keeps its own update time, an hour before now.
        assertEquals(now - 3_600_000, items[0].wifiUpdateTime)
        assertEquals(0, items[1].wifiFinish)
    }
}
