/*
 * Shows a timed progress run over the first four rows of a config hint list: an icon spin and a
 * countdown both last viewModel.startDelayMillis, ticks advance the rows and the percent label,
 * and at the end the activity is handed to DispatchRunnable after 620 ms. initView also starts
 * full-screen and feed ad loads chosen by the intent's state.
 */
package com.galnofen.openwif.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.gyf.immersionbar.ImmersionBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.ConfigCleanAdapter
import com.galnofen.openwif.data.WiFiConfigChildData
import com.galnofen.openwif.databinding.ActivityConsumptionBinding
import com.galnofen.openwif.vm.WiFiConfigVM
import app.ad.AdManager
import app.ad.FeedAdLoadListener
import app.ad.FeedAdSlot
import app.ad.FullScreenVideoManager
import app.config.ConfigItem
import com.blankj.utilcode.util.ScreenUtils
import app.toast.DispatchRunnable
import app.utils.CountDownTimers
import java.lang.ref.WeakReference
import ext.setLinearLayoutManager

class ConsumptionActivity : BaseActivity<WiFiConfigVM, ActivityConsumptionBinding>() {
    /** Cancelled in onDestroy, so a screen left midway neither updates nor dispatches. */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set first thing in initView; reading it earlier throws.
     */
    lateinit var wifiConfig: WiFiConfigChildData
    val mAdapter: ConfigCleanAdapter by lazy { ConfigCleanAdapter() }
    /**
     * Taken from the "state" extra, 0 if absent; it picks which ad codes are requested.
     */
    val mState: Int by lazy {
        intent.getIntExtra("state", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化列表数据
        wifiConfig = viewModel.getConfigChild(9)
        binding.layoutTitleBar.titleBar.titleView.text = wifiConfig.wifiName
        binding.recyclerView.run {
            setLinearLayoutManager()
            adapter = mAdapter
        }

        var config = viewModel.getConfigChild(9)
        binding.layoutTitleBar.titleBar.titleView.text = config.wifiName
        // All rows start at 0; the ticks index rows 0 to 3, so fewer than four hints makes a tick
        // throw.
        mAdapter.setNewInstance(config.getHintList().map { ConfigItem(it, 0) }.toMutableList())
        binding.consumptionIcon
            .let { view ->
                ObjectAnimator.ofFloat(view, "rotation", 0f, 360f * 12f).run {
                    duration = viewModel.startDelayMillis
                    repeatCount = 0
                    start()
                }
            }
        // Ticks every 67 ms; the first lambda handles ticks, and the trailing block sets the final
        // state.
        countDownTimer = CountDownTimers.newCountDownTimer(viewModel.startDelayMillis, 67L, {
                progress ->

            if(progress.toInt() == 0 && mAdapter.data[0].state != 1){
                mAdapter.data[0].state = 1
                mAdapter.notifyItemChanged(0)
            }
            if(progress.toInt() == 24 && mAdapter.data[1].state != 1){
                mAdapter.data[0].state = 2
                mAdapter.data[1].state = 1
                mAdapter.notifyItemChanged(0)
                mAdapter.notifyItemChanged(1)
            }
            if(progress.toInt() == 52 && mAdapter.data[2].state != 1){
                mAdapter.data[1].state = 2
                mAdapter.data[2].state = 1
                mAdapter.notifyItemChanged(1)
                mAdapter.notifyItemChanged(2)
            }
            if(progress.toInt() == 76 && mAdapter.data[3].state != 1){
                mAdapter.data[2].state = 2
                mAdapter.data[3].state = 1
                mAdapter.notifyItemChanged(2)
                mAdapter.notifyItemChanged(3)
            }
            // Formatted with one decimal in the default locale, so 52.46 shows as "52.5%".
            binding.tvTypeProgress.text = String.format("%.1f%%", progress)

        }) {
            // Sets the final state regardless of the last tick: the label reads 100% and row 3 is
            // at 2.
            binding.tvTypeProgress.text = "100%"
            mAdapter.data[3].state = 2
            mAdapter.notifyItemChanged(3)
            binding.tvTypeProgress.postDelayed(DispatchRunnable(this),620)
        }.start()
        // 请求广告位数据
        viewModel.getFullAdCode(mState)?.let {
            // Runs only if the view model has a code for mState; the manager is kept in
            // AdManager.fullScreenAd.
            FullScreenVideoManager(WeakReference(this), it, false)
                .also { manager -> AdManager.fullScreenAd = manager }
                .load()
        }
        viewModel.getFeedAdCode(mState)?.let { codeId ->
            FeedAdSlot(WeakReference(this),codeId).also { AdManager.feedSlot = it }.apply {
                activityRef.get()?.let {act->
                    adNative = TTAdSdk.getAdManager().createAdNative(act)
                    // Requests 3 muted feed ads sized to the screen width, with results reported
                    // to FeedAdLoadListener for this slot.
                    adNative?.loadFeedAd(
                        AdSlot.Builder()
                            .setCodeId(codeId)
                            .setImageAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                            .setAdCount(3)
                            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
                            .build() , FeedAdLoadListener(this)
                    )
                }
            }
        }
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            binding.layoutTitleBar.titleBar.run {
                setOnTitleBarListener(titleBarListener)
                // Removes the title bar's left icon.
                setLeftIcon(null)
                titleBar(this)
                init()
            }
        }
    }
    /**
     * There is no super call, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    companion object {
        @JvmField
        val DEFAULT_TAB: Int = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
