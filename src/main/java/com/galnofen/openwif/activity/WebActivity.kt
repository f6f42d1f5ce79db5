package com.galnofen.openwif.activity

import ui.action.ScrollHideListener
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.OooO00o_2
import com.gyf.immersionbar.OooOOO0_2
import com.just.agentweb.AgentWeb
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.databinding.ActivityWebBinding
import me.hgj.mvvmhelper.base.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // The page fills contentLayout, because -1 is MATCH_PARENT for both sides. It loads the
        // "url" extra set by start.
        val  mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.contentLayout,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        val webView = mAgentWeb.webCreator.webView
        // Scroll changes go to the single shared ScrollHideListener instance.
        webView.setOnScrollChangeListener(ScrollHideListener.instance)
    }

    override fun initImmersionBar() {
        OooOOO0_2.OooOOO0(this, false).apply {
            OooOO0(true, 0.2f)
            binding.titleBar.apply {
                OooO0o.text = ""
                OooO0Oo(titleBarListener)
            }
            OooOO0O(binding.titleBar)
            OooO0o0()
        }
    }
    companion object {
        /**
         * Callers pass only the URL. The intent is built and launched through OooO00o_2, so no
         * caller context is needed.
         */
        fun start(url: String) {
            Intent(OooO00o_2.OooO00o(), WebActivity::class.java).also {
                it.putExtra("url", url)
                OooO00o_2.OooO0OO(it)
            }
        }
    }

}
