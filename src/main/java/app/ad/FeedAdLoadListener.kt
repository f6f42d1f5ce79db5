/*
 * Receives feed load results for one FeedAdSlot: an error is only logged, and a non-empty result
 * stores its first ad in the slot.
 */
package app.ad

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener(
    private val slot: FeedAdSlot
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, msg: String?) {
        LogUtils.e(msg)
    }
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (ads == null || ads.isEmpty()) return
        slot.feedAd = ads[0]
    }
}
