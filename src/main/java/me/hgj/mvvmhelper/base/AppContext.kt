package me.hgj.mvvmhelper.base

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The application, for code that has no Context of its own.
 */
val appContext: Application
    get() = Utils.getApp()
