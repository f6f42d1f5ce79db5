package com.galnofen.openwif.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import kotlin.random.Random

class WiFiCleanInfoVM : BaseViewModel() {
    val maxCount = 4
    var index = 0

    fun formatDistance(lat: Double, lng: Double, digits: Int): String {
        // lat must be below lng; the value is drawn at random between them.
        val distance = Random(System.currentTimeMillis()).nextDouble(lat, lng)
        // 保留小数
        val strDis = if (digits == 0) String.format(
            "%.0f",
            distance
        ) else String.format("%.${digits}f", distance)
        // only trailing zeros of the fraction are dropped
        return if (strDis.contains('.')) strDis.trimEnd('0').trimEnd('.') else strDis
    }

    fun tryFullScreen(callback: () -> Unit) {
        viewModelScope.launch { runAfterDelay(callback) }
    }
}
