package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * ChunkedLogger has no instance members; its logging runs through the companion functions.
 */
interface LoggerFactory { fun create(adapter: BaseQuickAdapter<*, *>): ChunkedLogger }
