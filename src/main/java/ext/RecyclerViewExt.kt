/*
 * RecyclerView setup helpers that each return the same list, so calls chain.
 */
package ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration

/** Lays the list out vertically, one item per row. */
fun RecyclerView.setLinearLayoutManager(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** Adds a divider configured by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    // Each call adds another decoration, so calling divider twice draws two.
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
