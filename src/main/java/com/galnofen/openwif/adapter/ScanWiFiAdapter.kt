/*
 * Binds ScanWiFiData into item_scan_wifi rows, each with an icon chosen by type, a title and
 * subtitle passed through AppUtils.toSpannableIfHtml, and a button label set unchanged.
 */
package com.galnofen.openwif.adapter

import app.utils.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnofen.openwif.R
import com.galnofen.openwif.data.ScanWiFiData

class ScanWiFiAdapter : BaseQuickAdapter<ScanWiFiData, BaseViewHolder>(R.layout.item_scan_wifi) {

    override fun convert(holder: BaseViewHolder, item: ScanWiFiData) {
        // Only types 2, 5 and 6 have their own icon. Any other type, including unknown ones, falls
        // back to ic_scan_wifi_wl.
        val resourceId = when (item.type) {
            2 -> R.drawable.ic_scan_wifi_sx
            5 -> R.drawable.ic_scan_wifi_wx
            6 -> R.drawable.ic_scan_wifi_wbst
            else -> R.drawable.ic_scan_wifi_wl
        }
        holder.setText(R.id.tv_item_title, AppUtils.toSpannableIfHtml(item.title))
            .setText(R.id.tv_item_subTitle, AppUtils.toSpannableIfHtml(item.subTitle))
            .setText(R.id.btn_confirm, item.btnStr)
            .setImageResource(R.id.iv_item_icon, resourceId)
    }
}
