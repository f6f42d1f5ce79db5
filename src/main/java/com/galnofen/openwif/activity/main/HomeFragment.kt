/*
 * The home screen shows a banner of config items, a three-column grid of feature cards, and a list
 * of nearby Wi-Fi scan results. initView wires up the banner, grid and list, scans Wi-Fi when both
 * location permissions are granted (otherwise it shows an empty view offering a permission
 * prompt), and then calls loadData, which fills the banner and cards from
 * ConfigSettingRepository.appConfig. Selecting a banner page writes vm.index, and
 * updateBannerBackground reads it to keep the gradient in step with the visible item.
 * showWifiDetail opens a feature screen chosen by wifiType and sets a flag so that onResume tries
 * a full-screen ad once on return.
 */
package com.galnofen.openwif.activity.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.galnofen.openwif.R
import com.galnofen.openwif.activity.ConsumptionActivity
import com.galnofen.openwif.activity.SignalEnhancementActivity
import com.galnofen.openwif.activity.base.BaseFragment
import com.galnofen.openwif.activity.network.AccelerationActivity
import com.galnofen.openwif.activity.network.NodeConsolidationActivity
import com.galnofen.openwif.activity.speed.SpeedTestActivity
import com.galnofen.openwif.activity.wifi.MyWifiListActivity
import com.galnofen.openwif.activity.wifi.WifiDetectionActivity
import com.galnofen.openwif.activity.wifi.WifiManagerActivity
import com.galnofen.openwif.activity.wifi.WifiSecurityActivity
import com.galnofen.openwif.adapter.WiFiBannerAdapter
import com.galnofen.openwif.adapter.WiFiHomeAdapter
import com.galnofen.openwif.adapter.WifiListAdapter
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.data.WiFiConfigChildData
import com.galnofen.openwif.databinding.FragmentHomeBinding
import com.galnofen.openwif.vm.HomeVM
import com.thanosfisherman.wifiutils.WifiUtils
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import ui.listener.setOnDebouncedClickListener
import ext.divider
import me.hgj.mvvmhelper.ext.hideLoading
import ext.setLinearLayoutManager
import me.hgj.mvvmhelper.base.appContext
import listener.HomeActionListener
import ui.HomeItemClickListener
import ui.LiveDataObserver
import listener.WifiItemClickListener
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import me.jessyan.autosize.utils.AutoSizeUtils
import app.wifi.ScanResultsFilter

class HomeFragment : BaseFragment<HomeVM, FragmentHomeBinding>() {

    /**
     * Assigned in initView before loadData runs, so calling loadData earlier fails with an
     * uninitialized-property error.
     */
    lateinit var mWiFiHomeAdapter: WiFiHomeAdapter

    /**
     * Assigned at the start of initView; loadData and updateBannerBackground both read it, so
     * neither may run before initView.
     */
    lateinit var mWiFiBannerAdapter: WiFiBannerAdapter

    /**
     * Set only by showWifiDetail and consumed by the next onResume.
     */
    private var mAdCodeFullDefaultResume = false

    /**
     * Built on first use; its click listener holds a reference to this fragment.
     */
    private val mWifiListAdapter: WifiListAdapter by lazy {
        WifiListAdapter().apply {
            setOnItemClickListener(WifiItemClickListener(this@HomeFragment))
        }
    }

    /**
     * Lazy because mActivity is needed for the unit conversion; only the two top corners are
     * rounded. Used for banner items that are not finished.
     */
    private val mBannerBg1 by lazy {
        val radius = AutoSizeUtils.in2px(mActivity, 35f).toFloat()
        DrawableCreator.Builder()
            .setCornersRadius(radius, radius, 0f, 0f)
            .setGradientColor(
                Color.parseColor("#FF1414"), // 起始颜色
                Color.parseColor("#FF912A")  // 结束颜色
            )
            .build()
    }

    /**
     * Same shape as mBannerBg1, with a blue gradient for finished items.
     */
    private val mBannerBg2 by lazy {
        val radius = AutoSizeUtils.in2px(mActivity, 35f).toFloat()
        DrawableCreator.Builder()
            .setCornersRadius(radius, radius, 0f, 0f)
            .setGradientColor(
                Color.parseColor("#545CE8"), // 起始颜色
                Color.parseColor("#B7D4FF")  // 结束颜色
            )
            .build()
    }

    companion object {
        /**
         * Banner page used when no item has wifiFinish == 0.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * With netStart true, a dialog is shown first and hideLoading runs when the results arrive;
     * the default path does neither.
     */
    fun scanWifi(netStart: Boolean = false) {
        if (netStart) {
            showDialogMessage(
                message = "扫描WiFi",
                title = "温馨提示",
                positiveButtonText = "确定",
                negativeButtonText = ""
            )
        }
        WifiUtils.withContext(appContext)
            .scanWifi(ScanResultsFilter(vm) { list ->
                if (netStart) {
                    hideLoading()
                }
                // Each result batch replaces the whole list rather than appending to it.
                mWifiListAdapter.setList(list)
            })
            .start()
    }

    /**
     * Called on "updateWifiType" with the banner page (kept in vm.index for loadData); rescans the
     * nearby Wi-Fi when the location permissions are granted.
     */
    fun updateScanResults(index: Int) {
        // Both permissions must be granted; otherwise nothing is rescanned and the current list
        // stays as it is.
        if (XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION")) {
            scanWifi()
        }
    }

    override fun initObserver() {

        // Tied to this fragment's lifecycle and accepts any payload type; each event is handled by
        // LiveDataObserver.
        LiveEventBus.get("updateWifiType", Any::class.java).observe(this, LiveDataObserver(this))

    }

    override fun initView(savedInstanceState: Bundle?) {
        // banner
        mWiFiBannerAdapter = WiFiBannerAdapter(vm.getConfigChildren())
        mBind.banner.run {
            // scroll end with lifecycle
            addBannerLifecycleObserver(this@HomeFragment)
            setAdapter(mWiFiBannerAdapter)
            setIndicator(CircleIndicator(mActivity))
            // Only page selection matters here; the scroll callbacks are no-ops.
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) {
                    // Stored so that loadData can restore the matching background later.
                    vm.index = position
                    updateBannerBackground(position)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
            // The same listener class is used with argument 1 for the permission dialog in
            // getEmptyView.
            setOnBannerListener(HomeActionListener(this@HomeFragment, 0))
            // After setAdapter, which resets the page; a looping banner's first real page is 1.
            // An immediate jump fires no onPageSelected, so the page is stored in vm.index here.
            setCurrentItem(vm.getConfigChildren().indexOfFirst { it.wifiFinish == 0 }
                .let { index ->
                    if (index == -1) DEFAULT_INDEX else index
                }.also { vm.index = it } + if (isInfiniteLoop) 1 else 0, false)
        }

        // ----------- content -------------

        mWiFiHomeAdapter = WiFiHomeAdapter()

        mBind.layoutHomeContent.btnMoreList.setOnDebouncedClickListener {
            // If no scan results exist yet, a toast is shown instead of opening an empty list
            // screen.
            if (vm.scanResults.size == 0) {
                ToastUtils.showShort("请开启WiFi并扫描附近列表后查看更多")
            } else {
                ActivityUtils.startActivity(Intent(mActivity,
                    MyWifiListActivity::class.java).apply {
                    // Copied into an ArrayList because this extra requires one.
                    putParcelableArrayListExtra("data",
                        ArrayList(vm.scanResults))
                })
            }
        }

        mBind.layoutHomeContent.rvContentList.run {
            // Three cards per row.
            layoutManager = GridLayoutManager(context, 3)
            divider {
                orientation = DividerOrientation.GRID
                setDivider(AutoSizeUtils.in2px(mActivity, 10f), false)
                startVisible = true
                endVisible = true
            }
            adapter = mWiFiHomeAdapter
        }

        mWiFiHomeAdapter.setOnItemClickListener(HomeItemClickListener(this))

        mBind.layoutHomeContent.rvItemList1.run {
            setLinearLayoutManager()
            adapter = mWifiListAdapter
        }

        // Same two-permission check as updateScanResults.
        if (XXPermissions.isGranted(
                mActivity,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            scanWifi()
        } else {
            // The empty view appears only when permissions are missing; tapping it opens a confirm
            // dialog.
            mWifiListAdapter.setEmptyView(getEmptyView())
        }

        // Runs last, once both adapters are assigned.
        loadData()

    }

    private fun getEmptyView(): View {
        // Inflated with a null parent, so the layout's root parameters are not applied against a
        // container.
        return LayoutInflater.from(mActivity).inflate(R.layout.item_wifi_empty, null)
            .apply {
                findViewById<LinearLayout>(R.id.ll_empty_root).setOnDebouncedClickListener {
                    XPopup.Builder(mActivity)
                        .asConfirm(
                            "权限提示",
                            "WiFi列表需要同意定位权限授权才能使用!",
                            null,
                            null,
                            HomeActionListener(this@HomeFragment, 1),
                            null,
                            false)
                        .show()
                }
            }
    }

    fun loadData() {

        // Replaces the banner data and recolors it for the stored page, e.g. after a config
        // change.
        mWiFiBannerAdapter.setDatas(vm.getConfigChildren())
        updateBannerBackground(vm.index)

        // Throws if appConfig is still null, so the config must be loaded before this fragment
        // builds its view. The [0] lookup also throws if there is no type-2 entry.
        val appConfig = ConfigSettingRepository.appConfig!!

        with(mBind.layoutHomeContent) {
            // Only the first type-2 entry fills the header card; isWifiFinished chooses between
            // the two title and subtitle variants.
            appConfig.getWifiConfigsByType(2)[0].apply {
                txtTitle.text = if (isWifiFinished()) wifiTitle2 else wifiTitle1
                btnItem.text = wifiName
                txtInfo.text = if (isWifiFinished()) wifiSubtitle2 else wifiSubtitle1
                rlXhzqRoot.setOnDebouncedClickListener {
                    showWifiDetail(this)
                }
            }
        }

        //第二部分
        val homeConfig = ConfigSettingRepository.appConfig!!
        // cardIndex is a comma-separated list of wifi types, e.g. "2,3,x" gives types 2 and 3,
        // because entries that are not integers are dropped. An empty string gives an empty grid.
        mWiFiHomeAdapter.setList(
            homeConfig.cardIndex.let { type ->
                if (type.isEmpty()) {
                    emptyList<WiFiConfigChildData>()
                } else {
                    // The parsed type list is spread into the vararg lookup.
                    homeConfig.getWifiConfigsByType(
                        *type.split(",").mapNotNull { it.toIntOrNull() }.toIntArray())
                }
            }.toMutableList())
    }

    fun showWifiDetail(config: WiFiConfigChildData) {
        // Example: wifiType 3 opens SpeedTestActivity, while types with no branch, such as 1 or 7,
        // fall through to AccelerationActivity.
        ActivityUtils.startActivity(Intent(mActivity, when (config.wifiType) {
            2 -> SignalEnhancementActivity::class.java
            3 -> SpeedTestActivity::class.java
            4 -> NodeConsolidationActivity::class.java
            5 -> WifiDetectionActivity::class.java
            6 -> WifiManagerActivity::class.java
            8 -> WifiSecurityActivity::class.java
            9 -> ConsumptionActivity::class.java
            else -> AccelerationActivity::class.java
        }).apply {
            // Every feature screen is opened with state 0.
            putExtra("state", 0)
        })
        // Sets the flag for a one-time ad attempt on the next resume.
        mAdCodeFullDefaultResume = true
    }

    private fun updateBannerBackground(position: Int) {
        // Unfinished items (wifiFinish == 0) get the red-orange gradient and all others get the
        // blue one.
        if (mWiFiBannerAdapter.getData(position).wifiFinish == 0) {
            // Chosen from the adapter's item at this position, so the position must be within the
            // banner data.
            mBind.banner.background = mBannerBg1
        } else {
            mBind.banner.background = mBannerBg2
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only by showWifiDetail, so the full-screen ad is tried once on the first
        // resume after returning from a feature screen. It is cleared before the lookup, so a null
        // ad code does not cause a retry on later resumes.
        if (mAdCodeFullDefaultResume) {
            mAdCodeFullDefaultResume = false
            // If getAdCode returns null, no ad is shown.
            vm.getAdCode("adFullDefaultResume")
                ?.let { vm.showAd(mActivity, it, true) }
        }
    }

}
