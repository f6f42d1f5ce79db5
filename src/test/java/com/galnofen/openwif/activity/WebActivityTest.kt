/*
 * Takes the WebActivity intent from the application's started-activity queue instead of building
 * one, so its extras come from WebActivity.start itself. It then reaches the WebView two levels
 * down inside contentLayout to check the loaded URL, the stored user state after scrolling and the
 * close on title-bar back.
 */
package com.galnofen.openwif.activity

import android.view.ViewGroup
import android.webkit.WebView
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page loads the URL it was started with, a scroll past 200 stores user state 2, title-bar back closes. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun loadsTheUrlStoresUserStateOnScrollAndClosesOnBack() {
        // Reset to 0 so the scroll checks start from a known stored value.
        ConfigSettingRepository.setUserState(0)
        WebActivity.start("http://app.example/user.html")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        idle()
        val web = (activity.mBind.contentLayout.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        assertEquals("http://app.example/user.html", shadowOf(web).lastLoadedUrl)
        // Reads the stored key directly, with default 0, rather than through a repository getter.
        fun userState() = ConfigSettingRepository.kv.decodeInt("isUserState", 0)
        // 200 must leave the state at 0 and 201 must set it, so the threshold is strictly greater
        // than 200.
        web.scrollTo(0, 200)
        assertEquals(0, userState())
        web.scrollTo(0, 201)
        assertEquals(2, userState())

        activity.mBind.titleBar.getChildAt(0).performClick() // the back icon
        assertTrue(activity.isFinishing)
    }
}
