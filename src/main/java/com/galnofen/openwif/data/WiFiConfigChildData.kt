/*
 * Holds one configuration entry with paired text and icon strings for slots 1 and 2, a type code,
 * a comma-joined hint string, a finish flag and an update time. Gson reads wifiFinish and
 * wifiUpdateTime under their property names because they have no annotation. Only the two helpers
 * read wifiHint and wifiFinish.
 */
package com.galnofen.openwif.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WiFiConfigChildData(
    @SerializedName("wifiBtn1")
    var wifiBtn1:String,
    @SerializedName("wifiBtn2")
    var wifiBtn2:String,
    @SerializedName("wifiCardTitle1")
    var wifiCardTitle1:String,
    @SerializedName("wifiCardTitle2")
    var wifiCardTitle2:String,
    @SerializedName("wifiIcon1")
    var wifiIcon1:String,
    @SerializedName("wifiIcon2")
    var wifiIcon2:String,
    @SerializedName("wifiName")
    var wifiName:String,
    @SerializedName("wifiSubtitle1")
    var wifiSubtitle1:String,
    @SerializedName("wifiSubtitle2")
    var wifiSubtitle2:String,
    @SerializedName("wifiSubtitleRandom1")
    var wifiSubtitleRandom1:String,
    @SerializedName("wifiSubtitleRandom2")
    var wifiSubtitleRandom2:String,
    @SerializedName("wifiTitle1")
    var wifiTitle1:String,
    @SerializedName("wifiTitle2")
    var wifiTitle2:String,
    @SerializedName("wifiTitleRandom1")
    var wifiTitleRandom1:String,
    @SerializedName("wifiTitleRandom2")
    var wifiTitleRandom2:String,

    @SerializedName("wifiType")
    var wifiType:Int,
    @SerializedName("wifiHint")
    var wifiHint:String,
    var wifiFinish:Int,

    var wifiUpdateTime:Long
):Parcelable{
    //获取提示文本列表
    fun getHintList():List<String>{
        // Splits on every comma without trimming, so "a,,b" gives three items with an empty middle
        // one.
        return wifiHint.split(",");
    }

    //是否已完成
    fun  isWifiFinished(): Boolean {
        // Only 1 counts as finished, and 0, 2 or any other value returns false.
        return wifiFinish == 1;
    }
}
