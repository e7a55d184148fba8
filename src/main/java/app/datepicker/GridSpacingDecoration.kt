/*
 * Gives RecyclerView grid items offsets that split spacing between neighbouring columns so each
 * inner gap totals spacing; includeEdge also pads the outer sides, every bottom and the first
 * row's top.
 */
package app.datepicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    @JvmField val spanCount: Int,
    @JvmField val spacing: Int,
    @JvmField val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % this.spanCount
        if (this.includeEdge) {
            // With spanCount 3 and spacing 30, left/right come out as 30/10, 20/20, 10/30.
            outRect.left = this.spacing - ((column * this.spacing) / this.spanCount)
            outRect.right = ((column + 1) * this.spacing) / this.spanCount
            if (position < this.spanCount) {
                outRect.top = this.spacing
            }
            outRect.bottom = this.spacing
            return
        }
        // The same values give 0/20, 10/10, 20/0, so the outer sides get no padding.
        outRect.left = (column * this.spacing) / this.spanCount
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount)
        if (position >= this.spanCount) {
            outRect.top = this.spacing
        }
    }
}
