/*
 * Holds one ad's code ID and optional eCPM string, read by Gson from the JSON keys codeId and
 * ecpm.
 */
package com.galnofen.openwif.core.ad

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdInfoData(
        @SerializedName("codeId")
        var codeId: String,
        @SerializedName("ecpm")
        var ecpm: String?
) : Parcelable
