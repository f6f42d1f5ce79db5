/*
 * Holds a set of button, title and subtitle strings, including random-named variants, plus an
 * integer type; Gson maps each from its JSON key and @Parcelize makes it parcelable.
 */
package com.galnofen.openwif.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanWiFiData(

    @SerializedName("btnStr")
    var btnStr:String,

    @SerializedName("titleRandom")
    var titleRandom:String,

    @SerializedName("subTitleRandom")
    var subTitleRandom:String,

    @SerializedName("subTitle")
    var subTitle:String,

    @SerializedName("title")
    var title:String,

    @SerializedName("type")
    var type:Int,

    ):Parcelable
