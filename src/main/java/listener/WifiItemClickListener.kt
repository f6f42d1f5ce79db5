/*
 * Row click listener for the home fragment's nearby Wi-Fi list.
 */
package listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galnofen.openwif.activity.main.HomeFragment
import com.lxj.xpopup.XPopup

/**
 * A tap on a nearby Wi-Fi row does what a row of MyWifiListActivity does: asks, then opens the
 * system Wi-Fi settings.
 */
class WifiItemClickListener(@JvmField val fragment: HomeFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // adapter and position are not read, so every row gives the same prompt and the same
        // settings screen, and the tapped network is not passed on.
        XPopup.Builder(fragment.mActivity)
            .asConfirm("", "是否连接当前WiFi？") {
                fragment.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            .show()
    }
}
