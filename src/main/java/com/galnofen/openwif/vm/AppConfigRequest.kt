/*
 * Wires SplashAppVM into the rxHttpRequest DSL: it tags the config path and runs loadAppConfig.
 */
package com.galnofen.openwif.vm

import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal class AppConfigRequest(private val vm: SplashAppVM) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.requestCode = "app/api/appConfig"
        dsl.onRequest = { vm.loadAppConfig() }
    }
}
