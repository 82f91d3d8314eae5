/*
 * Draws coloured side lines around RecyclerView items and reserves matching space as item offsets.
 * Subclasses pick a divider per adapter position. Both getItemOffsets and onDraw ask for that
 * divider, convert its dp widths and paddings to pixels, and treat absent or disabled sides as
 * zero width. Lines are drawn under the items, in the gaps the offsets open.
 */
package com.jalriren.libx.adapter.divider.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_SideLine

/**
 * Item decoration that draws, around each item, the side lines getDivider gives for its adapter
 * position, and reserves their widths as item offsets. Widths and insets are in dp.
 */
abstract class XDividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract fun getDivider(adapter: RecyclerView.Adapter<*>?, itemPosition: Int): Y_Divider

    /**
     * Rounds to the nearest pixel: 0.5 dp at density 3 gives 1.5 + 0.5 = 2 px.
     */
    private fun px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * A null line, or one with isHave false, takes no space.
     */
    private fun width(line: Y_SideLine?): Int = if (line != null && line.isHave) px(line.widthDp) else 0

    private fun dividerOf(parent: RecyclerView, view: View): Y_Divider =
        getDivider(parent.adapter, (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = dividerOf(parent, view)
        outRect.set(width(d.leftSideLine), width(d.topSideLine), width(d.rightSideLine), width(d.bottomSideLine))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val d = dividerOf(parent, child)
            // Each rectangle sits just outside the child on its side and is shortened by the start
            // and end paddings; a 2 px left line with 4 px start padding runs from child.top + 4
            // down to child.bottom minus the end padding.
            draw(c, d.leftSideLine) { w, s, e -> Rect(child.left - w, child.top + s, child.left, child.bottom - e) }
            draw(c, d.topSideLine) { w, s, e -> Rect(child.left + s, child.top - w, child.right - e, child.top) }
            draw(c, d.rightSideLine) { w, s, e -> Rect(child.right, child.top + s, child.right + w, child.bottom - e) }
            draw(c, d.bottomSideLine) { w, s, e -> Rect(child.left + s, child.bottom, child.right - e, child.bottom + w) }
        }
    }

    private fun draw(c: Canvas, line: Y_SideLine?, area: (Int, Int, Int) -> Rect) {
        val w = width(line)
        if (line == null || w <= 0) return
        paint.color = line.color
        c.drawRect(area(w, px(line.startPaddingDp), px(line.endPaddingDp)), paint)
    }
}
