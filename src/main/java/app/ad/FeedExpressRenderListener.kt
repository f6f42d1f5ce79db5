package app.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ad.AdInfoData

/**
 * Places the slot's ad view in the container after rendering and records its eCPM as "feed".
 */
class FeedExpressRenderListener(
    private val slot: FeedAdSlot,
    private val container: FrameLayout
) : MediationExpressRenderListener {

    override fun onAdShow() {
        slot.feedAd?.mediationManager?.showEcpm?.also {
            WiFi.adInfoList.add(AdInfoData("feed", it.ecpm))
        }
    }

    override fun onAdClick() {
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, forceFull: Boolean) {
        // Adds the ad's own adView, not the view argument. Nothing happens if the slot holds no
        // ad.
        val nativeAd = slot.feedAd ?: return
        val adView = nativeAd.adView
        // Cleared first so only one ad view stays in the container.
        container.removeAllViews()
        // The slot's ad may still sit in an earlier result screen's container (screen recreated, or a
        // feature screen without a feed code kept the slot); a view has one parent, so take it out first.
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.addView(adView)
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
    }
}
