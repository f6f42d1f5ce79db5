/*
 * Binds each ConfigItem into an item_config_clean row, with the row's look driven entirely by the
 * item's numeric state. State 0 shows an empty circle and a dimmed title, state 1 swaps the arrow
 * for a loader, and state 2 shows a collapse arrow.
 */
package com.galnofen.openwif.adapter

import android.graphics.Color
import app.config.ConfigItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnofen.openwif.R

class ConfigCleanAdapter : BaseQuickAdapter<ConfigItem, BaseViewHolder>(R.layout.item_config_clean) {

    override fun convert(helper: BaseViewHolder, item: ConfigItem) {
        val state = item.state
        helper.setImageResource(
            R.id.iv_item_circle,
            if (state != 0) R.drawable.ic_check_circle_black_24dp else R.drawable.ic_radio_button_unchecked_white_24dp)
            .setText(R.id.tv_item_progress_name, item.title)
            .setTextColor(R.id.tv_item_progress_name, Color.parseColor(
                if (state == 0) "#80FFFFFF" else if (state == 2) "#CCFFFFFF" else "#FFFFFF"))
            .setImageResource(R.id.iv_item_loading, if (state == 2) R.drawable.ic_expand_less_white_24dp else R.drawable.ic_expand_more_white_24dp)
            .setGone(R.id.iv_item_loading, state == 1)
            .setVisible(R.id.av_item_loading, state == 1)
    }
}
