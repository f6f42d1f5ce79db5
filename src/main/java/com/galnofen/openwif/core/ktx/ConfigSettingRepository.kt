package com.galnofen.openwif.core.ktx

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvParcelable
import com.galnofen.openwif.core.ad.AdGroupData
import com.galnofen.openwif.data.WiFiConfigData

/**
 * Every property lives in the MMKV file with this ID; changing it leaves the stored values behind.
 */
object ConfigSettingRepository : MMKVOwner("config_setting_repository") {

    var isNewUser by mmkvBool(true)

    /**
     * Has no default, so appConfig is null until a config is saved.
     */
    private var wifiConfig by mmkvParcelable<WiFiConfigData>()

    var appConfig: WiFiConfigData?
        get() = wifiConfig
        set(value) {
            wifiConfig = value
            isAuditModel = value?.auditModel == 1
        }

    /**
     * An empty group is returned when nothing is stored, so adConfig never reads as null.
     */
    private val default = AdGroupData(mutableListOf())
    var adConfig by mmkvParcelable<AdGroupData>(default = default)

    var isAdsEnabled by mmkvBool(false)


    var isSplashScan by mmkvBool(true)

    private var isUserState by mmkvInt()

    private  var isAuditModel by mmkvBool(false)

    fun getAuditModel() = isAuditModel

    var deviceRisk by mmkvInt()
        private set

    fun updateDeviceRisk(risk: Int) {
        deviceRisk = risk
    }

    var riskMarked by mmkvBool(false)

    var launchCount by mmkvInt()

    // Renamed on the JVM so it does not clash with the property's own setter
    @JvmName("saveUserState")
    fun setUserState(state:Int) {
        isUserState = state
    }


}
