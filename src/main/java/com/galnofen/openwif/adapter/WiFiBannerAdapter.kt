/*
 * Feeds a banner carousel with one page per WiFiConfigChildData, inflating item_wifi_banner and
 * caching its views in a holder. Each page's background image, texts and button style come from
 * two fields, wifiType and wifiFinish. The texts choose between their 1 and 2 variants through
 * isWifiFinished(). The image and the button background test wifiFinish == 0 directly.
 */
package com.galnofen.openwif.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnofen.openwif.R
import com.galnofen.openwif.data.WiFiConfigChildData
import com.youth.banner.adapter.BannerAdapter

import app.utils.AppUtils

class WiFiBannerAdapter(data: List<WiFiConfigChildData>) :
    BannerAdapter<WiFiConfigChildData, WiFiBannerAdapter.WiFiBannerHolder>(data) {

    override fun onBindView(holder: WiFiBannerHolder, data: WiFiConfigChildData, position: Int, size: Int) {

        // Glide loads a drawable resource id. Types 1, 5, 8 and 9 each have one image for
        // wifiFinish == 0 and another for any other value. For example, type 5 with wifiFinish 3
        // loads banner_bg_wx_wcg.
        Glide.with(holder.image).load(
            when (data.wifiType) {
                1 -> if (data.wifiFinish == 0) {
                    R.drawable.banner_bg_yzfsb
                } else {
                    R.drawable.banner_bg_fsb
                }
                5 -> if (data.wifiFinish == 0) {
                    R.drawable.banner_bg_wx_wfsb
                } else {
                    R.drawable.banner_bg_wx_wcg
                }
                8 -> if (data.wifiFinish == 0) {
                    R.drawable.banner_bg_zdbdl_dll
                } else {
                    R.drawable.banner_bg_zdbdl_ll9td
                }
                9 -> if (data.wifiFinish == 0) {
                    R.drawable.banner_bg_zxzw_yldl
                } else {
                    R.drawable.banner_bg_zxzw_ll5t
                }
                else -> 0
            }
        ).into(holder.image)

        // While isWifiFinished() is false the page shows wifiTitle1, wifiSubtitle1 and wifiBtn1,
        // and after that the 2 variants. Only title and subtitle pass through toSpannableIfHtml.
        holder.title.text = AppUtils.toSpannableIfHtml(
            if (!data.isWifiFinished()) {
                data.wifiTitle1
            } else {
                data.wifiTitle2
            }
        )

        holder.subtitle.text = AppUtils.toSpannableIfHtml(
            if (!data.isWifiFinished()) {
                data.wifiSubtitle1
            } else {
                data.wifiSubtitle2
            }
        )

        holder.action.text = if (!data.isWifiFinished()) {
            data.wifiBtn1
        } else {
            data.wifiBtn2
        }
        // The button background is the yz drawable only when wifiFinish is exactly 0, and the fs
        // drawable for any other value.
        holder.action.setBackgroundResource(
            if (data.wifiFinish == 0) {
                R.drawable.bg_wifi_banner_action_btn_yz
            } else {
                R.drawable.bg_wifi_banner_action_btn_fs
            }
        )
    }

    /**
     * attachToRoot is false because RecyclerView adds the returned view to its parent itself.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): WiFiBannerHolder {
        return WiFiBannerHolder(
            LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_wifi_banner, parent, false)
        )
    }

    /**
     * Looks up the item views once, when the holder is created, so each rebind reuses them instead
     * of searching the layout again.
     */
    class WiFiBannerHolder(view: View): RecyclerView.ViewHolder(view) {

        val layout: RelativeLayout = view.findViewById(R.id.rl_item_root)
        val image: AppCompatImageView = view.findViewById(R.id.iv_banner_icon)
        val title: TextView = view.findViewById(R.id.tv_banner_title)
        val subtitle: TextView = view.findViewById(R.id.tv_banner_subtitle)
        val action: AppCompatButton = view.findViewById(R.id.btn_banner)

    }
}
