/*
 * Wraps a list of ad configurations in one Parcelable object, so the whole group can be stored as
 * a single value.
 */
package com.galnofen.openwif.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdGroupData(var adsConfig: List<AdConfigData>) : Parcelable {
}
