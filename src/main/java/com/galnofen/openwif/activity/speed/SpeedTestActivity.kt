/*
 * Runs the same four-row progress animation as the consolidation screen, but for config index 3
 * and with a fixed timer argument of 10000 instead of a view-model value. Ads load through
 * AdManager helpers. The config is assigned in initTitleBar and read in initView, so the base
 * class must call initTitleBar first. onDestroy cancels the timer so no callbacks run afterwards.
 */
package com.galnofen.openwif.activity.speed

import app.ad.AdManager
import android.os.Bundle
import android.os.CountDownTimer
import com.gyf.immersionbar.ImmersionBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.data.WiFiConfigChildData
import com.galnofen.openwif.databinding.ActivitySpeedTestBinding
import com.galnofen.openwif.vm.WiFiConfigVM
import ext.setLinearLayoutManager
import app.config.ConfigItem
import app.toast.DispatchRunnable
import app.utils.CountDownTimers

class SpeedTestActivity : BaseActivity<WiFiConfigVM, ActivitySpeedTestBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read lazily from the intent and defaults to 0 when the extra is absent. Both ad code lookups
     * depend on it.
     */
    private val state by lazy {
        intent.getIntExtra("state", 0)
    }

    private val adapter by lazy {
        ConfigCleanAdapter()
    }
  
    /**
     * Assigned only in initTitleBar; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiConfig: WiFiConfigChildData

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.let {
            it.setLinearLayoutManager()
            it.adapter = adapter
        }
        // Rows are appended one by one at state 0. With fewer than four hints, the tick callback
        // throws once it reads a missing index.
        for(title in wifiConfig.getHintList()) {
            adapter.addData(ConfigItem(title, 0))
        }

        AdManager.loadFullScreenAd(this@SpeedTestActivity, viewModel.getFullAdCode(state))

        AdManager.loadFeedAd(this@SpeedTestActivity, viewModel.getFeedAdCode(state))

        countDownTimer = CountDownTimers.newCountDownTimer(10000, 83, { progress ->
            //进度到达各节点时依次推进条目状态
            val percent = progress.toInt()
            // For example, progress 52.3 truncates to 52, so row 1 goes to state 2 and row 2 to
            // state 1. The state != 1 check stops later ticks at 52.x from repeating this.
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
            // Finish forces 100% and closes the last row, then posts DispatchRunnable 500 ms later
            // on the text view's queue.
            binding.textView.text = "100%"
            adapter.data[3].state = 2
            adapter.notifyItemChanged(3)
            binding.textView.postDelayed(DispatchRunnable(this), 500)
        }).start()
    }

    override fun initTitleBar() {
        wifiConfig = viewModel.getConfigChild(3)
        val immersionBar = ImmersionBar.with(this, false)
        val titleBar = binding.titleBarBinding.titleBar
        titleBar.titleView.text = wifiConfig.wifiName
        titleBar.setOnTitleBarListener(titleBarListener)
        titleBar.setLeftIcon(null)
        immersionBar.titleBar(titleBar)
        immersionBar.init()
    }

    /**
     * Without super, the system back button leaves this screen open.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
