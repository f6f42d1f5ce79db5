/*
 * Puts a rendered splash ad into the splash screen's frame layout and attaches an event listener.
 * The listener records the ad's eCPM and leaves the screen when the ad closes. A load success
 * alone does nothing, because the ad is shown only after rendering succeeds.
 */
package app.splash

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.galnofen.openwif.activity.splash.SplashAppActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.AdInfoData

/**
 * Splash ad listener. A load or render failure or the ad closing hand control to
 * activity.navigateNext().
 */
class SplashAdCallback(
    private val activity: SplashAppActivity
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
        csjSplashAd. run {
            setSplashAdListener(SplashAdEventListener(activity))

            val view = splashView
            activity.binding.frameLayout.let {
                // Clears the frame first, so the splash view is the only child in it.
                it.removeAllViews()
                it.addView(view)
            }

        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        LogUtils.e(error?.msg)
        activity.navigateNext()
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        LogUtils.e(error?.msg)
        activity.navigateNext()
    }

    private class SplashAdEventListener(
        private val activity: SplashAppActivity
    ) : CSJSplashAd.SplashAdListener {

        override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
            // Records the eCPM under the label splash when the mediation layer reports one.
            csjSplashAd.mediationManager.showEcpm?.also {
                WiFi.adInfoList.add(AdInfoData("splash", it.ecpm))
            }
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            // Every close type leads to the next screen.
            activity.navigateNext()
        }

    }
}
