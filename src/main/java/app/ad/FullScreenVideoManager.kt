/*
 * Loads one full-screen video ad and shows it, either by itself when autoShow is set or when show
 * is called. load must run first, because it creates the loader, and fullScreenAd is filled only
 * after the video is cached. Callers can poll three flags: adCached is set after caching, adShown
 * when the ad appears, and adError on a load failure or when the ad closes.
 */
package app.ad

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.AdInfoData
import java.lang.ref.WeakReference

class FullScreenVideoManager(
    private val activityRef: WeakReference<Activity>,
    private val codeId: String,
    private val autoShow: Boolean
) {
    private lateinit var adNativeLoader: TTAdNative

    var fullScreenAd: TTFullScreenVideoAd? = null
        private set

    var adError = false
        private set
    var adCached = false
        private set
    var adShown = false
        private set

    fun load() {
        // If the activity has already been collected, load returns without a request and every
        // flag stays false.
        val activity = activityRef.get() ?: return
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)

        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()

        adNativeLoader.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.e("code=$code msg=$message")
                adError = true
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            override fun onFullScreenVideoCached() {
            }

            // Only this callback keeps the ad, so a show call made before caching returns without
            // doing anything.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                adCached = true
                fullScreenAd = ad
                if (autoShow) {
                    // Shows the ad with the activity captured when load ran.
                    show(activity)
                }
            }
        })
    }

    fun show(activity: Activity) {
        val ad = fullScreenAd ?: return
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                adShown = true
                // Records the shown ad's eCPM under the label full when the mediation layer
                // reports one.
                fullScreenAd?.mediationManager?.showEcpm?.also {
                    WiFi.adInfoList.add(AdInfoData("full", it.ecpm))
                }
            }

            override fun onAdVideoBarClick() { /* 广告条点击 */ }

            override fun onAdClose() {
                // Closing also sets adError, so adError alone does not tell a failed load from a
                // finished ad.
                adError = true
            }

            override fun onVideoComplete() { /* 完播 */ }

            override fun onSkippedVideo() { /* 跳过 */ }
        })
        fullScreenAd!!.showFullScreenVideoAd(activity)
    }
}
