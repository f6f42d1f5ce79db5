/*
 * Shared state for one feed request: the activity reference and code, plus the loader and the
 * loaded ad.
 */
package app.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import java.lang.ref.WeakReference

/**
 * 信息流槽位
 */
class FeedAdSlot(
    val activityRef: WeakReference<Activity>,
    val codeId: String
) {
    var feedAd: TTFeedAd? = null
    var adNative: TTAdNative? = null
}
