/*
 * Shows a centered first-run popup that greets the user with the app name and explains the user
 * and privacy agreements. It lists the device-information, storage and location permissions to be
 * requested, then reports accept or decline through callback. Clickable titles in the text open
 * WebActivity pages and increment WiFi.retryCount. The buttons close the popup before passing
 * false or true.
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
import com.galnofen.openwif.databinding.DialogSplashBinding
import me.hgj.mvvmhelper.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.listener.setOnDebouncedClickListener

class SplashDialog(
    context: Context,
    val callback: (Boolean) -> Unit
) : CenterPopupView(context) {

    private val mBind by lazy {
        DialogSplashBinding.bind(popupImplView)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getMaxWidth(): Int {
        return AutoSizeUtils.in2px(context, 320f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_splash
    }

    override fun onCreate() {
        mBind.apply {
            // The app name is read from resources when the popup is created, so the heading
            // follows R.string.app_name.
            firstText.text = "欢迎使用${appContext.resources.getString(R.string.app_name)}"

            SpanUtils.with(secondText)
                // 添加普通文本
                .append("我们依据最新的法律，向您说明软件的")
                // 可以单独更新每一段文本的属性
                .append("《用户协议》")
                .setClickSpan(Color.parseColor("#0A7EF7"), true, UserAgreementClickListener())
                .append("和")
                .append("《隐私协议》")
                .setClickSpan(Color.parseColor("#0A7EF7"), true) {
                    WebActivity.start("http://app.example/private.html")
                    WiFi.retryCount++
                }
                .appendLine("。请你阅读并充分理解相关条款。\n")
                .appendLine("为了给您提供全面、稳定的产品服务，我们将向您申请获取：")
                .appendLine("1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。")
                .appendLine("2、存储空间权限、用于优化应用缓存")
                .appendLine("3、定位权限、用于获取附近WiFi")
                .create()

            // Cancel passes false and confirm passes true, each only after dismissWith has closed
            // the popup.
            btnCancel.setOnDebouncedClickListener {
                dismissWith { callback(false) }
            }
            btnConfirm.setOnDebouncedClickListener {
                dismissWith { callback(true) }
            }
        }
    }

    /**
     * Opens the user agreement page and increments the shared WiFi.retryCount counter.
     */
    class UserAgreementClickListener : View.OnClickListener {
        override fun onClick(widget: View) {
            WebActivity.start("http://app.example/user.html")
            WiFi.retryCount++
        }
    }
}
