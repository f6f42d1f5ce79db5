package ui

import app.ad.AdFlags
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.Observer
import me.hgj.mvvmhelper.base.appContext
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.galnofen.openwif.activity.main.HomeFragment
import com.galnofen.openwif.activity.splash.SplashAppActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.ADInfoManager
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ScreenUtils
import app.splash.SplashAdCallback

/**
 * type picks the branch in onChanged and must match the constructor's class, because owner is
 * cast to that class.
 */
class LiveDataObserver : Observer<Any> {
    @JvmField
    val type: Int

    @JvmField
    val owner: Any

    constructor(fragment: HomeFragment) {
        type = 0
        owner = fragment
    }

    constructor(activity: SplashAppActivity) {
        type = 1
        this.owner = activity
    }
    
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> { // HomeFragment
                updateWifiList()
            }
            1 -> { // SplashAppActivity
                handleSplash()
            }
        }
    }
    
    private fun updateWifiList() {
        try {
            // Failures while updating the scan results are swallowed, and refresh still runs.
            val fragment = owner as HomeFragment
            fragment.updateScanResults(fragment.viewModel.index)
        } catch (e: Exception) {
        }
        (owner as HomeFragment).loadData()
    }

    private fun handleSplash() {
        val splashActivity = owner as SplashAppActivity
        val repository = ConfigSettingRepository
        val config = repository.appConfig
        if (config != null && config.riskCheck == 1) {
            // Detection runs only while no risk is stored. A device that passes every check and
            // has fewer than 2 launches stays at 0, so the checks run again on the next launch.
            if (repository.deviceRisk == 0) {
                // Rooted devices, emulators and devices with USB debugging enabled are flagged
                val tags = Build.TAGS
                // Builds signed with test keys count as rooted without checking the file system.
                var rooted = tags != null && tags.contains("test-keys")
                if (!rooted) {
                    val suPaths = arrayOf(
                        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                        "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                        "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
                        "/su/bin/su"
                    )
                    rooted = suPaths.any { File(it).exists() }
                }
                if (!rooted) {
                    // Ask "which" for an su binary
                    var process: Process? = null
                    // Any output line from which means an su path was found. An exec or read
                    // failure counts as not rooted, and the process is always destroyed.
                    rooted = try {
                        process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                        BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                    } catch (e: Throwable) {
                        false
                    } finally {
                        process?.destroy()
                    }
                }
                if (rooted) {
                    repository.updateDeviceRisk(3)
                } else {
                    val fingerprint = Build.FINGERPRINT
                    val model = Build.MODEL
                    var emulator = fingerprint.startsWith("generic")
                            || fingerprint.lowercase(Locale.getDefault()).contains("vbox")
                            || fingerprint.lowercase(Locale.getDefault()).contains("test-keys")
                            || model.contains("google_sdk")
                            || model.contains("Emulator")
                            || model.contains("Android SDK built for x86")
                            || Build.MANUFACTURER.contains("Genymotion")
                            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                            || "google_sdk" == Build.PRODUCT
                    if (!emulator) {
                        val telephony = appContext.getSystemService("phone") as TelephonyManager?
                        val operatorName = telephony?.networkOperatorName ?: ""
                        // An operator name of "android" marks an emulator outright. Otherwise, the
                        // device counts as an emulator when nothing can handle a DIAL intent.
                        emulator = if (operatorName.lowercase(Locale.getDefault()) != "android") {
                            // Devices without a dialer are treated as emulators
                            val intent = Intent()
                            intent.data = Uri.parse("tel:123456")
                            intent.action = "android.intent.action.DIAL"
                            intent.resolveActivity(appContext.packageManager) == null
                        } else {
                            true
                        }
                    }
                    // adb_enabled falls back to 0 when the setting is absent. An emulator or
                    // enabled USB debugging both store risk 3.
                    if (!emulator && Settings.Secure.getInt(appContext.contentResolver, "adb_enabled", 0) <= 0) {
                        // A ringer mode of 0 is silent mode, which stores risk 4 before the launch
                        // count is checked.
                        if ((appContext.getSystemService("audio") as AudioManager).ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            repository.updateDeviceRisk(4)
                        } else if (WiFi.launchCount >= 2) {
                            repository.updateDeviceRisk(1)
                        }
                    } else {
                        repository.updateDeviceRisk(3)
                    }
                }
            }
            if (repository.deviceRisk != 0) {
                // The mark is set once and never cleared here.
                if (!repository.riskMarked) {
                    repository.riskMarked = true
                }
            }
        }
        val pollConfig = repository.appConfig
        // A poll interval of 0 disables polling. The coroutine runs in GlobalScope, so it is not
        // cancelled when this activity finishes.
        if (pollConfig?.pollInterval != 0L) {
            val interval = pollConfig?.pollInterval ?: 0L
            // Ad info polling is started only once
            if (interval != 0L && !AdFlags.pollingStarted) {
                AdFlags.pollingStarted = true
                GlobalScope.launch {
                    ADInfoManager.poll(interval)
                }
            }
        }
        val codeId = splashActivity.viewModel.getAdCode("adLaunch")
        if (codeId != null) {
            val adConfig = repository.appConfig
            // A missing config does not disable the splash ad. Only isShowSplash == 0 does.
            if (adConfig?.isShowSplash != 0) {
                val adNative = TTAdSdk.getAdManager().createAdNative(splashActivity)
                val builder = AdSlot.Builder().setCodeId(codeId)
                val width = ScreenUtils.getScreenWidth()
                val windowManager = appContext.getSystemService("window") as WindowManager
                val defaultDisplay = windowManager.defaultDisplay
                // Stays 0 if the reflective call fails, so the ad is then requested with height 0.
                var height = 0
                // Real screen height, including system bars
                try {
                    val metrics = DisplayMetrics()
                    Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics::class.java)
                        .invoke(defaultDisplay, metrics)
                    height = metrics.heightPixels
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The last argument, 10000, is the load timeout. The return below keeps proceed
                // from also running here.
                adNative.loadSplashAd(builder.setImageAcceptedSize(width, height).build(), SplashAdCallback(splashActivity), 10000)
                return
            }
        }
        // Reached when there is no "adLaunch" ad id or the splash ad is disabled.
        splashActivity.navigateNext()
    }
}
