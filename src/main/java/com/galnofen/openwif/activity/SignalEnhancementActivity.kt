/*
 * Plays a timed signal-boost animation in which four steps taken from the config hint advance as a
 * countdown reports percentages. The percentage text updates on each tick, and an image spins for
 * the same duration. When the countdown finishes, the last step is marked done and a
 * DelayedNavigator built from the intent's state runs 590 ms later. Full-screen and feed ads for
 * that state are requested at start, and the back button is ignored while the screen is shown.
 */
package com.galnofen.openwif.activity

import ui.action.DelayedNavigator
import app.ad.AdManager
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import com.gyf.immersionbar.ImmersionBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.databinding.ActivitySignalEnhancementBinding
import com.galnofen.openwif.vm.WiFiConfigVM
import ext.setLinearLayoutManager
import app.config.ConfigItem
import app.utils.CountDownTimers
import kotlin.random.Random

class SignalEnhancementActivity : BaseActivity<WiFiConfigVM, ActivitySignalEnhancementBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Child config at index 2 supplies the title text and the comma-separated step hints.
     */
    private val config by lazy { viewModel.getConfigChild(2) }
    private val adapter by lazy { ConfigCleanAdapter() }
    /**
     * nextLong(1, 1500) yields 1 to 1499, so each run lasts 7001 to 8499 ms. The countdown and the
     * rotation both use this duration.
     */
    private val downTime: Long = Random(System.currentTimeMillis())
        .nextLong(1, 1500) + 7000

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBarBinding.apply {
            titleBar.apply {
                titleView.text = config.wifiName
                setLeftIcon(null)
                setOnTitleBarListener(titleBarListener)
            }
        }
        binding.recyclerView.apply {
            setLinearLayoutManager()
            adapter = this@SignalEnhancementActivity.adapter
        }
        // wifiHint must split into at least four comma-separated parts; with fewer, hints[3]
        // throws.
        var hints = config.wifiHint.split(",")
        adapter.setList(
            listOf(
                ConfigItem(hints[0], DEFAULT_STATE),
                ConfigItem(hints[1], DEFAULT_STATE),
                ConfigItem(hints[2], DEFAULT_STATE),
                ConfigItem(hints[3], DEFAULT_STATE)
            )
        )

        val state = intent.getIntExtra("state", DEFAULT_STATE)
        // Ticks every 83 ms. At 0, 24, 52 and 76 percent, the matching step goes to state 1 and
        // the step before it to 2. The state != 1 guard keeps later ticks that truncate to the
        // same integer from repeating the update.
        countDownTimer = CountDownTimers.newCountDownTimer(downTime,
            83L,
            tickCallback = {
                val percent = it.toInt()
                if (percent == 0) {
                    if (adapter.data[0].state != 1) {
                        adapter.data[0].state = 1
                        adapter.notifyItemChanged(0)
                    }
                }
                if (percent == 24) {
                    if (adapter.data[1].state != 1) {
                        adapter.data[0].state = 2
                        adapter.data[1].state = 1
                        adapter.notifyItemChanged(0)
                        adapter.notifyItemChanged(1)
                    }
                }
                if (percent == 52) {
                    if (adapter.data[2].state != 1) {
                        adapter.data[1].state = 2
                        adapter.data[2].state = 1
                        adapter.notifyItemChanged(1)
                        adapter.notifyItemChanged(2)
                    }
                }
                if (percent == 76) {
                    if (adapter.data[3].state != 1) {
                        adapter.data[2].state = 2
                        adapter.data[3].state = 1
                        adapter.notifyItemChanged(2)
                        adapter.notifyItemChanged(3)
                    }
                }
                binding.textView.text = "%.1f%%".format(it)
            },
            finishCallback = {
                binding.textView.text = "100%"
                adapter.data[3].state = 2
                adapter.notifyItemChanged(3)

                binding.textView.postDelayed(
                    DelayedNavigator(
                        state,
                        this@SignalEnhancementActivity
                    ),
                    590
                )
            }
        )
            .start()
        // 1920 + 2400 = 4320 degrees, twelve full turns spread over downTime.
        ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 1920f + 2400f).apply {
            duration = downTime
            repeatCount = 0
            start()
        }

        val adState = intent.getIntExtra("state", DEFAULT_STATE)
        AdManager.loadFullScreenAd(this, viewModel.getFullAdCode(adState))

        AdManager.loadFeedAd(this,viewModel.getFeedAdCode(adState))

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.titleBarBinding.titleBar)
            init()
        }
    }

    /**
     * Left empty and without calling super, so back presses do nothing on this screen.
     */
    override fun onBackPressed() {

    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
