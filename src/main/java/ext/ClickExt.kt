/*
 * Applies one debounced click handler to several views; the handler receives whichever view was
 * clicked.
 */
package ext

import android.view.View
import ui.listener.setOnDebouncedClickListener

/** Gives every view the same debounced click action. */
fun clickDebounceViews(vararg views: View, onClick: (View) -> Unit) {
    views.forEach { it.setOnDebouncedClickListener(action = onClick) }
}
