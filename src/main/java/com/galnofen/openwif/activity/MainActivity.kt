/*
 * Hosts a two-page pager that changes only through the two bottom tab layouts and recolors the tab
 * icons and labels to match. Full-screen ads are shown once when the view is built and again on
 * tab clicks, with the tab ads throttled by a configured interval held in lastAdTime. Back presses
 * use lastBackPressTime for a two-press exit. Resources are density-adjusted on every access.
 */
package com.galnofen.openwif.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.galnofen.openwif.R
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.MyPagerAdapter
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.databinding.ActivityMainBinding
import com.galnofen.openwif.vm.AdViewModel
import ext.clickDebounceViews
import me.jessyan.autosize.AutoSizeCompat

class MainActivity : BaseActivity<AdViewModel, ActivityMainBinding>() {

    private var lastBackPressTime: Long = 0

    private val pagerAdapter: MyPagerAdapter by lazy { MyPagerAdapter(this) }
    private val activeColor: Int by lazy { Color.parseColor("#006CDD") }
    private val inactiveColor: Int by lazy { Color.parseColor("#999999") }
    private var lastAdTime:Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        binding.pager.apply {
            adapter = pagerAdapter
            // Swiping is off, so the page changes only from the tab click handler below.
            isUserInputEnabled = false
        }
        clickDebounceViews(binding.layoutFirst, binding.layoutSecond) { view ->
            when (view) {
                binding.layoutFirst -> {
                    binding.pager.currentItem = 1
                    updateTabs(1)
                }
                binding.layoutSecond -> {
                    binding.pager.currentItem = 0
                    updateTabs(0)
                }
            }

            // A missing config or a zero interval turns tab ads off. Example: with 30000 ms, an ad
            // shown at T blocks clicks until T+30000, and a click at T+31000 shows one and resets
            // lastAdTime. Since lastAdTime starts at 0, the first qualifying click after launch
            // passes.
            val tabTime = ConfigSettingRepository.appConfig?.tabTimeMillis ?: 0L
            if (tabTime == 0L){
                return@clickDebounceViews
            }else{
                if (System.currentTimeMillis() - lastAdTime < tabTime)
                    return@clickDebounceViews
            }
            lastAdTime = System.currentTimeMillis()
            viewModel?.getAdCode("adFullTab")?.let {
                viewModel?.showAd(this@MainActivity,it,true)
            }
        }
        // 根据需要进行广告拉取
        viewModel?.getAdCode("adFullHome")?.let {
            viewModel?.showAd(this@MainActivity,it,true)
        }
    }

    override fun getResources(): Resources {
        // Rescales density against a 360 dp design width before each return, so sizes follow
        // screen width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, true);
        return super.getResources();
    }

    private fun updateTabs(selectedTab: Int) {
        with(binding) {
            // Index 0 highlights the first icon and label, and any other index highlights the
            // second.
            if (selectedTab == DEFAULT_TAB) {
                imageFirst.setImageResource(R.drawable.bg_icon_wifi1_select)
                imageSecond.setImageResource(R.drawable.bg_icon_my1_unselect)
                textFirst.setTextColor(activeColor)
                textSecond.setTextColor(inactiveColor)
            } else {
                imageFirst.setImageResource(R.drawable.bg_icon_wifi1_unselect)
                imageSecond.setImageResource(R.drawable.bg_icon_my1_select)
                textFirst.setTextColor(inactiveColor)
                textSecond.setTextColor(activeColor)
            }
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms finishes the activity. Presses at t and t+1500 exit, while
        // presses at t and t+2500 only show the toast again and reset the timer.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            ToastUtils.showShort("在按一次退出App")
        } else {
            finish()
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
