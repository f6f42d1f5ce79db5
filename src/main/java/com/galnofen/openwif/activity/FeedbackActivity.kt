/*
 * Collects a feedback title and body and, once both are non-empty, asks the user to confirm
 * submission in a popup. The popup's confirm action is handed to an ActionCallback built on this
 * activity. The title is checked before the content, so only the first missing field is reported.
 * Status bar and title bar setup are done separately in initImmersionBar.
 */
package com.galnofen.openwif.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.ConfirmPopupView
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.databinding.ActivityFeedbackBinding
import ui.listener.setOnDebouncedClickListener
import com.lxj.xpopup.core.PopupInfo
import me.hgj.mvvmhelper.base.BaseViewModel
import ui.action.ActionCallback

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnConfirm.setOnDebouncedClickListener {
            // Only emptiness is checked for both fields, so text made only of spaces passes as a
            // title or as content.
            if (binding.etInputTitle.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入您的反馈标题!")
            } else if (binding.etInputContent.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入您的反馈内容，内容不能小于15字！")
            } else {
                val popupView = ConfirmPopupView(this, 0)
                // Title, content and hint
                popupView.title = "提示"
                popupView.content = "确定提交意见内容吗？"
                popupView.hint = null
                // Button texts
                popupView.cancelText = null
                popupView.confirmText = null
                // Cancel and confirm listeners
                popupView.cancelListener = null
                // No submission work happens here; confirming passes control to ActionCallback
                // with this activity, while cancel has no listener.
                popupView.confirmListener = ActionCallback(this)
                popupView.isHideCancel = false
                popupView.popupInfo = PopupInfo()
                popupView.show()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true, 0.2f)
            binding.titleBar.setOnTitleBarListener(titleBarListener)
            titleBar(binding.titleBar)
            init()
        }
    }
}
