/*
 * Runs the splash steps. initSdk marks the user as not new, starts the analytics SDK and asks for
 * the OAID through a wrapped callback. getAppConfig runs loadAppConfig through rxHttpRequest.
 */
package com.galnofen.openwif.vm

import com.kunminx.architecture.domain.message.MutableResult
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.umeng.commonsdk.UMConfigure
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequest
import ui.action.ActionCallback

class SplashAppVM : AdViewModel() {

    /**
     * Set to true only after the new config is stored.
     */
    val configLoaded = MutableResult<Boolean>()

    fun initSdk(callback: () -> Unit) {
        ConfigSettingRepository.isNewUser = false
        val actionCallback = ActionCallback(callback)
        UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.getOaid(appContext, actionCallback)
    }

    fun getAppConfig() {
        rxHttpRequest(AppConfigRequest(this))
    }
}
