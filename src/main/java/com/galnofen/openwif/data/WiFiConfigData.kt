/*
 * Holds the top-level configuration: integer switches and modes, index and config strings, a
 * nullable token, Long timing values, and the child entries read from JSON key "wifiConfig".
 * getWifiConfigsByType collects the child entries whose wifiType matches the requested types.
 */
package com.galnofen.openwif.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WiFiConfigData(
    @SerializedName("isShowAd")
    var isShowAd:Int,
    @SerializedName("isShowSplash")
    var isShowSplash:Int,
    @SerializedName("launchType")
    var launchType:Int,
    @SerializedName("bannerIndex")
    var bannerIndex:String,
    @SerializedName("cardIndex")
    var cardIndex:String,
    @SerializedName("wifiConfig")
    var wifiConfigs:List<WiFiConfigChildData>,

    @SerializedName("token")
    var token:String?,

    @SerializedName("adsConfig")
    var adsConfig:String,

    @SerializedName("splashConfig")
    var splashConfig:String,

    @SerializedName("tabTimeMillis")
    var tabTimeMillis:Long,

    @SerializedName("adsTimeMillis")
    var adsTimeMillis:Long,

    @SerializedName("auditModel")
    var auditModel:Int,

    @SerializedName("riskCheck")
    var riskCheck:Int,

    @SerializedName("pollInterval")
    var pollInterval:Long
):Parcelable{

    //获取指定类型的数据
    fun  getWifiConfigsByType(vararg types:Int):List<WiFiConfigChildData>{
        // Each call builds a new list, so callers can change the result without changing
        // wifiConfigs.
        val list = mutableListOf<WiFiConfigChildData>();

       // Results follow the order of types, not of wifiConfigs; a repeated type adds its items
       // twice, and no types gives an empty list.
       for (type in types){
            // Matches for one type keep their wifiConfigs order. For example, with entries A, B
            // and C typed 1, 2 and 1, the types (2, 1) give B, A, C.
            val matches =  wifiConfigs.filter { it.wifiType == type }
           list.addAll(matches);
        }

        return list;
    }
}
