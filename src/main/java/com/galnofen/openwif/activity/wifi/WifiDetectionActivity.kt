/*
 * Runs a timed detection screen: check items built from a comma-separated config hint advance step
 * by step as a countdown reports progress, while an icon spins. The timer's tick callback marks
 * items active or done and prints a percentage. Its finish callback completes the last item and
 * posts a delayed dispatch. Feed and full-screen ads are chosen by the incoming state and handed
 * to AdManager. Back presses are ignored, and the timer is cancelled on destroy.
 */
package com.galnofen.openwif.activity.wifi

import app.ad.AdManager
import app.ad.FeedAdLoadListener
import app.ad.FeedAdSlot
import app.ad.FullScreenVideoManager
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.gyf.immersionbar.ImmersionBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.WifiDetectionAdapter
import com.galnofen.openwif.databinding.ActivityWifiDetectionBinding
import com.galnofen.openwif.vm.WifiDetectionVM
import app.config.ConfigItem
import com.blankj.utilcode.util.ScreenUtils
import ext.setLinearLayoutManager
import app.toast.DispatchRunnable
import app.utils.CountDownTimers
import java.lang.ref.WeakReference

class WifiDetectionActivity : BaseActivity<WifiDetectionVM, ActivityWifiDetectionBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null
    private val mAdapter by lazy { WifiDetectionAdapter() }
    private var state = DEFAULT_STATE

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "state" extra falls back to DEFAULT_STATE; the value only chooses which ad
        // codes are requested below.
        state = intent.getIntExtra("state", DEFAULT_STATE)
        binding.recyclerView.setLinearLayoutManager()
        binding.recyclerView.adapter = mAdapter
        // Each hint entry becomes one item starting in state 0. The handlers below index items 0
        // to 3, so the hint must yield at least four entries.
        viewModel.getConfigChild(5).wifiHint.split(",").forEach {
            mAdapter.addData(ConfigItem(it, 0))
        }
        countDownTimer = CountDownTimers.newCountDownTimer(
            viewModel.startDelayMillis,
            65,
            {
                // Progress is truncated to an Int before matching 0, 24, 52 or 76. The state != 1
                // checks stop repeated ticks with the same whole value, such as 24.2 and 24.8,
                // from notifying twice.
                it.toInt().apply {
                    when (this) {
                        0 -> {
                            if (mAdapter.data[0].state != 1) {
                                mAdapter.data[0].state = 1
                                mAdapter.notifyItemChanged(0)
                            }
                        }

                        // At 24 the first item goes from active (1) to done (2) and the second
                        // becomes active; 52 and 76 do the same for the next pairs.
                        24 -> {
                            if (mAdapter.data[1].state != 1) {
                                mAdapter.data[0].state = 2
                                mAdapter.data[1].state = 1
                                mAdapter.notifyItemChanged(0)
                                mAdapter.notifyItemChanged(1)
                            }
                        }

                        52 -> {
                            if (mAdapter.data[2].state != 1) {
                                mAdapter.data[1].state = 2
                                mAdapter.data[2].state = 1
                                mAdapter.notifyItemChanged(1)
                                mAdapter.notifyItemChanged(2)
                            }
                        }

                        76 -> {
                            if (mAdapter.data[3].state != 1) {
                                mAdapter.data[2].state = 2
                                mAdapter.data[3].state = 1
                                mAdapter.notifyItemChanged(2)
                                mAdapter.notifyItemChanged(3)
                            }
                        }
                    }
                }
                // Prints the value with one decimal place, so 52.37 shows as "52.4%".
                binding.textView.text = "%.1f%%".format(it)
            }, {
                // No tick ever sets the fourth item to 2, so it is completed here and the label
                // forced to 100% before the dispatch is posted 468 ms later.
                binding.textView.text = "100%"
                mAdapter.data[3].state = 2
                mAdapter.notifyItemChanged(3)
                binding.textView.postDelayed(DispatchRunnable(this), 468)
            }).start()

        // 5400 degrees is 15 full turns, spread over the same startDelayMillis value that is
        // passed to the countdown.
        val rotation = ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 5400f)
        rotation.duration = viewModel.startDelayMillis // 设置动画的持续时间
        rotation.repeatCount = 0 // 如果要循环执行，设置重复次数
        rotation.start() // 开始动画

        // A null code skips the feed ad. The slot holds the activity only weakly and is stored in
        // AdManager before loading. The request asks for three ads at screen width, height 0,
        // muted.
        viewModel.getFeedAdCode(state)?.also {
            val feedAdSlot = FeedAdSlot(WeakReference(this), it)
            AdManager.feedSlot = feedAdSlot
            val activity: Activity? = feedAdSlot.activityRef.get()
            if (activity != null) {
                val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                feedAdSlot.adNative = adNative
                val adSlot = AdSlot.Builder()
                    .setCodeId(feedAdSlot.codeId)
                    .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                    .setAdCount(3)
                    .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                    .build()
                adNative.loadFeedAd(adSlot, FeedAdLoadListener(feedAdSlot))
            }
        }
        // A null code skips the full-screen video; otherwise the manager is stored in AdManager
        // and then loaded.
        viewModel.getFullAdCode(state)?.also {
            val fullScreenVideoManager = FullScreenVideoManager(WeakReference(this), it, false)
            AdManager.fullScreenAd = fullScreenVideoManager
            fullScreenVideoManager.load()
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        binding.titleBarBinding.apply {
            titleBar.title = "防踢保护"
            titleBar.setOnTitleBarListener(titleBarListener)
            // Clearing the left icon leaves the title bar without that control, in line with the
            // ignored back presses.
            titleBar.setLeftIcon(null)
            immersionBar.titleBar(titleBar)
        }
        immersionBar.init()
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
