/*
 * Fills a random number into a template: "5/20" puts a value from 5 to 19 into content, and
 * without a slash content stays unchanged.
 */
package com.galnofen.openwif.vm

import kotlin.random.Random

class ScanWiFiVM : AdViewModel() {
    fun formatRandomContent(random: String, content: String): String {
        if (random.isEmpty() || !random.contains("/")) {
            return content
        }
        val randomValues = random.split("/").map { it.toInt() }.toIntArray()
        return String.format(
            content,
            Random(System.currentTimeMillis()).nextInt(randomValues[0], randomValues[1])
        )
    }
}
