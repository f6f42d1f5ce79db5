/*
 * Shows a centered popup asking the user again to accept the user and privacy agreements, and
 * reports the answer through callback. onCreate builds a spanned message with two clickable titles
 * that open WebActivity pages and increment WiFi.retryCount. It also wires two buttons that close
 * the popup and then pass false or true.
 */
package com.galnofen.openwif.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.galnofen.openwif.R
import com.galnofen.openwif.activity.WebActivity
import com.galnofen.openwif.app.WiFi
import com.galnofen.openwif.databinding.DialogAgainSplashBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.listener.setOnDebouncedClickListener

class SplashAgainDialog(
    context: Context,
    val callback: (Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens on first use in onCreate, after popupImplView has been inflated
     * from getImplLayoutId.
     */
    private val mBind by lazy {
        DialogAgainSplashBinding.bind(popupImplView)
    }

    override fun getMaxWidth(): Int {
        return AutoSizeUtils.in2px(context, 320f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_again_splash
    }

    override fun onCreate() {
        mBind.apply {
            // Each setClickSpan styles only the segment appended just before it, so only the two
            // bracketed titles become underlined blue links.
            SpanUtils.with(textView)
                // 添加普通文本
                .append("需同意")
                // 可以单独更新每一段文本的属性
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#0A7EF7"), true, UserAgreementClickListener())
                .append("和")
                .append("《隐私协议》")
                .setClickSpan(Color.parseColor("#0A7EF7"), true, PrivacyPolicyClickListener())
                .appendLine("才能继续享受我们的服务；\n")
                .appendLine("您的信任对我们非常重要，如您不同意本隐私政策与服务条例，很遗憾我们很难为您继续服务。")
                .create()

            // The callback runs through dismissWith once the popup has closed: false here for
            // cancel, true below for confirm.
            btnCancel.setOnDebouncedClickListener {
                dismissWith { callback(false) }
            }
            btnConfirm.setOnDebouncedClickListener {
                dismissWith { callback(true) }
            }
        }
    }

    /**
     * Opens the user agreement page and increments the shared WiFi.retryCount; the privacy
     * listener below does the same for the privacy page.
     */
    class UserAgreementClickListener : View.OnClickListener {
        override fun onClick(widget: View) {
            WebActivity.start("http://app.example/user.html")
            WiFi.retryCount++
        }
    }

    class PrivacyPolicyClickListener : View.OnClickListener {
        override fun onClick(widget: View) {
            WebActivity.start("http://app.example/private.html")
            WiFi.retryCount++
        }
    }
}
