package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * LogUtils2 has no instance members; its logging runs through the companion functions.
 */
interface LoggerFactory { fun create(adapter: BaseQuickAdapter<*, *>): LogUtils2 }
