/*
 * Keeps scan results and an index for the home screen. It returns the config entries whose types
 * are listed in the stored bannerIndex.
 */
package com.galnofen.openwif.vm

import android.net.wifi.ScanResult
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigChildData

class HomeVM : AdViewModel() {
    val scanResults = mutableListOf<ScanResult>()
    var index = 0
    fun getConfigChildren(): List<WiFiConfigChildData> {
        // Throws if appConfig has not been loaded.
        val configData = ConfigSettingRepository.appConfig!!
        if (configData.bannerIndex.isEmpty()) {
            return emptyList()
        }
        val typeList = mutableListOf<Int>()
        configData.bannerIndex.split(",").forEach {
            // Items that are not numbers are skipped, so "1,x,3" gives 1 and 3.
            typeList.add(it.toIntOrNull() ?: return@forEach)
        }
        return configData.getWifiConfigsByType(*typeList.toIntArray())
    }
}
