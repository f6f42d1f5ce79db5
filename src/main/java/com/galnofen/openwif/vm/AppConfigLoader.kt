/*
 * Fetches the app config and stores any token in the shared HTTP headers. It fills random numbers
 * into the Wi-Fi text templates and parses the ad list JSON. It keeps recent finished states from
 * the stored config, then saves the new config and signals configLoaded.
 */
package com.galnofen.openwif.vm

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.galnofen.openwif.core.ad.AdConfigData
import com.galnofen.openwif.core.ad.AdGroupData
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigData
import app.network.HttpHeaders
import rxhttp.RxHttp
import parser.ResponseParser
import rxhttp.wrapper.coroutines.AwaitImpl
import kotlin.random.Random
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun SplashAppVM.loadAppConfig() {
    // If await throws, none of the updates below run, and the stored config stays as it was.
    val data: WiFiConfigData = AwaitImpl(
        RxHttp.get("app/api/appConfig"),
        ResponseParser<WiFiConfigData>(typeOf<WiFiConfigData>().javaType)
    ).await()
    data.token?.also {
        if (!it.isBlank()) {
            // The token is added to the map from HttpHeaders.headers, and the whole map is written
            // back to _httpHeaders as JSON.
            val updatedHeaders = HttpHeaders.headers
            updatedHeaders["token"] = it
            HttpHeaders._httpHeaders = GsonUtils.getGson().toJson(updatedHeaders)
        }
    }
    // Each text is a format template, and randomizeText fills in one number drawn from the paired
    // "min/max" range.
    for (wifiConfig in data.wifiConfigs) {
        wifiConfig.wifiTitle1 = randomizeText(
            wifiConfig.wifiTitleRandom1, wifiConfig.wifiTitle1
        )
        wifiConfig.wifiTitle2 = randomizeText(
            wifiConfig.wifiTitleRandom2, wifiConfig.wifiTitle2
        )
        wifiConfig.wifiSubtitle1 = randomizeText(
            wifiConfig.wifiSubtitleRandom1, wifiConfig.wifiSubtitle1
        )
        wifiConfig.wifiSubtitle2 = randomizeText(
            wifiConfig.wifiSubtitleRandom2, wifiConfig.wifiSubtitle2
        )
        wifiConfig.wifiCardTitle1 = randomizeText(
            wifiConfig.wifiSubtitleRandom1, wifiConfig.wifiCardTitle1
        )
        wifiConfig.wifiCardTitle2 = randomizeText(
            wifiConfig.wifiSubtitleRandom2, wifiConfig.wifiCardTitle2
        )
    }
    // A blank adsConfig leaves the previous adConfig in place.
    if (!data.adsConfig.isBlank()) {
        val adConfigs: List<AdConfigData> = GsonUtils.fromJson(
            data.adsConfig,
            GsonUtils.getListType(AdConfigData::class.java)
        )
        ConfigSettingRepository.adConfig = AdGroupData(adConfigs)
    }


    // Must be read before appConfig below overwrites the stored config.
    val oldAppConfigData = ConfigSettingRepository.appConfig
    // Skipped when no config was stored before.
    oldAppConfigData?.apply {
        // keep the finished state of entries that were finished within the last two hours
        for (config in data.wifiConfigs) {
            // TimeConstants.HOUR * 2 = 7,200,000 ms; this fits in an Int.
            val oldNode = wifiConfigs.find { node ->
                node.wifiType == config.wifiType && node.wifiFinish == 1 &&
                    System.currentTimeMillis() - node.wifiUpdateTime < TimeConstants.HOUR * 2
            }
            // For example, an entry of the same type finished 30 minutes ago keeps wifiFinish 1
            // and its old time, while one finished three hours ago takes the server's values.
            if (oldNode != null) {
                config.wifiFinish = 1
                config.wifiUpdateTime = oldNode.wifiUpdateTime
            }
        }
    }
    data.also {
        // The config is stored before the post, so observers see the new config.
        ConfigSettingRepository.appConfig = it
        configLoaded.postValue(true)
    }
}

/**
 * For example, "10/50" draws an int from 10 to 49 into content. The first bound must be below the
 * second, or nextInt throws. Without a slash, content is returned unchanged.
 */
private fun randomizeText(random: String, content: String): String {
    if (random.isEmpty() || !random.contains("/")) {
        return content
    }
    val bounds = random
        .split("/").map { it.toInt() }.toIntArray()
    return String.format(
        content,
        Random(System.currentTimeMillis())
            .nextInt(bounds[0], bounds[1])
    )
}
