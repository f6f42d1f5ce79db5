/*
 * Base for the app's activities over the library's view-binding activity. It sets a dark status
 * bar font and provides one title bar listener whose back button calls finish().
 */
package com.galnofen.openwif.activity.base

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import com.hjq.bar.OnTitleBarListener

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.2f) // 亮黑色字体
            .init()
    }

    /**
     * Subclasses attach this to their bar; title and right clicks do nothing.
     */
    val titleBarListener: OnTitleBarListener = object : OnTitleBarListener {
        override fun onTitleClick(titleBar: TitleBar?) {

        }

        override fun onLeftClick(titleBar: TitleBar?) {
            finish()
        }

        override fun onRightClick(titleBar: TitleBar?) {

        }
    }
}
