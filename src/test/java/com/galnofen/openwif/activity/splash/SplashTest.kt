/*
 * Tests the launcher splash from first-run consent to the screen the fetched config picks, along
 * with the decline, ad display, fallback and device-risk paths. serveCopy rewrites the JSON data
 * file into a temporary file and replaces the rule's config server with one that serves it, so a
 * test can change single fields before launching. The helpers share the Robolectric application,
 * clear the shared click debounce before dialog taps and take the next started intent from the
 * application's shadow, so each check consumes exactly one launch.
 */
package com.galnofen.openwif.activity.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.HttpHeaders
import app.splash.SplashAdCallback
import com.galnofen.openwif.R
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.WebActivity
import com.galnofen.openwif.activity.network.AccelerationActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.AdInfoData
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.databinding.ActivitySplashAppBinding
import com.galnofen.openwif.idle
import com.galnofen.openwif.idleUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.server.ConfigServer
import ui.listener.lastClickTime
import java.io.File

/** Serves a copy of stubs/data/appConfig.json changed by [edit] in place of the data file. */
internal fun StandIns.serveCopy(edit: (JsonObject) -> Unit) {
    // The path is relative to the directory the tests run in. The file is parsed as one JSON
    // object, so a root that is not an object fails here.
    val json = JsonParser.parseString(File("stubs/data/appConfig.json").readText()).asJsonObject
    edit(json)
    // deleteOnExit removes the temporary file when the JVM ends, not when the test ends.
    val file = File.createTempFile("appConfig", ".json").apply { deleteOnExit() }
    file.writeText(json.toString())
    // The old server is stopped before the new one is made, so the two never run on DEFAULT_PORT
    // at the same time.
    config.stop()
    config = ConfigServer(ConfigServer.DEFAULT_PORT, file.toPath())
}

/** The launcher splash, from consent to the screen the config picks. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Declared as a getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the launcher from the package manager's launch intent, as Android does. */
    private fun launch(): SplashAppActivity =
        Robolectric.buildActivity(SplashAppActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()

    /**
     * Each call takes the next started intent off the queue, so two calls in a row return two
     * different launches.
     */
    private fun nextScreen(): Intent = shadowOf(app).nextStartedActivity

    /** A tap on a dialog's button, past the shared click debounce. */
    private fun tap(dialog: android.app.Dialog, id: Int) {
        lastClickTime = 0
        dialog.findViewById<View>(id).performClick()
    }

    /**
     * Returns the text view and every ClickableSpan over its whole text; the cast fails if the
     * text is not Spanned. In the tests, index 0 opens the user page and index 1 opens the private
     * page.
     */
    private fun links(dialog: android.app.Dialog, id: Int): Pair<TextView, Array<ClickableSpan>> {
        val text = dialog.findViewById<TextView>(id)
        return text to (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
    }

    @Test
    fun firstRunConsentStartsTheSdksFetchesTheConfigAndMovesOn() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // Neither Back nor a tap outside the popup may close the consent dialog; only its buttons
        // can.
        dialog.onBackPressed()
        (dialog.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0).performClick() // outside the popup
        assertTrue(dialog.isShowing)

        // retryCount is read before the link tap so the test can check that it rose by exactly
        // one.
        val retries = WiFi.retryCount
        val (text, spans) = links(dialog, R.id.tv_splash_text)
        spans[0].onClick(text)
        val web = nextScreen()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://app.example/user.html", web.getStringExtra("url"))
        assertEquals(retries + 1, WiFi.retryCount)

        // Confirming must close the dialog, clear isNewUser and start the chain that ends in the
        // config fetch.
        tap(dialog, R.id.btn_confirm)
        assertFalse(dialog.isShowing)
        assertFalse(ConfigSettingRepository.isNewUser)
        // OAID -> stored headers -> ads -> SDKs -> the config fetch, which carries the headers.
        idleUntil { ConfigSettingRepository.appConfig != null }
        // Each named header must be stored, and it must reach the server unchanged on the config
        // request.
        for (name in listOf("adrid", "channel", "device", "model", "oaid", "system", "version")) {
            assertNotNull(name, HttpHeaders.headers[name])
            assertEquals(HttpHeaders.headers[name], standIns.config.lastHeaders.getFirst(name))
        }
        idleUntil { splash.isFinishing } // through the splash ad of the data file
        assertEquals(ScanWiFiActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun declinedTwiceClosesEveryOpenActivity() {
        val splash = launch()
        val first = ShadowDialog.getLatestDialog()
        // Cancelling the first dialog opens a second, distinct dialog instead of leaving.
        tap(first, R.id.btn_cancel)
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(first, again)
        again.onBackPressed()
        assertTrue(again.isShowing)

        // The privacy link opens the web page, which is open when the user declines again.
        val retries = WiFi.retryCount
        val (text, spans) = links(again, R.id.tv_again_splash_text)
        // spans[1] is the second link in the second dialog's text.
        spans[1].onClick(text)
        assertEquals(retries + 1, WiFi.retryCount)
        val intent = nextScreen()
        assertEquals("http://app.example/private.html", intent.getStringExtra("url"))
        // The web page is built as a real activity so that the second decline can be seen
        // finishing it too.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

        tap(again, R.id.btn_cancel)
        assertTrue(splash.isFinishing)
        assertTrue(web.isFinishing)
        // isNewUser stays true after both declines.
        assertTrue(ConfigSettingRepository.isNewUser)
    }

    @Test
    fun returningUserGoesStraightToTheScreenTheConfigPicks() {
        ConfigSettingRepository.isNewUser = false
        // launchType 1, no splash ad and pollInterval 0 take the splash straight on to
        // AccelerationActivity with state 1.
        standIns.serveCopy { it.addProperty("launchType", 1); it.addProperty("isShowSplash", 0); it.addProperty("pollInterval", 0) }
        val splash = launch()
        idleUntil { splash.isFinishing }
        val next = nextScreen()
        assertEquals(AccelerationActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("state", 0))

        // isShowAd 0 opens Main whatever the launchType.
        standIns.serveCopy { it.addProperty("launchType", 1); it.addProperty("isShowAd", 0); it.addProperty("pollInterval", 0) }
        val second = launch()
        idleUntil { second.isFinishing }
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun splashAdShowsInTheFrameRecordsItsEcpmAndItsCloseMovesOn() {
        ConfigSettingRepository.isNewUser = false
        // Clearing adInfoList first lets the test see exactly the one eCPM entry that the splash
        // ad adds.
        WiFi.adInfoList.clear()
        val splash = launch()
        val frame = (splash.binding as ActivitySplashAppBinding).frameLayout
        idleUntil { frame.childCount > 0 }
        assertEquals("Ad", (frame.getChildAt(0) as TextView).text.toString())
        // The entry holds the slot "splash" and the eCPM "0", both as strings.
        assertEquals(listOf(AdInfoData("splash", "0")), WiFi.adInfoList.toList())
        splash.onBackPressed() // ignored: the splash leaves only by navigating on
        assertFalse(splash.isFinishing)

        idle(3000) // the stand-in's countdown closes the ad
        assertTrue(splash.isFinishing)
        assertEquals(ScanWiFiActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun splashMovesOnWithNoStoredConfigOrWhenItsAdFailsToRender() {
        val splash = launch() // first run: the consent dialog, no config fetched yet
        // With no config stored, setting configLoaded by hand must still finish the splash, which
        // is the path a first run takes before any fetch.
        splash.viewModel.configLoaded.value = true
        assertTrue(splash.isFinishing)

        ConfigSettingRepository.isNewUser = false
        val second = launch()
        // A render failure reported straight to the callback finishes the splash without waiting
        // for any ad.
        SplashAdCallback(second).onSplashRenderFail(null, null)
        assertTrue(second.isFinishing)
    }

    @Test
    fun riskCheckStoresAndMarksTheDeviceRisk() {
        ConfigSettingRepository.isNewUser = false
        standIns.serveCopy { it.addProperty("isShowSplash", 0); it.addProperty("pollInterval", 0) }
        // Launches and waits for the splash to finish, so the risk values read afterwards belong
        // to a completed launch.
        fun check() = launch().also { splash -> idleUntil { splash.isFinishing } }

        check() // Robolectric's device has no dialer: an emulator
        assertEquals(3, ConfigSettingRepository.deviceRisk)
        assertTrue(ConfigSettingRepository.riskMarked)

        // A phone: release keys, a dialer, no USB debugging, ringer on.
        ConfigSettingRepository.updateDeviceRisk(0)
        ConfigSettingRepository.riskMarked = false
        ShadowBuild.setTags("release-keys")
        ShadowBuild.setFingerprint("maker/phone/phone:15/AP1A/1:user/release-keys")
        ShadowBuild.setModel("Phone 1")
        ShadowBuild.setBrand("maker")
        ShadowBuild.setDevice("phone")
        ShadowBuild.setProduct("phone")
        ShadowBuild.setManufacturer("Maker")
        // Registering an activity for DIAL with a tel: URI makes the device appear to have a
        // dialer.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("android.intent.action.DIAL", Uri.parse("tel:123456")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dial" } })
        check() // first launch: no risk yet, checked again next time
        assertEquals(0, ConfigSettingRepository.deviceRisk)
        assertFalse(ConfigSettingRepository.riskMarked)
        // Once launchCount is 2, the same phone-like device is checked again, and this time the
        // check stores risk 1 and marks it.
        ConfigSettingRepository.launchCount = 2
        check()
        assertEquals(1, ConfigSettingRepository.deviceRisk)
        assertTrue(ConfigSettingRepository.riskMarked)

        ConfigSettingRepository.updateDeviceRisk(0)
        (app.getSystemService(AudioManager::class.java)).ringerMode = AudioManager.RINGER_MODE_SILENT
        check()
        assertEquals(4, ConfigSettingRepository.deviceRisk)
    }
}
