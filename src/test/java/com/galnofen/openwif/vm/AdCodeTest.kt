/*
 * Checks how AdViewModel picks ad codes from the stored AdGroupData. getAdCode looks up a key,
 * while the feed and full variants map 1, 2 and 3 to their auto, splash and default keys. A code
 * comes back only when the first entry for its key has codeState 1 and the stored app config
 * allows ads. isShowAd 0 or auditModel 1 blocks the feed and full codes, but the launch codes
 * still come back. With no app config stored, ads are allowed.
 */
package com.galnofen.openwif.vm

import com.galnofen.openwif.core.ad.AdConfigData
import com.galnofen.openwif.core.ad.AdGroupData
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which ad code a screen gets for a key. */
@RunWith(RobolectricTestRunner::class)
class AdCodeTest {
    /**
     * Builds a WiFiConfigData in which only isShowAd and auditModel vary; every other positional
     * argument is the same in each call.
     */
    private fun config(isShowAd: Int, auditModel: Int) =
        WiFiConfigData(isShowAd, 1, 0, "", "", emptyList(), null, "", "", 0, 0, auditModel, 0, 0)

    @Test
    fun adCodesFollowTheSwitchesAuditModeAndTheFirstEntryOfAKey() {
        val vm = AdViewModel()
        assertNull(vm.getAdCode("adLaunch")) // nothing stored
        ConfigSettingRepository.adConfig = AdGroupData(listOf(
            AdConfigData("adLaunch", 1, "launch"),
            AdConfigData("adLaunchAudit", 1, "audit"),
            AdConfigData("adFeedAuto", 1, "feed-auto"),
            AdConfigData("adFeedSplash", 1, "feed-splash"),
            AdConfigData("adFeedDefault", 1, "feed-default"),
            AdConfigData("adFullAuto", 1, "full-auto"),
            AdConfigData("adFullSplash", 1, "full-splash"),
            AdConfigData("adFullDefault", 1, "full-default"),
            AdConfigData("adFullTab", 0, "off"),
            AdConfigData("adFullHome", 0, "first"),
            AdConfigData("adFullHome", 1, "second"),
        ))
        // An index of 0 gets full-default, the same code as 3.
        assertEquals("full-default", vm.getFullAdCode(0)) // no config stored yet: ads allowed
        ConfigSettingRepository.appConfig = config(isShowAd = 1, auditModel = 0)
        assertEquals(listOf("feed-auto", "feed-splash", "feed-default"), (1..3).map { vm.getFeedAdCode(it) })
        assertEquals(listOf("full-auto", "full-splash", "full-default"), (1..3).map { vm.getFullAdCode(it) })
        assertNull(vm.getAdCode("adFullTab")) // codeState 0
        assertNull(vm.getAdCode("adFullHome")) // only the first entry of a key counts
        assertNull(vm.getAdCode("adMissing"))

        ConfigSettingRepository.appConfig = config(isShowAd = 0, auditModel = 0)
        assertNull(vm.getFeedAdCode(1))
        // With isShowAd 0 the adLaunch key still yields its code, so that switch reaches the feed
        // and full codes but not this key.
        assertEquals("launch", vm.getAdCode("adLaunch"))

        ConfigSettingRepository.appConfig = config(isShowAd = 1, auditModel = 1)
        assertNull(vm.getFullAdCode(1))
        assertEquals("launch", vm.getAdCode("adLaunch"))
        // In audit mode both launch keys answer, each with its own code.
        assertEquals("audit", vm.getAdCode("adLaunchAudit"))
    }
}
