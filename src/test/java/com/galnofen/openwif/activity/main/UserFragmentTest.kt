/*
 * Checks the user page of the main screen. After the config is fetched and layoutFirst is tapped,
 * the fragment tagged "f1" must show a version text and a licence text, and each of its four rows
 * must start a screen. The tap helper clears the shared click debounce, clicks, drains pending
 * work and reads the next started activity's class and its "url" extra, so each assertion sees
 * only the launch its own tap caused.
 */
package com.galnofen.openwif.activity.main

import android.view.View
import com.galnofen.openwif.StandIns
import com.galnofen.openwif.fetchConfig
import com.galnofen.openwif.activity.AdsActivity
import com.galnofen.openwif.activity.FeedbackActivity
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.WebActivity
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.listener.lastClickTime

/** The user page's version and licence number, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Pairs the started class with the "url" extra, which is null when the intent carries none, so
     * rows that open plain screens compare against (name to null).
     */
    private fun tap(view: View): Pair<String, String?> {
        // Zeroing lastClickTime lets back-to-back taps pass the shared debounce; without it the
        // later taps in the test could be dropped.
        lastClickTime = 0
        view.performClick()
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            .let { it.component!!.className to it.getStringExtra("url") }
    }

    @Test
    fun userPageShowsVersionAndLicenceAndOpensItsRows() {
        fetchConfig()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        lastClickTime = 0
        main.mBind.layoutFirst.performClick()
        idle()
        // The page is looked up by the tag "f1" only after the tap on layoutFirst and the idle
        // that follows it.
        val user = (main.supportFragmentManager.findFragmentByTag("f1") as UserFragment).binding
        assertEquals("1.0.1", user.secondText.text.toString())
        assertEquals("粤ICP备2022088950号-9A", user.firstText.text.toString())

        assertEquals(FeedbackActivity::class.java.name to null, tap(user.itemLayout2))
        assertEquals(AdsActivity::class.java.name to null, tap(user.itemLayout1))
        assertEquals(WebActivity::class.java.name to "http://app.example/user.html", tap(user.itemLayout4))
        assertEquals(WebActivity::class.java.name to "http://app.example/private.html", tap(user.itemLayout3))
    }
}
