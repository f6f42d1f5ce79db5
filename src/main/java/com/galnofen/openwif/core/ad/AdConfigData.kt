package com.galnofen.openwif.core.ad

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One ad slot of the server's adsConfig: the key a screen asks for, its switch (1 = on) and the code.
 */
@Parcelize
data class AdConfigData(
        @SerializedName("codeKey")
        var codeKey: String,
        @SerializedName("codeState")
        var codeState: Int,
        @SerializedName("codeId")
        var codeId: String?
) : Parcelable
