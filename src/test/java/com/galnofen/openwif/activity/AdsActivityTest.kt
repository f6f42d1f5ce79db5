/*
 * Checks that AdsActivity's switch starts from ConfigSettingRepository.isAdsEnabled and writes the
 * value back on every click.
 */
package com.galnofen.openwif.activity

import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The switch shows the stored personalised-ads setting and stores each toggle. */
@RunWith(RobolectricTestRunner::class)
class AdsActivityTest {

    @Test
    fun switchShowsAndStoresThePersonalisedAdsSetting() {
        // Set to true first, so the initial checked state is known whatever an earlier test
        // stored.
        ConfigSettingRepository.isAdsEnabled = true
        val switch = Robolectric.buildActivity(AdsActivity::class.java).setup().get().mBind.scView
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(ConfigSettingRepository.isAdsEnabled)
        switch.performClick()
        assertTrue(ConfigSettingRepository.isAdsEnabled)
    }
}
