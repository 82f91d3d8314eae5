/*
 * Item decoration for a grid. Each item's left and right insets are chosen so the gap between
 * neighbouring columns equals space, the outer edges stay flush, and every column loses the same
 * total width.
 */
package com.solvotec.taluo.utils.tool

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距: [spaceDp] between the columns of a [spanCount]-column grid and between its rows; the
 * outer edges get none, and every item gives up the same share of the row's width.
 */
class GradDivider(context: Context, spaceDp: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    /**
     * dp is converted to px rounded to nearest: 10dp at density 2.75 is 27.5 + 0.5, which gives
     * 28.
     */
    private val space = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With space 30 and 3 columns, the left and right insets are 0/20, 10/10 and 20/0. Each
        // inner gap (20+10, 10+20) is 30, and each item gives up 20.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        // Columns and rows are derived from the adapter position alone, which matches the layout
        // only when every item takes one span; the first row gets no top gap.
        outRect.top = if (position >= spanCount) space else 0
    }
}
