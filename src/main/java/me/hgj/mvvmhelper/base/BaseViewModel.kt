package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; requests run in its viewModelScope (see ext.rxHttpRequest).
 */
open class BaseViewModel : ViewModel()
