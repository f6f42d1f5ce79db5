/*
 * Shows a timed acceleration run for the first config child from WiFiConfigVM. The run has a
 * rotating view, a background colour fade, and a four-row checklist whose rows move from pending
 * to in progress to done as a countdown timer ticks. The spin and the timer both last
 * viewModel.startDelayMillis, and when the timer finishes, a DispatchRunnable is posted 450 ms
 * later. Meanwhile, a full-screen video ad and a feed ad are loaded into AdManager when the view
 * model returns codes for this screen's state. The back key is disabled, and the timer is
 * cancelled in onDestroy.
 */
package com.galnofen.openwif.activity.network

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.CountDownTimer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import app.ad.AdManager
import app.ad.FeedAdLoadListener
import app.ad.FeedAdSlot
import app.ad.FullScreenVideoManager
import app.config.ConfigItem
import app.toast.DispatchRunnable
import app.utils.CountDownTimers
import com.galnofen.openwif.databinding.ActivityAccelerationBinding
import ext.setLinearLayoutManager
import com.galnofen.openwif.vm.WiFiConfigVM
import com.blankj.utilcode.util.ScreenUtils
import java.lang.ref.WeakReference

/**
 * 页面功能描述：网络加速页面
 */
class AccelerationActivity : BaseActivity<WiFiConfigVM, ActivityAccelerationBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * 默认状态
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Read from the launching intent's "state" extra on first use, falling back to DEFAULT_STATE;
     * here it only selects which ad codes the view model returns.
     */
    private val mState: Int by lazy { intent.getIntExtra("state", DEFAULT_STATE) }

    private val mAdapter: ConfigCleanAdapter by lazy {
        ConfigCleanAdapter()
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.layoutTitleBar.titleBar)
        immersionBar.init()
    }

    /**
     * Empty override that does not call super, so the back key does nothing while the run is in
     * progress.
     */
    override fun onBackPressed() {}

    override fun initView(savedInstanceState: Bundle?) {
        // Fixed child index 1: its wifiName titles the page and its comma-separated wifiHint
        // supplies the checklist rows.
        val item = viewModel.getConfigChild(1)

        binding.layoutTitleBar.titleBar.apply {
            setTitle(item.wifiName)
            setOnTitleBarListener(titleBarListener)
            setLeftIcon(null)
        }
        binding.tvAccelerationSubtitle.setText("网络加速中...")

        binding.rlvConfig.apply {
            setLinearLayoutManager()
            adapter = mAdapter
        }

        val list = ArrayList<ConfigItem>()
        // Every row starts at state 0. The tick code below indexes rows 0 to 3, so wifiHint must
        // split into at least four parts, for example "a,b,c,d".
        item.wifiHint.split(",").forEachIndexed { _, hint ->
            list.add(ConfigItem(hint, 0))
        }
        mAdapter.setList(list)

        // 旋转4320度
        val animatorDetail = ObjectAnimator.ofFloat(binding.rlAnimatorRoot, "rotation", 0f, 4320f)
        // 旋转时间
        animatorDetail.duration = viewModel.startDelayMillis
        // 重复次数
        animatorDetail.repeatCount = 0
        // 4320 degrees is twelve full turns over the same duration as the timer, so the spin ends
        // at about the time the timer finishes.
        animatorDetail.start()

        // 条目状态：1 表示进行中，2 表示已完成
        countDownTimer = CountDownTimers.newCountDownTimer(
            viewModel.startDelayMillis,
            83,
            tickCallback = {
                when (it.toInt()) {
                    // The thresholds 0, 24, 52 and 76 on the integer part of the tick value pass
                    // the in-progress mark down the list. For example, at 24 row 0 becomes done
                    // (2) and row 1 becomes in progress (1). The state != 1 guard stops repeated
                    // ticks with the same integer part from notifying the adapter again.
                    0 -> {
                        if (mAdapter.data[0].state != 1) {
                            mAdapter.data[0].state = 1
                            mAdapter.notifyItemChanged(0)
                        }
                    }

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
                binding.tvTypeProgress.text = String.format("%.1f%%", it)
            },
            finishCallback = {
                binding.tvTypeProgress.text = "100%"
                mAdapter.data[3].state = 2
                mAdapter.notifyItemChanged(3)

                binding.tvTypeProgress.postDelayed(DispatchRunnable(this), 450)
            }).start()

        // Both drawables use the same colour for the gradient start and end, so each is a solid
        // colour; they are the two layers the TransitionDrawable fades between.
        val normalDrawable = DrawableCreator.Builder()
            .setGradientColor(Color.parseColor("#121C46"), Color.parseColor("#121C46"))
            .build()
        val pressedDrawable = DrawableCreator.Builder()
            .setGradientColor(Color.parseColor("#29D372"), Color.parseColor("#29D372"))
            .build()

        // 创建过渡Drawable
        val transitionDrawable = TransitionDrawable(arrayOf(normalDrawable, pressedDrawable))
        // The background fades over a fixed 10 s, whatever startDelayMillis is.
        binding.constraintRoot.background = transitionDrawable
        // 设置过渡时间（以毫秒为单位）
        transitionDrawable.startTransition(10000)

        //全屏视频
        val key = viewModel.getFullAdCode(mState)
        if (key != null) {
            AdManager.fullScreenAd =
                FullScreenVideoManager(WeakReference(this), key, false).apply {
                    //加载广告
                    load()
                }
        }

        //信息流广告
        val feedKey = viewModel.getFeedAdCode(mState)
        if (feedKey != null) {
            // The slot holds the activity only weakly and is stored in AdManager, so the load
            // listener can reach it later. The activity is read back from the reference before the
            // ad native is created, and nothing loads if it is already gone.
            val feedSlot = FeedAdSlot(WeakReference(this), feedKey)
            AdManager.feedSlot = feedSlot
            //加载广告
            val activity: Activity? = feedSlot.activityRef.get()
            if (activity != null) {
                val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                feedSlot.adNative = adNative
                // Requests up to three feed ads, sized to the screen width, with mediation set to
                // muted.
                val adSlot = AdSlot.Builder()
                    .setCodeId(feedSlot.codeId)
                    .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                    .setAdCount(3)
                    .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                    .build()
                adNative.loadFeedAd(adSlot, FeedAdLoadListener(feedSlot))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
