/*
 * Supplies the first Wi-Fi config entry for a type and a randomized start delay.
 */
package com.galnofen.openwif.vm

import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigChildData

import kotlin.random.Random

class WifiDetectionVM: AdViewModel() {
    /**
     * 获取配置
     */
    fun getConfigChild(type: Int): WiFiConfigChildData {
        // Throws if appConfig is null or the list for type is empty.
        return ConfigSettingRepository.appConfig!!.getWifiConfigsByType(type)[0]
    }

    /**
     * Set once per instance: 7201 to 8699 ms.
     */
    val startDelayMillis = 7200 + (Random(System.currentTimeMillis()).nextLong(1, 1500));
}
