package callbacks

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback

class WifiPermissionCallback(@JvmField val callback: () -> Unit) : OnPermissionCallback {
    /**
     * doNotAskAgain is ignored, so a permanent denial only shows the same toast.
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        ToastUtils.showShort("WiFi列表需要授权定位权限后才能使用!")
    }

    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
        // A partial grant counts as a denial, so the callback runs only when every permission was
        // granted.
        if (isAll)  {
            callback.invoke()
        } else {
            ToastUtils.showShort("WiFi列表需要授权定位权限后才能使用!")
        }
    }
}
