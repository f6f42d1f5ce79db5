/*
 * Shows a four-step progress screen for the Wi-Fi config chosen from the view model, and starts
 * loading full-screen and feed ads while it runs. initView fills the adapter with hint rows at
 * state 0 and starts a countdown timer. The timer's tick callback advances row states and the
 * percentage text. Its finish callback marks the last row done and posts DispatchRunnable. The
 * timer field is shared with onDestroy, which cancels it, and back presses are swallowed.
 */
package com.galnofen.openwif.activity.network

import app.ad.AdManager
import app.ad.FeedAdLoadListener
import app.ad.FeedAdSlot
import app.ad.FullScreenVideoManager
import android.os.Bundle
import android.os.CountDownTimer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.databinding.ActivityNodeConsolidationBinding
import com.galnofen.openwif.vm.WiFiConfigVM
import ext.setLinearLayoutManager
import java.lang.ref.WeakReference
import app.config.ConfigItem
import app.toast.DispatchRunnable
import app.utils.CountDownTimers
import com.hjq.bar.OnTitleBarListener
import com.blankj.utilcode.util.ScreenUtils

class NodeConsolidationActivity : BaseActivity<WiFiConfigVM, ActivityNodeConsolidationBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Resolved on first access, once the view model exists; index 4 picks the config whose hint
     * list fills the rows and whose Wi-Fi name titles the bar.
     */
    private val wifiConfig by lazy {
        viewModel.getConfigChild(4)
    }

    private val adapter by lazy {
        ConfigCleanAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        binding.recyclerView.let {
            it.setLinearLayoutManager()
            it.adapter = adapter
        }
        // Every hint starts at state 0. The tick callback reads indexes 0 to 3, so a hint list
        // shorter than four entries makes it throw IndexOutOfBoundsException when the matching
        // percent is reached.
        adapter.setList(wifiConfig.getHintList().map {
            ConfigItem(it, 0)
        }.toMutableList())
        // Progress is treated as a percentage. For example, 24.6 truncates to 24, which moves row
        // 0 from state 1 to 2 and row 1 from 0 to 1, while the text shows 24.6%.
        countDownTimer = CountDownTimers.newCountDownTimer(viewModel.startDelayMillis, 81, { progress ->
            //进度到达各节点时依次推进条目状态
            val percent = progress.toInt()
            // The state != 1 checks stop several ticks that truncate to the same whole percent
            // from repeating the same update and notifications.
            when {
                percent == 0 && adapter.data[0].state != 1 -> {
                    adapter.data[0].state = 1
                    adapter.notifyItemChanged(0)
                }
                percent == 24 && adapter.data[1].state != 1 -> {
                    adapter.data[0].state = 2
                    adapter.data[1].state = 1
                    adapter.notifyItemChanged(0)
                    adapter.notifyItemChanged(1)
                }
                percent == 52 && adapter.data[2].state != 1 -> {
                    adapter.data[1].state = 2
                    adapter.data[2].state = 1
                    adapter.notifyItemChanged(1)
                    adapter.notifyItemChanged(2)
                }
                percent == 76 && adapter.data[3].state != 1 -> {
                    adapter.data[2].state = 2
                    adapter.data[3].state = 1
                    adapter.notifyItemChanged(2)
                    adapter.notifyItemChanged(3)
                }
            }
            binding.textView.text = String.format(
                "%.1f%%",
                progress
            )
        }, {
            // On finish the text is set to 100% and the last row to state 2, then DispatchRunnable
            // is posted on the text view's queue 498 ms later.
            binding.textView.text = "100%"
            adapter.data[3].state = 2
            adapter.notifyItemChanged(3)
            binding.textView.postDelayed(DispatchRunnable(this), 498)
        }).start()

        //初始化广告
        val state = intent.getIntExtra("state", 0)
        // A null code skips the full-screen ad. The manager keeps only a weak reference, so
        // storing it in the global AdManager does not hold this activity alive after it is
        // destroyed.
        val fullAdCode = viewModel.getFullAdCode(state)
        if (fullAdCode != null) {
            val fullScreenAd = FullScreenVideoManager(WeakReference(this@NodeConsolidationActivity), fullAdCode, false)
            AdManager.fullScreenAd = fullScreenAd
            fullScreenAd.load()
        }
        val feedAdCode = viewModel.getFeedAdCode(state)
        if (feedAdCode != null) {
            val feedSlot = FeedAdSlot(WeakReference(this@NodeConsolidationActivity), feedAdCode)
            AdManager.feedSlot = feedSlot
            // The reference is read right after it is made, while this activity is still strongly
            // held, so the null branch only guards.
            val activity = feedSlot.activityRef.get()
            if (activity != null) {
                val adNative = TTAdSdk.getAdManager().createAdNative(activity)
                feedSlot.adNative = adNative
                // Requests up to three feed ads sized to the screen width with muted media.
                // Results go to FeedAdLoadListener, which receives the slot that also stores the
                // native loader.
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

    override fun initTitleBar() {
        val immersionBar = ImmersionBar.with(this, false)
        val titleBar = binding.titleBarBinding.titleBar
        titleBar.titleView.text = wifiConfig.wifiName
        titleBar.setOnTitleBarListener(titleBarListener)
        // The left icon is cleared, so the bar shows no back arrow.
        titleBar.setLeftIcon(null)
        immersionBar.titleBar(titleBar)
        immersionBar.init()
    }

    /**
     * Not calling super means the system back button does not finish this screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
