/*
 * Adds nothing; subclasses extend it to get the library's view-binding fragment with a view model.
 */
package com.galnofen.openwif.activity.base

import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>()
