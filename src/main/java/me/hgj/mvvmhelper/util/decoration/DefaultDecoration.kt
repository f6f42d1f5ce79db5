/*
 * Sets item offsets for a RecyclerView from orientation, startVisible, endVisible and the divider
 * size, which defaults to 1 pixel. HORIZONTAL spaces items above and below, VERTICAL spaces them
 * left and right, and GRID does both using the GridLayoutManager's span count.
 */
package me.hgj.mvvmhelper.util.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider spacing between list items (nothing is painted). startVisible / endVisible also put a
 * divider before the first and after the last row (and, in a grid with both, at the outer columns).
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    var startVisible = false

    var endVisible = false

    private var size = 1

    /** Divider width in pixels, or in dp when [dp] is true. */
    fun setDivider(width: Int, dp: Boolean) {
        // dp values are scaled by density and truncated, so 10 dp at density 2.75 gives 27 pixels.
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps outRect as it was passed in.
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                outRect.top = if (position == 0 && startVisible) size else 0
                outRect.bottom = if (position == last && !endVisible) 0 else size
            }
            DividerOrientation.VERTICAL -> {
                outRect.left = if (position == 0 && startVisible) size else 0
                outRect.right = if (position == last && !endVisible) 0 else size
            }
            DividerOrientation.GRID -> {
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                // The column is position % spanCount, which assumes every item takes exactly one
                // span.
                val column = position % spanCount
                // Every cell keeps the same width: the column gaps are shared out between neighbours.
                if (startVisible && endVisible) {
                    // With spanCount 3 and size 30, the columns get left/right of 30/10, 20/20 and
                    // 10/30, so each cell is 40 wide and every gap is 30.
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + 1) * size / spanCount
                } else {
                    // With spanCount 3 and size 30, the columns get 0/20, 10/10 and 20/0, so each
                    // cell is 20 and every inner gap is 30, with no outer margin.
                    outRect.left = column * size / spanCount
                    outRect.right = size - (column + 1) * size / spanCount
                }
                outRect.top = if (position < spanCount && startVisible) size else 0
                // The last row comes from integer division. For example, 7 items in 3 columns put
                // position 6 alone in the last row, since 6 / 3 == 2.
                outRect.bottom = if (position / spanCount == last / spanCount && !endVisible) 0 else size
            }
        }
    }
}
