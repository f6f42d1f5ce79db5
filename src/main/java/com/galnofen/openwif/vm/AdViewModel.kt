/*
 * Turns ad placement keys into ad unit ids using the stored ad configuration, and starts
 * full-screen video ads. The feed and full-screen lookups map a numeric type to a key and pass it
 * to getAdCode, which checks the global ad switch and audit mode before it searches the list.
 */
package com.galnofen.openwif.vm

import app.ad.FullScreenVideoManager
import android.app.Activity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import java.lang.ref.WeakReference

open class AdViewModel : BaseViewModel() {
    fun getAdCode(key: String): String? {
        // adLaunch skips the global switch. Every other key needs isShowAd to be non-zero, and a
        // missing appConfig counts as ads on.
        if (!(key == "adLaunch" || ConfigSettingRepository.appConfig?.isShowAd != 0)) return null
        // In audit model, only adLaunch and adLaunchAudit still resolve.
        if (key != "adLaunch" && key != "adLaunchAudit" && ConfigSettingRepository.getAuditModel()) return null
        val adsList = ConfigSettingRepository.adConfig.adsConfig
        if (adsList.isEmpty()) return null
        // The first entry with a matching codeKey decides the result, so a later duplicate is
        // never read.
        val data = adsList.find { it.codeKey == key }
        if (data != null && data.codeState == 1) {
            return data.codeId
        }
        return null
    }

    fun getFeedAdCode(type: Int): String? {
        return when (type) {
            1 -> getAdCode("adFeedAuto")
            2 -> getAdCode("adFeedSplash")
            else -> getAdCode("adFeedDefault")
        }
    }

    fun getFullAdCode(type: Int): String? {
        return when (type) {
            1 -> getAdCode("adFullAuto")
            2 -> getAdCode("adFullSplash")
            else -> getAdCode("adFullDefault")
        }
    }

    fun showAd(activity: Activity, codeId: String, autoShow: Boolean) {
        // Loading starts at once, and the manager holds the activity only weakly.
        FullScreenVideoManager(WeakReference(activity), codeId, autoShow).load()
    }
}
