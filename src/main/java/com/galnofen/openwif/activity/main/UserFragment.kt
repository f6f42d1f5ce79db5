/*
 * Personal-center screen that fills two fixed text rows and sends taps on four item rows to
 * feedback, ads, or one of two web pages. All four rows share one debounced click handler, which
 * picks the destination by checking which view was clicked.
 */
package com.galnofen.openwif.activity.main

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.galnofen.openwif.activity.AdsActivity
import com.galnofen.openwif.activity.FeedbackActivity
import com.galnofen.openwif.activity.WebActivity
import com.galnofen.openwif.activity.base.BaseFragment
import com.galnofen.openwif.databinding.FragmentUserBinding
import ext.clickDebounceViews
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 *Fragment 个人中心
 */
class UserFragment : BaseFragment<BaseViewModel, FragmentUserBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        binding.apply {
            secondText.text="1.0.1"
            firstText.text="粤ICP备2022088950号-9A"

            clickDebounceViews(
                itemLayout2,
                itemLayout4,
                itemLayout3,
                itemLayout1
            ) {
                // Each branch compares the clicked view with one of the binding's views, so one
                // branch matches per click. The two web rows open fixed URLs through
                // WebActivity.start. The other two start an activity from whichever activity is
                // currently on top.
                when {
                    it == itemLayout2 -> {//意见反馈
                        ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity(), FeedbackActivity::class.java))
                    }
                    it == itemLayout1 -> {//广告页面
                        ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity(), AdsActivity::class.java))
                    }
                    it == itemLayout4 -> {//用户协议
                        WebActivity.start("http://app.example/user.html")
                    }
                    it == itemLayout3 -> {//隐私政策
                        WebActivity.start("http://app.example/private.html")
                    }
                }
            }

        }
    }

}
