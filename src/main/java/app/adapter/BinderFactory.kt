/*
 * Factory contract that builds a Placeholder for a given BaseQuickAdapter instance.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

interface BinderFactory { fun create(adapter: BaseQuickAdapter<*, *>): Placeholder }
