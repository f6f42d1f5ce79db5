/*
 * Lists nearby Wi-Fi ScanResults as item_wifi_location_list rows, each with its SSID and a
 * signal-bar icon chosen from level, the RSSI in dBm.
 */
package com.galnofen.openwif.adapter

import android.net.wifi.ScanResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnofen.openwif.R

class WifiListAdapter : BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_location_list) {

    override fun convert(holder: BaseViewHolder, item: ScanResult) {
        // The ranges are tested in order, so -70 matches the 3-bar range before the 2-bar one. For
        // example, -65 gives 3 bars, -75 gives 2, and -85 or any value above 20 gives 1.
        val level = item.level
        // Signal icon chosen by the RSSI level
        val resId = when {
            (20 downTo -50).contains(level) -> R.drawable.ic_signal_wifi_4_bar_black_24dp
            (-51 downTo -70).contains(level) -> R.drawable.ic_signal_wifi_3_bar_black_24dp
            (-70 downTo -80).contains(level) -> R.drawable.ic_signal_wifi_2_bar_black_24dp
            else -> R.drawable.ic_signal_wifi_1_bar_black_24dp
        }

        holder.setImageResource(R.id.iv_item_icon, resId)
            .setText(R.id.tv_item_name, item.SSID)
    }
}
