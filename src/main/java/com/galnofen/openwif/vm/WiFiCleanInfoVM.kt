package com.galnofen.openwif.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import kotlin.random.Random

class WiFiCleanInfoVM : BaseViewModel() {
    val maxCount = 4
    var index = 0

    fun formatDistance(min: Double, max: Double, digits: Int): String {
        // min must be below max; the value is drawn at random between them.
        val distance = Random(System.currentTimeMillis()).nextDouble(min, max)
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
