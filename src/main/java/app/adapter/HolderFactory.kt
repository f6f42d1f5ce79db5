/*
 * Contract for producing a Holder tied to a particular BaseQuickAdapter.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

interface HolderFactory { fun create(adapter: BaseQuickAdapter<*, *>): Holder }
