/*
 * Drains WiFi.adInfoList to the server's adInfo endpoint in a loop that never returns by itself,
 * so it runs as long as the calling coroutine. Each round copies the list under its lock, posts
 * the copy as a JSON array and waits for the reply.
 */
package com.galnofen.openwif.core.ad

import com.galnofen.openwif.app.WiFi
import kotlinx.coroutines.delay
import parser.ResponseParser
import rxhttp.RxHttp
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * Reports the eCPMs collected in WiFi.adInfoList to the config server.
 */
object ADInfoManager {

    /**
     * Every interval ms sends what was collected and drops what was sent; a failed report is kept
     * for the next round.
     */
    suspend fun poll(interval: Long) {
        val list = WiFi.adInfoList
        while (true) {
            delay(interval)
            val sent = synchronized(list) { list.toList() }
            if (sent.isEmpty()) continue
            try {
                AwaitImpl(RxHttp.postJsonArray("app/api/adInfo").addAll(sent), ResponseParser<Any?>(Any::class.java)).await()
                // Drops only the first sent.size items: with 3 sent and 2 added meanwhile, the 2
                // new ones stay for the next round.
                synchronized(list) { list.subList(0, sent.size).clear() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
