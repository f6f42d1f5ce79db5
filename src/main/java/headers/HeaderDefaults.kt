/*
 * Builds the tracker header once, on the first read of instance, from the app's label and version
 * and the device's id and locale.
 */
package headers

import analytics.Header
import com.blankj.utilcode.util.DeviceUtils
import me.hgj.mvvmhelper.base.appContext
import java.util.Locale

/**
 * The header fields the app and the device give the tracker, read once.
 */
object HeaderDefaults {
    val instance: Header by lazy {
        val app = appContext
        Header(Header.Builder().apply {
            appName = app.applicationInfo.loadLabel(app.packageManager).toString()
            versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
            deviceId = DeviceUtils.getUniqueDeviceId()
            osName = "Android"
            // The locale is read at that moment, so a later language change is not reflected.
            language = Locale.getDefault().language
            region = Locale.getDefault().country
        })
    }
}
