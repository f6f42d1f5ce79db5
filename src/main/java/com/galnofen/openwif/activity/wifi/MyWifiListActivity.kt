/*
 * Shows a list of WiFi entries passed in through the launching intent and asks for confirmation
 * when one is tapped. initView attaches a lazily created WifiListAdapter to the RecyclerView and
 * then fills it from the "data" extra. initImmersionBar sets a dark status-bar font and wires the
 * title bar.
 */
package com.galnofen.openwif.activity.wifi

import ui.action.ActionCallback
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.adapter.WifiListAdapter
import com.galnofen.openwif.databinding.ActivityMyWifiListBinding
import me.hgj.mvvmhelper.base.BaseViewModel
import ext.setLinearLayoutManager

class MyWifiListActivity : BaseActivity<BaseViewModel,ActivityMyWifiListBinding>() {
    private val mWifiListAdapter by lazy {
        WifiListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            recyclerView.setLinearLayoutManager()
            recyclerView.adapter = mWifiListAdapter
            // Every item tap opens the same confirm dialog with an empty title. The clicked
            // position and view are not passed on, and ActionCallback receives the dialog result.
            mWifiListAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                XPopup.Builder(this@MyWifiListActivity)
                    .asConfirm("", "是否连接当前WiFi？", ActionCallback(this@MyWifiListActivity))
                    .show()
            }
        }
        // The list comes from the "data" parcelable extra; when that extra is absent, null is
        // handed to setList.
        mWifiListAdapter.setList(intent.getParcelableArrayListExtra("data"))
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true, 0.2f)
        binding.titleBar.apply {
            title = "WiFi列表"
            setOnTitleBarListener(titleBarListener)
            immersionBar.titleBar(this)
        }
        immersionBar.init()
    }

}
