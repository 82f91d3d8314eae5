/*
 * ViewPager2 calls transformPage for each attached page with its offset from the current page: 0
 * is the current page, and -1 or 1 is one page before or after it. That offset is mapped into
 * scale, alpha, rotation, depth and a shift along the paging axis, all growing with distance from
 * the current page.
 */
package com.solvotec.taluo.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages beside the current one shrink towards [minScale], fade towards [unSelectedItemAlpha], turn
 * by [unSelectedItemRotation] degrees and slide under the current page, [itemGap] px apart.
 * [orientation] is ViewPager2's ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1).
 */
class OverlapPageTransformer(
    private val orientation: Int,
    private val minScale: Float,
    private val unSelectedItemRotation: Float,
    private val unSelectedItemAlpha: Float,
    private val itemGap: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The offset is capped at 1, so pages two or more away look like direct neighbours. With
        // minScale 0.8, a page at offset 0.5 scales to 0.9.
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1 - offset * (1 - minScale)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1 - offset * (1 - unSelectedItemAlpha)
        // The sign of position turns pages on either side in opposite directions.
        page.rotation = position.coerceIn(-1f, 1f) * unSelectedItemRotation
        // A page's depth falls with its distance, so the current page (0) draws above its
        // neighbours.
        page.translationZ = -abs(position)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // pulls the shrunk page in by the width it lost, so it tucks under its neighbour
            page.translationX = -position * page.width * (1 - scale) / 2 + position * itemGap
        } else {
            // For a 1000 px tall page at position 1 with scale 0.8, the shift is -100 px plus
            // itemGap.
            page.translationY = -position * page.height * (1 - scale) / 2 + position * itemGap
        }
    }
}
