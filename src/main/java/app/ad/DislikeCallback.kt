/*
 * Clears the given container of all its views once a dislike option is selected; the show and
 * cancel events leave it as it is.
 */
package app.ad

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * 移除广告 View 的通用回调
 */
class DislikeCallback(
    private val container: FrameLayout
) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        // no-op
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {
        // no-op
    }
}
