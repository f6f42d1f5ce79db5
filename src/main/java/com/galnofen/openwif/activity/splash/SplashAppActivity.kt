/*
 * Launch screen that holds back SDK start-up until the user consents. New users see SplashDialog;
 * declining it shows SplashAgainDialog, and declining that finishes every activity. Accepting
 * either dialog calls viewModel.initSdk. Returning users go straight to initSdks, which sets up
 * the analytics engine and then asks the view model for the app config. When configLoaded fires,
 * the observer eventually calls navigateNext, which chooses the next screen from the config and
 * finishes the splash.
 */
package com.galnofen.openwif.activity.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import analytics.AppConfig
import analytics.Tracker
import analyticsimpl.Asserts
import app.event.EventEngine
import callbacks.NoOpListener
import callbacks.StatsCallback
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.PopupInfo
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.activity.network.AccelerationActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.databinding.ActivitySplashAppBinding
import com.galnofen.openwif.dialog.SplashAgainDialog
import com.galnofen.openwif.dialog.SplashDialog
import com.galnofen.openwif.vm.SplashAppVM
import headers.HeaderDefaults
import me.hgj.mvvmhelper.base.appContext
import app.utils.AppUtils
import ui.LiveDataObserver

/**
 * Being a () -> Unit lets the activity itself be passed as a callback; invoke is at the bottom.
 */
class SplashAppActivity : BaseActivity<SplashAppVM, ActivitySplashAppBinding>(), () -> Unit {
    /**
     * Lazy, so the dialog is only built for new users; both dialogs turn off dismissal by back
     * press and by outside touch, so the user has to choose.
     */
    private val splashDialog: SplashDialog by lazy {
        SplashDialog(this@SplashAppActivity) { isConfirmed ->
            if (isConfirmed) {
                viewModel.initSdk(this)
            } else {
                splashAgainDialog.popupInfo = PopupInfo().apply {
                    isDismissOnBackPressed = false
                    isDismissOnTouchOutside = false
                }
                splashAgainDialog.show()
            }
        }
    }

    private val splashAgainDialog: SplashAgainDialog by lazy {
        SplashAgainDialog(this) { isConfirmed ->
            if (isConfirmed) {
                viewModel.initSdk(this)
            } else {
                // Closes every activity in the stack with no transition animation, which quits the
                // app.
                ActivityUtils.getActivityList().forEach {
                    it.finish()
                    it.overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        val confirm = {
            splashDialog.popupInfo = PopupInfo().apply {
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
            }
            splashDialog.show()
        }
        val agree = {
            initSdks(this@SplashAppActivity)
        }
        // The isNewUser flag decides between asking for consent and starting at once.
        if (ConfigSettingRepository.isNewUser) confirm() else agree()
    }

    override fun observeViewModel() {
        // Navigation waits for the loaded config, since launchType and isShowAd come from it.
        // LiveDataObserver runs the risk check, ad-info polling and the splash ad, then navigateNext.
        viewModel.configLoaded.observe(this, LiveDataObserver(this))
    }

    /**
     * If isSplashScan is false or isShowAd is 0, MainActivity opens. Otherwise launchType picks
     * the screen: 0 opens MainActivity, 1 and 3 open AccelerationActivity with state 1, and 2
     * opens ScanWiFiActivity. With a null config, isShowAd compares null to 0, which is false, and
     * launchType falls back to 0, so MainActivity opens. Any other launchType starts nothing.
     */
    fun navigateNext() {
        if (ConfigSettingRepository.isSplashScan) {
            if (ConfigSettingRepository.appConfig?.isShowAd == 0) {
                ActivityUtils.startActivity(this, MainActivity::class.java)
            } else {
                when (ConfigSettingRepository.appConfig?.launchType ?: 0) {
                    0 -> {
                        ActivityUtils.startActivity(this, MainActivity::class.java)
                    }

                    1 -> {
                        ActivityUtils.startActivity(
                            Intent(
                                this,
                                AccelerationActivity::class.java
                            ).apply {
                                putExtra(
                                    "state",
                                    1
                                )
                            })
                    }

                    2 -> {
                        // This call starts from whatever activity is on top, not from this one.
                        ActivityUtils.startActivity(
                            ActivityUtils.getTopActivity(),
                            ScanWiFiActivity::class.java
                        )
                    }

                    3 -> {
                        ActivityUtils.startActivity(
                            Intent(
                                this,
                                AccelerationActivity::class.java
                            ).apply {
                                putExtra(
                                    "state",
                                    1
                                )
                            })
                    }
                }
            }

        } else {
            ActivityUtils.startActivity(this, MainActivity::class.java)
        }
        // Runs on every path, so the splash does not stay in the back stack.
        finish()
    }


    companion object {
        private const val DEFAULT_INT = 0
        fun initSdks(activity: SplashAppActivity) {
            AppConfig("YOUR_APPLOG_APP_ID", AppUtils.channelName).apply {
                this.header = HeaderDefaults.instance
                // The second argument above is the app name slot; the channel has its own field.
                channel = AppUtils.channelName
                // Throws ClassCastException if Tracker.instance is not an EventEngine.
                val engine = Tracker.instance as EventEngine
                engine.apply {
                    this.debugEnabled = true
                }

                debug = false
                engine.listener = NoOpListener()
                engine.addCallback(StatsCallback())
                enabled = true
                autoSend = false
                encrypted = true
                val application = appContext
                // The default tracker may only be initialised once.
                synchronized(Tracker::class.java) {
                    // Init runs only when Asserts.check returns false for the current flag. The
                    // flag is set inside the lock before init, so a second call skips it.
                    if (!Asserts.check(
                            Tracker.initialized,
                            "Default AppLog is initialized, please create another instance by `new AppLogInstance()`"
                        )
                    ) {
                        Tracker.initialized = true
                        // The store name defaults to "applog_stats" only when none was set.
                        if (TextUtils.isEmpty(spName) && !TextUtils.isEmpty("applog_stats")) {
                            spName = "applog_stats"
                        }
                        engine.init(application, this, activity)
                    }
                }
                // Runs on every call, including calls where init was skipped.
                engine.putHeader("csj_attribution", 1)
            }

            // The config result comes back through configLoaded, which is observed in
            // observeViewModel.
            activity.viewModel.getAppConfig()
        }

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Back is ignored, so the user cannot leave while the dialogs or config loading are in
     * progress.
     */
    override fun onBackPressed() = Unit

    /**
     * Ads are set up first, and initSdks runs in the completion callback.
     */
    override fun invoke() {
        WiFi.application.initAds {
            initSdks(this)
        }
    }
}
