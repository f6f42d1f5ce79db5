package com.galnofen.openwif.vm

import me.hgj.mvvmhelper.ext.HttpRequestDsl

internal class AppConfigRequest(private val vm: SplashAppVM) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.OooO0OO = "app/api/appConfig"
        // loadAppConfig stores the result and then posts configLoaded.
        dsl.OooO00o = { vm.loadAppConfig() }
    }
}
