/*
 * Pairs a DiffUtil item callback with an optional per-instance background executor, while the
 * main-thread executor and lock are shared statically.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

import java.util.concurrent.Executor

class DiffConfig<T : Any>(val diffCallback: DiffUtil.ItemCallback<T>) {
    var backgroundExecutor: Executor? = null

    companion object {
        var mainThreadExecutor: Executor? = null
        val lock = Any()

    }
}
