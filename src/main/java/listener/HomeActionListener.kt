/*
 * One object serves HomeFragment as both a banner click listener and a confirm-prompt listener,
 * and forwards each event to the fragment.
 */
package listener

import com.galnofen.openwif.activity.main.HomeFragment
import com.galnofen.openwif.data.WiFiConfigChildData
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.youth.banner.listener.OnBannerListener
import callbacks.WifiPermissionCallback

/**
 * kind 0: a banner tap opens that feature's screen. kind 1: confirming the permission prompt asks
 * for the location permissions and, once both are granted, scans with the progress message.
 */
class HomeActionListener(@JvmField val fragment: HomeFragment, @JvmField val kind: Int) :
    OnBannerListener<Any>, OnConfirmListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        // The cast requires every banner item to be a WiFiConfigChildData; any other item throws.
        fragment.showWifiDetail(data as WiFiConfigChildData)
    }

    override fun onConfirm() {
        // Reads the fragment's mActivity, so that must be set by the time the user confirms.
        XXPermissions.with(fragment.mActivity)
            .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .request(WifiPermissionCallback { fragment.scanWifi(true) })
    }
}
