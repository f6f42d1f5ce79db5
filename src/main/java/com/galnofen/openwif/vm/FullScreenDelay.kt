/*
 * Suspends for one second, then runs the callback in the same coroutine.
 */
package com.galnofen.openwif.vm

import kotlinx.coroutines.delay

suspend fun runAfterDelay(callback: () -> Unit) {
    delay(1000)
    callback()
}
