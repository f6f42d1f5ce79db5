package com.galnofen.openwif.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import kotlin.random.Random

class WiFiCleanInfoVM : BaseViewModel() {
    val maxCount = 4
    var index = 0

    fun formatRandomFigure(min: Double, max: Double, digits: Int): String {
        // min must be below max; the value is drawn at random between them.
        val figure = Random(System.currentTimeMillis()).nextDouble(min, max)
        // 保留小数
        val formatted = if (digits == 0) String.format(
            "%.0f",
            figure
        ) else String.format("%.${digits}f", figure)
        // only trailing zeros of the fraction are dropped
        return if (formatted.contains('.')) formatted.trimEnd('0').trimEnd('.') else formatted
    }

    fun tryFullScreen(callback: () -> Unit) {
        viewModelScope.launch { runAfterDelay(callback) }
    }
}
