/*
 * Spaces items of a spanCount-column RecyclerView evenly across the screen and draws a bitmap in
 * the gap after each visible child except the last. The spacing is computed once at construction.
 * getItemOffsets splits that spacing across each row's columns, and onDraw places each bitmap half
 * a gap to the right of its child.
 */
package com.tencent.mm.ui.pwheel

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.getScreenWidth

class TreasureBoxesItemDecoration(
  private val context: Context,
  private val spanCount: Int,
  private val bitmapResourceGetter: BitmapResourceGetter
) : RecyclerView.ItemDecoration() {


  // Horizontal gap between columns: screen width minus side margins and item widths, spread over the gaps.
  private val spacing: Float =
    (context.getScreenWidth()
        - context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_36)
        - spanCount * context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_70)) / (spanCount - 1)


  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    val column = position % spanCount
    // Each column gives up the same total width. With spanCount 3 and spacing 30, columns get
    // left/right offsets of 0/20, 10/10 and 20/0, so each inner gap sums to 30 and the outer edges
    // get 0.
    outRect.left = (column * spacing / spanCount).toInt()
    outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount: Int = parent.childCount

    val paint = Paint()
    if (childCount > 0) {
      // The bitmap index i is the visible child index, not the adapter position.
      for (i in 0 until childCount - 1) {
        val child: View = parent.getChildAt(i)
        // The x position is 22 px left of the child's right edge plus half the gap. Every bitmap
        // uses the same top, the dp_36 dimension.
        val left = (child.right - 22 + spacing / 2)
        val top = context.resources.getDimension(com.tencent.mm.ui.core.R.dimen.dp_36)
        c.drawBitmap(
          BitmapFactory.decodeResource(context.resources, bitmapResourceGetter.getBitmapResource(i)),
          left,
          top,
          paint
        )
      }
    }
  }

}
