/*
 * Shared test helpers: a JUnit rule that opens the config and collect servers before each test and
 * stops both after it, and functions that move Robolectric's main looper forward by virtual time
 * or until a condition holds. fetchConfig chains them: it starts the splash view model's config
 * request and idles until the repository holds a config, so any test that calls it must apply the
 * rule first.
 */
package com.galnofen.openwif

import android.os.Looper
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.vm.SplashAppVM
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.server.CollectServer
import stubs.server.ConfigServer
import java.time.Duration

/** Starts the config-server and analytics stand-ins on the ports of the app's settings for one test. */
class StandIns : ExternalResource() {
    lateinit var config: ConfigServer
    lateinit var collector: CollectServer

    override fun before() {
        // Both servers use their DEFAULT_PORT constants, the same ports StartApp opens directly.
        config = ConfigServer(ConfigServer.DEFAULT_PORT)
        collector = CollectServer(CollectServer.DEFAULT_PORT)
    }

    override fun after() {
        config.stop()
        collector.stop()
    }
}

/** Runs the main looper for [millis] of virtual time. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Runs the main looper until [done] holds (work on other threads, such as requests, gets real time). */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // Each pass moves the looper 100 ms of virtual time, then sleeps 20 ms of real time so
    // background threads can deliver. The deadline is real time, so the default gives up after
    // about 10 s of wall clock, however much virtual time has passed.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle(100)
        Thread.sleep(20)
    }
}

/** Fetches the configuration from the config-server stand-in the way the splash screen does. */
fun fetchConfig() {
    SplashAppVM().getAppConfig()
    idleUntil { ConfigSettingRepository.appConfig != null }
}
