/*
 * Starts ad loads for an activity and keeps the latest full-screen and feed handlers in two shared
 * fields, so each new load replaces the previous handler. Both loads hold the activity only
 * through a WeakReference and do nothing when codeId is null. Feed results arrive later through
 * FeedAdLoadListener, which fills feedSlot.feedAd.
 */
package app.ad

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import java.lang.ref.WeakReference

object AdManager {
    var fullScreenAd: FullScreenVideoManager? = null
    var feedSlot: FeedAdSlot? = null

    fun loadFullScreenAd(activity: Activity, codeId: String?, autoShow: Boolean = false) {
        if (codeId == null) return
        fullScreenAd = FullScreenVideoManager(WeakReference(activity), codeId, autoShow).apply { load() }
    }

    fun loadFeedAd(activity: Activity, codeId: String?) {
        if (codeId == null) return
        feedSlot = FeedAdSlot(WeakReference(activity), codeId).apply {
            // If the activity is already gone, the slot is still stored but no request is made, so
            // its feedAd stays null.
            val activity = activityRef.get() ?: return@apply
            adNative = TTAdSdk.getAdManager().createAdNative(activity)
            // Requests up to three ads at full screen width with a height of 0; the listener keeps
            // only the first.
            adNative?.loadFeedAd(
                AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                    .setAdCount(3)
                    .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                    .build(),
                FeedAdLoadListener(this)
            )
        }
    }
}
