package ui

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnofen.openwif.activity.main.HomeFragment

class HomeItemClickListener(@JvmField val fragment: HomeFragment) : OnItemClickListener {
    
    /**
     * The adapter parameter is shadowed, so position indexes the fragment's adapter data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = fragment.mWiFiHomeAdapter
        val item = adapter.data.get(position)
        fragment.showWifiDetail(item)
    }
}
