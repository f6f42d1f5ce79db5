/*
 * Shows a list of items read from the stored splash config and runs them one at a time.
 * Placeholder text in each item is filled in by the view model before the list is shown. Tapping
 * an item saves its position and opens a screen chosen by the item's type. When this screen
 * resumes, that item is removed and the count refreshed; once the last item is handled, the screen
 * closes. Closing always opens MainActivity first.
 */
package com.galnofen.openwif.activity.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.galnofen.openwif.activity.ConsumptionActivity
import com.galnofen.openwif.activity.MainActivity
import com.galnofen.openwif.activity.SignalEnhancementActivity
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.activity.wifi.WifiManagerActivity
import com.galnofen.openwif.adapter.ScanWiFiAdapter
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.ScanWiFiData
import com.galnofen.openwif.databinding.ActivityScanWifiBinding
import com.galnofen.openwif.vm.ScanWiFiVM
import me.jessyan.autosize.utils.AutoSizeUtils
import ext.divider
import ext.setLinearLayoutManager

class ScanWiFiActivity : BaseActivity<ScanWiFiVM, ActivityScanWifiBinding>(), OnItemClickListener {


    /**
     * Built in initView; its data list is what onItemClick reads and onResume shrinks.
     */
    lateinit var mAdapter: ScanWiFiAdapter
    /**
     * Index of the tapped item, or -1 when none is pending; set in onItemClick and cleared in
     * onResume, so the list only shrinks after a tap.
     */
    private var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = ScanWiFiAdapter()
        mAdapter.setOnItemClickListener(this)
        // Row spacing for the divider, converted to pixels for this screen.
        val dimen = AutoSizeUtils.in2px(this, 12F)
        mBind.rlvList.apply {
            this.setLinearLayoutManager()
            this.divider {
                setDivider(dimen, false)
            }
            this.adapter = mAdapter
        }

        // Throws if no config is stored. splashConfig must be a JSON array of ScanWiFiData.
        val scanList: MutableList<ScanWiFiData> =
            GsonUtils.fromJson(ConfigSettingRepository.appConfig!!.splashConfig, GsonUtils.getListType(ScanWiFiData::class.java))
        // Only items with a non-empty random field get new text, built by formatRandomContent from
        // that field and the current text; other items keep their configured text.
        for (item in scanList) {
            if (item.titleRandom.isNotEmpty()) {
                item.title = viewModel.formatRandomContent(item.titleRandom, item.title)
            }
            if (item.subTitleRandom.isNotEmpty()) {
                item.subTitle = viewModel.formatRandomContent(item.subTitleRandom, item.subTitle)
            }
        }
        mAdapter.setNewInstance(scanList)

        // Must run after setNewInstance, because the count is read from the adapter's data.
        updateCount()
        // The full-screen ad is shown only when a code exists for this key.
        viewModel.getAdCode("adFullSplashFirst")?.also {
            viewModel.showAd(this, it, true)
        }
        // Clears the flag that SplashAppActivity.navigateNext checks, so the next launch goes
        // straight to MainActivity.
        ConfigSettingRepository.isSplashScan = false
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // Route by item type; any other type opens signal enhancement.
        when (mAdapter.data[selectedPosition].type) {
            // Every branch passes "state" = 2.
            6 -> {
                ActivityUtils.startActivity(Intent(this, WifiManagerActivity::class.java).apply {
                    putExtra("state", 2)
                })
            }

            5 -> {
                ActivityUtils.startActivity(Intent(this, WifiDetectionActivity::class.java).apply {
                    putExtra("state", 2)
                })
            }

            9 -> {
                ActivityUtils.startActivity(Intent(this, ConsumptionActivity::class.java).apply {
                    putExtra("state", 2)
                })
            }

            else -> {
                Intent(this, SignalEnhancementActivity::class.java).apply {
                    putExtra("state", 2)
                }.also {
                    ActivityUtils.startActivity(it)
                }
            }
        }

    }


    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            // The left button calls the overridden finish, so leaving also opens MainActivity.
            titleBar(
                mBind.titleBar.apply {
                    setOnTitleBarListener(object : OnTitleBarListener {
                        override fun onLeftClick(titleBar: TitleBar?) {
                            finish()
                        }
                    })
                })
            init()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCount() {
        // With 3 items this shows "3项".
        mBind.tvListStatus.text = String.format("%d项", mAdapter.data.size)
    }

    /**
     * MainActivity is started before the screen closes, whether closing comes from the title bar
     * or from onResume.
     */
    override fun finish() {
        ActivityUtils.startActivity(this, MainActivity::class.java)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // The first resume has no tap pending, so the list is left as it is.
        if (selectedPosition != -1) {
            // A single remaining item is the one just handled, so the screen closes instead of
            // showing an empty list, and no ad is shown.
            if (mAdapter.data.size == 1) {
                finish()
                return
            }
            viewModel.getAdCode("adFullSplashResume")?.also {
                viewModel.showAd(this, it, true)
            }

            // The tapped row is removed from the data and the view together; tapping index 1 of 4
            // items leaves 3 and shows "3项". Resetting to -1 stops later resumes from removing
            // another row.
            mAdapter.data.removeAt(selectedPosition)
            mAdapter.notifyItemRemoved(selectedPosition)
            updateCount()
            selectedPosition = -1


        }

    }


}
