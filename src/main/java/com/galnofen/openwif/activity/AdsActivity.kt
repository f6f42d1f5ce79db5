/*
 * Settings screen with one switch that mirrors ConfigSettingRepository.isAdsEnabled: initView
 * loads the stored value into the switch, and each toggle writes the new value straight back.
 */
package com.galnofen.openwif.activity

import android.os.Bundle
import android.widget.CompoundButton
import com.gyf.immersionbar.ImmersionBar
import com.galnofen.openwif.activity.base.BaseActivity
import com.galnofen.openwif.core.ktx.ConfigSettingRepository
import com.galnofen.openwif.databinding.ActivityAdsBinding
import me.hgj.mvvmhelper.base.BaseViewModel

class AdsActivity : BaseActivity<BaseViewModel,ActivityAdsBinding>(),
    CompoundButton.OnCheckedChangeListener {
    override fun initView(savedInstanceState: Bundle?) {
        // The checked state is set before the listener is attached, so loading the stored value
        // does not call onCheckedChanged and write it back.
        binding.scView.isChecked = ConfigSettingRepository.isAdsEnabled
        binding.scView.setOnCheckedChangeListener(this)
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            binding.titleBar.run {
                statusBarDarkFont(true, 0.2f)
                setOnTitleBarListener(titleBarListener)
                titleBar(this)
                init()
            }
        }
    }
    /**
     * Also fires for programmatic changes made after initView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ConfigSettingRepository.isAdsEnabled = isChecked
    }
}
