/*
 * Adds grid spacing around RecyclerView items so that column gaps stay equal, with or without
 * outer edges; each item is assumed to take one span.
 */
package com.tencent.mm.ui.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spanCount: Int = 1,
    private val xSpacing: Int,
    private val ySpacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Uses one spacing value for both axes.
     */
    constructor(spanCount: Int = 1, spacing: Int, includeEdge: Boolean = false) : this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
             // With spanCount 3 and xSpacing 30, the columns get left/right 30/10, 20/20 and
             // 10/30, so each inner gap totals 30.
             outRect.left = xSpacing - column * xSpacing / spanCount
            outRect.right = (column + 1) * xSpacing / spanCount
            if (position < spanCount) {
                outRect.top = ySpacing
            }
            outRect.bottom = ySpacing
        } else {
            // Same example without edges gives 0/20, 10/10 and 20/0, which keeps inner gaps at 30
            // and outer edges flush.
            outRect.left = column * xSpacing / spanCount
            outRect.right = xSpacing - (column + 1) * xSpacing / spanCount
            // Only rows after the first get top spacing, so the first row touches the top.
            if (position >= spanCount) {
                outRect.top = ySpacing
            }
        }
    }
}
