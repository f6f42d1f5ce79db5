/*
 * Sets up the app process: the global instance, the utility and MMKV libraries, the launch counter
 * and the shared RxHttp client, and later the ad SDK on request. The companion exposes the
 * instance and shared state, such as the eCPM list that ADInfoManager drains.
 */
package com.galnofen.openwif.app

import android.app.Application
import app.network.DomainConfig
import app.network.HeaderAppender
import app.network.HeaderStore
import app.network.NoProxySelector
import app.network.ResponseDecryptor
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.galnofen.openwif.R
import com.galnofen.openwif.core.ad.AdInfoData
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.Collections

class WiFi : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code reached from the steps below can already read
        // WiFi.application.
        application = this
        Utils.init(this)
        MMKV.initialize(this)
        // Runs after MMKV.initialize, so launchCount already counts this run once onCreate
        // returns.
        ConfigSettingRepository.launchCount++
        // Requests go to the config server of the setting, carry the stored headers and the time,
        // bypass any proxy, and have their encryptData decoded before parsing.
        DomainConfig.defaultDomain = getString(R.string.config_server_url)
        HeaderStore.storeName = "http_headers"
        RxHttpPlugins.init(OkHttpClient.Builder().proxySelector(NoProxySelector()).build())
            .setOnParamAssembly(HeaderAppender())
            .setResultDecoder(ResponseDecryptor())
    }

    /**
     * Starts the ad SDK, then calls back whether or not it started.
     */
    fun initAds(callback: () -> Unit) {
        TTAdSdk.init(this, TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID").appName(getString(R.string.app_name)).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            // Success and failure both call back, so the caller goes on even when the ad SDK fails
            // to start.
            override fun success() = callback()

            override fun fail(code: Int, msg: String?) = callback()
        })
    }

    /**
     * adInfoList is a synchronized list because ad callbacks add to it while ADInfoManager copies
     * and trims it, and those bulk steps lock the list itself.
     */
    companion object {
        lateinit var application: WiFi

        /** Taps on the consent dialogs' agreement and privacy links. */
        var retryCount = 0

        /** Launches of the app so far, this one included. */
        val launchCount get() = ConfigSettingRepository.launchCount

        /** eCPMs of shown ads, waiting for ADInfoManager to report them. */
        val adInfoList: MutableList<AdInfoData> = Collections.synchronizedList(ArrayList())
    }
}
