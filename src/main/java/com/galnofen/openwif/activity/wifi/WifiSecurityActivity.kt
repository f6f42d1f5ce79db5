/*
 * Runs a timed security scan screen: rows split from config child 8's wifiHint are listed while an
 * image spins and an 80 ms countdown drives a percentage label. Before the countdown starts,
 * initView builds the feed ad and the full-screen video ad itself and stores each on AdManager,
 * but only when the view model returns a code for the intent's state. Ticks move rows from state 0
 * to 1 (current) and then to 2 (done) at fixed thresholds, and on finish DispatchRunnable is
 * posted.
 */
package com.galnofen.openwif.activity.wifi

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.data.WiFiConfigChildData
import com.galnofen.openwif.databinding.ActivityWifiSecurityBinding
import com.galnofen.openwif.vm.WiFiConfigVM
import app.ad.AdManager
import app.ad.FeedAdLoadListener
import app.ad.FeedAdSlot
import app.ad.FullScreenVideoManager
import app.config.ConfigItem
import app.utils.CountDownTimers
import com.blankj.utilcode.util.ScreenUtils
import ext.setLinearLayoutManager
import app.toast.DispatchRunnable
import java.lang.ref.WeakReference
import com.gyf.immersionbar.ImmersionBar

class WifiSecurityActivity : BaseActivity<WiFiConfigVM, ActivityWifiSecurityBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Fetched on first use by initView or initTitleBar and shared by both after that.
     */
    private val wifiConfig: WiFiConfigChildData by lazy { viewModel.getConfigChild(8) }

    val adapter: ConfigCleanAdapter by lazy { ConfigCleanAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            setLinearLayoutManager()
            adapter = this@WifiSecurityActivity.adapter
        }
        // Splitting "a,b,c,d" gives four rows in state 0; the tick handler reads rows 0 to 3, so
        // wifiHint needs at least four comma-separated entries.
        this@WifiSecurityActivity.adapter.setList(wifiConfig.wifiHint.split(",").map {
            ConfigItem(it, 0)
        })

        // Inside this run, the bare startDelayMillis resolves to the view model's property.
        viewModel.run {
            ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 360f * 14f).run {
                duration = startDelayMillis
                start()
            }

            // A missing extra reads as 0; a null code skips the feed ad entirely.
            val feedAdCode = viewModel.getFeedAdCode(intent.getIntExtra("state", 0))
            if (feedAdCode != null) {
                // Holding the activity through a WeakReference means this slot does not by itself
                // keep the activity alive.
                val loader = FeedAdSlot(WeakReference<Activity>(this@WifiSecurityActivity), feedAdCode)
                // Stored on AdManager before loading starts, replacing whatever slot it held.
                AdManager.feedSlot = loader
                val activity: Activity? = loader.activityRef.get()
                if (activity != null) {
                    val adNative = TTAdSdk.getAdManager().createAdNative(activity)
                    loader.adNative = adNative
                    // Requests three ads with screen-width images and muted mediation playback.
                    val adSlot = AdSlot.Builder()
                        .setCodeId(loader.codeId)
                        .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                        .setAdCount(3)
                        .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                        .build()
                    // Results go to FeedAdLoadListener, which receives the loader that now carries
                    // adNative.
                    adNative.loadFeedAd(adSlot, FeedAdLoadListener(loader))
                }
            }

            val videoAdCode = viewModel.getFullAdCode(intent.getIntExtra("state", 0))
            if (videoAdCode != null) {
                val videoManager =
                    FullScreenVideoManager(WeakReference<Activity>(this@WifiSecurityActivity), videoAdCode, false)
                // Published on AdManager before load() is called.
                AdManager.fullScreenAd = videoManager
                videoManager.load()
            }

            countDownTimer = CountDownTimers.newCountDownTimer(
                viewModel.startDelayMillis, 80L,
                {
                    // Move the loading marker to the next item as the progress passes each step
                    when {
                        // The state != 1 guard stops a row from being re-notified while ticks
                        // share one integer part: 26.1 and 26.9 both give 26, but only the first
                        // moves the marker from row 0 to row 1.
                        it.toInt() == 0 && adapter.data[0].state != 1 -> {
                            adapter.data[0].state = 1
                            adapter.notifyItemChanged(0)
                        }

                        it.toInt() == 26 && adapter.data[1].state != 1 -> {
                            adapter.data[0].state = 2
                            adapter.data[1].state = 1
                            adapter.notifyItemChanged(0)
                            adapter.notifyItemChanged(1)
                        }

                        it.toInt() == 50 && adapter.data[2].state != 1 -> {
                            adapter.data[1].state = 2
                            adapter.data[2].state = 1
                            adapter.notifyItemChanged(1)
                            adapter.notifyItemChanged(2)
                        }

                        it.toInt() == 75 && adapter.data[3].state != 1 -> {
                            adapter.data[2].state = 2
                            adapter.data[3].state = 1
                            adapter.notifyItemChanged(2)
                            adapter.notifyItemChanged(3)
                        }
                    }
                    binding.textView.text = "%.1f%%".format(it)
                },
                {
                    binding.textView.text = "100%"
                    adapter.data[3].state = 2
                    adapter.notifyItemChanged(3)
                    // After 480 ms with 100% and every row done on screen, DispatchRunnable runs;
                    // it is given only the activity, not the state extra.
                    binding.textView.postDelayed(DispatchRunnable(this@WifiSecurityActivity), 480)
                }
            ).start()
        }
    }

    /**
     * Empty and without super, so the system back action is ignored.
     */
    override fun onBackPressed() {
    }

    override fun initTitleBar() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.titleBarBinding.titleBar.apply {
                // The title shows wifiName from the same lazily loaded config that supplies the
                // rows.
                titleView.text = wifiConfig.wifiName
                setOnTitleBarListener(titleBarListener)
                setLeftIcon(null)
            })
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // countDownTimer stays null until initView assigns it, hence the ?. call.
        countDownTimer?.cancel()
    }
}
