package com.galnofen.openwif.activity

import action.ConfirmListener
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.OooOOO0_2
import com.lxj.xpopup.impl.ConfirmPopupView
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.databinding.ActivityFeedbackBinding
import ext.clickDebounce
import me.hgj.mvvmhelper.base.BaseViewModel
import popup.PopupConfig

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // An empty title is reported first, so the content message only appears once a title has
        // been entered. The content check covers empty text only.
        binding.btnConfirm.clickDebounce {
            if (binding.etInputTitle.text.toString().isEmpty()) {
                ToastUtils.OooO00o("请输入您的反馈标题!")
            } else if (binding.etInputContent.text.toString().isEmpty()) {
                ToastUtils.OooO00o("请输入您的反馈内容，内容不能小于15字！")
            } else {
                val popupConfig = PopupConfig()
                val confirmListener = ConfirmListener(this)
                // The confirm popup is built only when both fields are non-empty. Its confirm
                // listener receives this activity, and no cancel listener is set.
                val popupView = ConfirmPopupView(this, 0)
                // Title, content and hint
                popupView.OooOooO = "提示"
                popupView.OooOooo = "确定提交意见内容吗？"
                popupView.Oooo000 = null
                // Button texts
                popupView.Oooo00O = null
                popupView.Oooo00o = null
                // Cancel and confirm listeners
                popupView.OooOo = null
                popupView.OooOoO0 = confirmListener
                popupView.Oooo0o0 = false
                popupView.OooO0Oo = popupConfig
                // This call comes last, after every field and the PopupConfig have been assigned.
                popupView.OooOOOO()
            }
        }
    }

    override fun initImmersionBar() {
        OooOOO0_2.OooOOO0(this, false).apply {
            OooOO0(true, 0.2f)
            binding.titleBar.OooO0Oo(titleBarListener)
            OooOO0O(binding.titleBar)
            OooO0o0()
        }
    }
}
