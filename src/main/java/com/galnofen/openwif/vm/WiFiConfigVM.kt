/*
 * Supplies the first Wi-Fi config entry for a type and a randomized start delay.
 */
package com.galnofen.openwif.vm

import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigChildData

import kotlin.random.Random

class WiFiConfigVM: AdViewModel() {
    /**
     * 获取配置
     */
    fun getConfigChild(type: Int): WiFiConfigChildData {
        return ConfigSettingRepository.appConfig!!.getWifiConfigsByType(type)[0]
    }

    /**
     * Set once per instance: 7000 plus 1 to 1499, so 7001 to 8499 ms.
     */
    val startDelayMillis = 7000 + (Random(System.currentTimeMillis()).nextLong(1, 1500));
}
