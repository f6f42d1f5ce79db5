/*
 * Checks the app start as the manifest defines it. The Application instance must be held in
 * WiFi.application, the launch count must be 1, and the default domain must come from the
 * config_server_url string. The package manager's launch intent must resolve to the splash, which
 * shows the consent dialog on a first run. A header stored before the request and a time header
 * must then reach the config server, and the decoded answer must be stored with its nine wifi
 * configs.
 */
package com.galnofen.openwif.app

import app.network.DomainConfig
import app.network.HeaderStore
import com.galnofen.openwif.R
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.activity.splash.SplashAppActivity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The manifest's Application sets the app up and Android opens the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val standIns = StandIns()

    @Test
    fun appStartsFromItsManifestAndShowsTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, WiFi.application)
        assertEquals(1, WiFi.launchCount) // counted in the key-value store
        assertEquals(app.getString(R.string.config_server_url), DomainConfig.defaultDomain)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashAppActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashAppActivity::class.java, launch).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // a first run asks for consent

        // A request reaches the server of the setting with the stored headers and the time, and its
        // encoded answer is decoded into the stored config.
        HeaderStore.putHeader("channel", "start-test")
        splash.viewModel.getAppConfig()
        // idleUntil waits for the asynchronous fetch to store appConfig before the server's
        // recorded headers are read.
        idleUntil { ConfigSettingRepository.appConfig != null }
        assertEquals("start-test", standIns.config.lastHeaders.getFirst("channel"))
        assertNotNull(standIns.config.lastHeaders.getFirst("time"))
        assertEquals(9, ConfigSettingRepository.appConfig!!.wifiConfigs.size)
    }
}
