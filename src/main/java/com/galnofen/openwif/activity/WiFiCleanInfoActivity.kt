/*
 * Shows a result screen for one task type. The integer type picks a title and subtitle, the
 * matching entry in the stored app config is marked finished and saved, and an "updateWifiType"
 * event is posted. A full-screen ad and a feed ad are then shown if loaded. The state extra
 * decides what finish() does: open a home screen first, or just close. Start it through launch so
 * both extras are set.
 */
package com.galnofen.openwif.activity

import app.ad.AdManager
import app.ad.DislikeCallback
import app.ad.FeedExpressRenderListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.activity.splash.ScanWiFiActivity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.databinding.ActivityWifiCleanInfoBinding
import com.galnofen.openwif.vm.WiFiCleanInfoVM
import java.lang.ref.WeakReference

class WiFiCleanInfoActivity : BaseActivity<WiFiCleanInfoVM, ActivityWifiCleanInfoBinding>() {

    companion object {
        /**
         * 启动
         */
        @JvmStatic
        fun launch(type: Int, state: Int) {
            // Uses the current top activity as the context; the two extras are read lazily by
            // mType and mState below.
            val intent = Intent(ActivityUtils.getTopActivity(), WiFiCleanInfoActivity::class.java).apply {
                putExtra("type", type)
                putExtra("state", state)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Missing extras fall back to type 1 and state 0.
     */
    private val mType by lazy { intent.getIntExtra("type", 1) }
    private val mState by lazy { intent.getIntExtra("state", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        val vm = mViewModel
        // Each case yields a (title, subtitle) pair. Types 1, 3, 5 and 9 build the subtitle around
        // the value formatRandomFigure returns for the listed arguments, and any type without a
        // case, such as 7, gets two empty strings.
        val pair = when (mType) {
            1 -> {
                val title = "加速完成"
                val subtitle = "提升" + vm.formatRandomFigure(
                    5.0,
                    10.0,
                    1
                ) + "%的网速"
                Pair(title, subtitle)
            }

            2 -> {
                val title = "信号已加强"
                val subtitle = "打游戏、刷视频更流畅"
                Pair(title, subtitle)
            }

            3 -> {
                val title = "测速成功"
                val subtitle = "当前网速：" + vm.formatRandomFigure(
                    5.0,
                    30.0,
                    2
                ) + "Mdps"
                Pair(title, subtitle)
            }

            4 -> {
                val title = "节点加固成功"
                val subtitle = "现在的信号更稳定啦"
                Pair(title, subtitle)
            }

            5 -> {
                val title = "清理完成"
                val subtitle = "已成功清除" + vm.formatRandomFigure(
                    3.0,
                    9.4,
                    0
                ) + "个蹭网设备"
                Pair(title, subtitle)
            }

            6 -> {
                val title = "优化完成"
                val subtitle = "网络风险问题已优化"
                Pair(title, subtitle)
            }

            8 -> {
                val title = "安全模式已开启"
                val subtitle = "放心上网、安全守护"
                Pair(title, subtitle)
            }

            9 -> {
                val title = "优化成功"
                val subtitle = "成功降低" + vm.formatRandomFigure(8.0, 19.0, 1) + "%的流量消耗"
                Pair(title, subtitle)
            }

            else -> {
                Pair("", "")
            }
        }
        mBind.apply {
            // The title goes into secondText and the subtitle into firstText.
            secondText.text = pair.first
            firstText.text = pair.second
        }
        // 标记当前类型的配置项已完成，并保存
        // Throws if the config was never stored. It is written back even when no child matched,
        // and only the first matching child is marked done.
        val config = ConfigSettingRepository.appConfig!!
        val list = config.wifiConfigs.filter { it.wifiType == mType }
        if (list.isNotEmpty()) {
            val child = list[0]
            child.wifiFinish = 1
            child.wifiUpdateTime = System.currentTimeMillis()
        }
        ConfigSettingRepository.appConfig = config
        // Posted after the config is written back, so an observer reading the config on this event
        // sees the finished entry; the payload is just the current time.
        LiveEventBus.get<Long>("updateWifiType").post(System.currentTimeMillis())
        // 广告未就绪时会回调重试
        tryShowFullScreen()
        // 展示信息流广告
        val layout = mBind.flAdContainer
        val feedAd = AdManager.feedSlot
        if (feedAd != null) {
            val reference = WeakReference<Activity>(this)
            // The feed ad is rendered only when a loaded ad exists and its mediation manager
            // reports express mode; otherwise the container is left as it is.
            if (feedAd.feedAd != null) {
                val activity = reference.get()
                if (activity != null) {
                    // The dislike callback is given the ad container before rendering so it has
                    // the layout to act on.
                    feedAd.feedAd!!.setDislikeCallback(activity, DislikeCallback(layout))
                    val mediationManager = feedAd.feedAd!!.mediationManager
                    if (mediationManager != null && mediationManager.isExpress) {
                        feedAd.feedAd!!.setExpressRenderListener(FeedExpressRenderListener(feedAd, layout))
                        feedAd.feedAd!!.render()
                    }
                }
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            val bar = mBind.titleBar
            bar.titleView.text = ""
            bar.setOnTitleBarListener(titleBarListener)
            titleBar(bar)
            init()
        }
    }

    /**
     * 尝试展示插屏
     */
    fun tryShowFullScreen() {
        var result = true
        val fullScreenAd = AdManager.fullScreenAd
        if (fullScreenAd != null) {
            // Error is checked before shown, and shown before cached, so an ad that both errored
            // and cached counts as -1 and is not shown.
            val state = when {
                fullScreenAd.adError -> -1
                fullScreenAd.adShown -> -2
                fullScreenAd.adCached -> 1
                else -> 0
            }
            // Only state 0 (not errored, shown or cached yet) schedules a retry; -1 and -2 end the
            // attempt, and a null ad means no retry at all.
            if (state == 0) {
                result = false
            } else {
                if (state == 1) {
                    AdManager.fullScreenAd!!.show(this)
                }
            }
        }
        // 广告尚未就绪，稍后再试
        if (!result) {
            // The view model gets this method as its callback, so each retry re-runs the same
            // checks until the ad reaches a non-zero state.
            mViewModel.tryFullScreen {
                tryShowFullScreen()
            }
        }
    }

    override fun finish() {
        // The null-safe default treats a missing config as launch type 0 here, whereas initView
        // requires the config to exist.
        val launchType = ConfigSettingRepository.appConfig?.launchType ?: 0
        when (mState) {
            // State 1 opens MainActivity when launchType is 1, and ScanWiFiActivity otherwise,
            // before closing this screen; the title bar's back button routes through here too.
            1 -> {
                // 回到首页
                if (launchType == 1) {
                    ActivityUtils.startActivity(this, MainActivity::class.java)
                } else {
                    ActivityUtils.startActivity(ActivityUtils.getTopActivity(), ScanWiFiActivity::class.java)
                }
                super.finish()
            }

            0, 2 -> {
                super.finish()
            }
        }
    }
}
