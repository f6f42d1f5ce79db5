/*
 * Runs a timed scan screen: hint rows from config child 6 are listed while an image spins and a
 * countdown drives a percentage label. Each tick compares the progress with fixed thresholds and
 * moves rows from state 0 to 1 (current) and then to 2 (done). On finish the last row is marked
 * done and DelayedNavigator is posted with the intent's state, which also picks the ad codes
 * loaded at the end of initView.
 */
package com.galnofen.openwif.activity.wifi

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import app.ad.AdManager
import app.config.ConfigItem
import app.utils.CountDownTimers
import com.hjq.bar.TitleBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.data.WiFiConfigChildData
import com.galnofen.openwif.databinding.ActivityWifiManagerBinding
import com.galnofen.openwif.vm.WifiDetectionVM
import com.hjq.bar.OnTitleBarListener
import ui.action.DelayedNavigator
import ext.setLinearLayoutManager
import com.gyf.immersionbar.ImmersionBar

class WifiManagerActivity : BaseActivity<WifiDetectionVM, ActivityWifiManagerBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Fetched on first use by initView or initTitleBar, whichever comes first, and then shared by
     * both.
     */
    private val wifiConfig: WiFiConfigChildData by lazy { viewModel.getConfigChild(6) }

    val adapter: ConfigCleanAdapter by lazy { ConfigCleanAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        binding.recyclerView.run {
            setLinearLayoutManager()
            // Inside run, a bare adapter means the RecyclerView's own property, so the activity's
            // adapter must be named through this@WifiManagerActivity.
            adapter = this@WifiManagerActivity.adapter
        }
        // Every row starts in state 0; the tick handler indexes rows 0 to 3, so the hint list must
        // hold at least four entries.
        adapter.setList(wifiConfig.getHintList().map {
            ConfigItem(it, 0)
        }.toMutableList())

        val startDelayMillis = viewModel.startDelayMillis
        // Six full turns (2160 degrees) over startDelayMillis, the same length as the countdown,
        // so the spin ends about when the label reaches 100%.
        ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 360f * 6f).run {
            duration = startDelayMillis
            start()
        }

        // Reads as 0 when the extra is absent; the same value chooses both ad codes and is passed
        // to DelayedNavigator.
        val state = intent.getIntExtra("state", 0)
        countDownTimer = CountDownTimers.newCountDownTimer(
            startDelayMillis, 56L,
            {
                // Move the loading marker to the next item as the progress passes each step
                when {
                    // The state != 1 guard keeps a row from being re-notified while several ticks
                    // share one integer part: 27.2 and 27.6 both give 27, but only the first moves
                    // the marker from row 0 to row 1.
                    it.toInt() == 0 && adapter.data[0].state != 1 -> {
                        adapter.data[0].state = 1
                        adapter.notifyItemChanged(0)
                    }

                    it.toInt() == 27 && adapter.data[1].state != 1 -> {
                        adapter.data[0].state = 2
                        adapter.data[1].state = 1
                        adapter.notifyItemChanged(0)
                        adapter.notifyItemChanged(1)
                    }

                    it.toInt() == 48 && adapter.data[2].state != 1 -> {
                        adapter.data[1].state = 2
                        adapter.data[2].state = 1
                        adapter.notifyItemChanged(1)
                        adapter.notifyItemChanged(2)
                    }

                    it.toInt() == 78 && adapter.data[3].state != 1 -> {
                        adapter.data[2].state = 2
                        adapter.data[3].state = 1
                        adapter.notifyItemChanged(2)
                        adapter.notifyItemChanged(3)
                    }
                }
                // One decimal place, so a progress of 48.37 shows as 48.4%.
                binding.textView.text = "%.1f%%".format(it)
            },
            {
                binding.textView.text = "100%"
                adapter.data[3].state = 2
                adapter.notifyItemChanged(3)
                // The 500 ms delay keeps the finished list and 100% on screen before
                // DelayedNavigator runs.
                binding.textView.postDelayed(DelayedNavigator(this, state), 500)
            }
        ).start()

        AdManager.loadFullScreenAd(this, viewModel.getFullAdCode(state))
        AdManager.loadFeedAd(this, viewModel.getFeedAdCode(state))
    }

    /**
     * Left empty and without super, so the system back action does nothing here.
     */
    override fun onBackPressed() {
    }

    override fun initTitleBar() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.titleBarBinding.titleBar.apply {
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
