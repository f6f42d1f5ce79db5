/*
 * Renders ConfigItem detection steps as item_wifi_detection rows. Each item's state sets the title
 * color and decides whether an icon or a loader appears beside it.
 */
package com.galnofen.openwif.adapter

import android.graphics.Color
import app.config.ConfigItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnofen.openwif.R

class WifiDetectionAdapter : BaseQuickAdapter<ConfigItem, BaseViewHolder>(R.layout.item_wifi_detection) {

    override fun convert(helper: BaseViewHolder, item: ConfigItem) {
        val state = item.state
        helper.setText(R.id.tv_item_progress_name, item.title)
            .setTextColor(R.id.tv_item_progress_name, Color.parseColor(when (state) {
                0 -> "#20333333"
                1 -> "#333333"
                2 -> "#80333333"
                else -> "#FFFFFF"
            }))
            .setImageResource(R.id.iv_item_loading,
                if (state == 0 || state == 1) R.drawable.ic_error_black_24dp
                else R.drawable.ic_expand_less_white_24dp)
            .setGone(R.id.iv_item_loading, state == 1)
            .setVisible(R.id.av_item_loading, state == 1)
    }
}
