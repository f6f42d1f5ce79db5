/*
 * Binds WiFiConfigChildData into item_wifi_home rows, each showing an icon chosen by type, the
 * wifi name and a status subtitle. The subtitle color tests wifiFinish == 0 directly, while its
 * text follows isWifiFinished().
 */
package com.galnofen.openwif.adapter

import android.graphics.Color
import android.widget.TextView
import app.utils.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnofen.openwif.R
import com.galnofen.openwif.data.WiFiConfigChildData

class WiFiHomeAdapter : BaseQuickAdapter<WiFiConfigChildData, BaseViewHolder>(R.layout.item_wifi_home) {

    override fun convert(helper: BaseViewHolder, item: WiFiConfigChildData) {

        // Types 3, 5, 6, 8 and 9 have their own icon. Every other value, type 1 included, shows
        // the ldwbdl drawable.
        val resId = when (item.wifiType) {
            3 -> R.drawable.ic_wifi_home_item_yz_msbzw
            5 -> R.drawable.ic_wifi_home_item_yz_wxwbdl
            6 -> R.drawable.ic_wifi_home_item_yz_wxwbst
            8 -> R.drawable.ic_wifi_home_item_yz_wzdbdl
            9 -> R.drawable.ic_wifi_home_item_yz_zxwkylxz
            else -> R.drawable.ic_wifi_home_item_yz_ldwbdl
        }

        helper.setImageResource(R.id.iv_item_icon, resId)
            .setText(R.id.iv_item_title, item.wifiName)
            .setTextColor(R.id.iv_item_subtitle,
                Color.parseColor(if (item.wifiFinish == 0) "#FF2C00" else "#999999"))
        // The subtitle text is wifiCardTitle1 until isWifiFinished() turns true, then
        // wifiCardTitle2, passed through toSpannableIfHtml in both cases.
        helper.getView<TextView>(R.id.iv_item_subtitle).text =
            AppUtils.toSpannableIfHtml(if (!item.isWifiFinished()) {
                item.wifiCardTitle1
            } else {
                item.wifiCardTitle2
            })
    }
}
