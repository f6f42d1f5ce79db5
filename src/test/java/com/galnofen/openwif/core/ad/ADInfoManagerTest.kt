/*
 * Checks that ADInfoManager.poll sends the collected eCPM entries to the config server and empties
 * adInfoList only when a report gets through. The first pass sends both entries as one JSON array.
 * While the server is stopped, a new entry stays in the list. Once a new server runs on the same
 * port, the next pass sends just that entry.
 */
package com.galnofen.openwif.core.ad

import com.galnofen.openwif.StandIns
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.idleUntil
import com.google.gson.Gson
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ConfigServer

/** The collected eCPMs reported to the config server. */
@RunWith(RobolectricTestRunner::class)
class ADInfoManagerTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Parses a recorded report body as a JSON array of AdInfoData so it can be compared as a list;
     * a null eCPM stays null.
     */
    private fun report(json: String) = Gson().fromJson(json, Array<AdInfoData>::class.java).toList()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun pollReportsWhatWasCollectedAndKeepsWhatFailedToGo() {
        WiFi.adInfoList.clear()
        WiFi.adInfoList += listOf(AdInfoData("splash", "12.5"), AdInfoData("full", null))
        // The job runs in GlobalScope, outside any test scope, so the finally block has to cancel
        // it or it would keep running after the test.
        val polling = GlobalScope.launch { ADInfoManager.poll(200) } // as LiveDataObserver starts it
        try {
            idleUntil { WiFi.adInfoList.isEmpty() }
            assertEquals(listOf(AdInfoData("splash", "12.5"), AdInfoData("full", null)),
                report(standIns.config.adInfoReports.single()))

            standIns.config.stop() // the server is away: the report waits
            WiFi.adInfoList += AdInfoData("feed", "3")
            // After a second with the server stopped, the entry must still be in the list, which
            // shows that a failed send does not drop it.
            Thread.sleep(1000)
            assertEquals(1, WiFi.adInfoList.size)
            standIns.config = ConfigServer(ConfigServer.DEFAULT_PORT)
            idleUntil { WiFi.adInfoList.isEmpty() }
            assertEquals(listOf(AdInfoData("feed", "3")), report(standIns.config.adInfoReports.single()))
        } finally {
            polling.cancel()
        }
    }
}
