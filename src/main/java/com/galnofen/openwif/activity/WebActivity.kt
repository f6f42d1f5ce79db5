package com.galnofen.openwif.activity

import ui.action.ScrollHideListener
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.databinding.ActivityWebBinding
import me.hgj.mvvmhelper.base.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // The page fills contentLayout in both directions. It loads the
        // "url" extra set by start.
        val  mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.contentLayout,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        // Scroll changes go to the single shared ScrollHideListener instance.
        mAgentWeb.webCreator.webView.setOnScrollChangeListener(ScrollHideListener.instance)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true, 0.2f)
            binding.titleBar.apply {
                titleView.text = ""
                setOnTitleBarListener(titleBarListener)
            }
            titleBar(binding.titleBar)
            init()
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Callers pass only the URL. The intent is built and launched through ActivityUtils, so no
         * caller context is needed.
         */
        fun start(url: String) {
            Intent(Utils.getApp(), WebActivity::class.java).also {
                it.putExtra("url", url)
                ActivityUtils.startActivity(it)
            }
        }
    }

}
