/*
 * Animates ViewPager2 pages so the centred page is full size, while its neighbours shrink toward
 * minScale and shift vertically. Each call first centres the pivot, then chooses a branch by
 * position: beyond one page left, within one page of centre, or beyond one page right.
 */
package com.solvotec.taluo.function.user.consult

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageScaleInTransformer : ViewPager2.PageTransformer {
    private val defaultMinScale = 0.85f

    /**
     * 页面缩放级别
     * 有最小值minScale到最大值1，值越小所显示越小
     */
    private var minScale = 0.85f
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = (pageHeight / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        when {
            // Pages more than one width to the left stay at minScale, pinned to their right edge.
            position < -1 -> {
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = pageWidth.toFloat()
            }
            // With minScale 0.85, position -0.5 gives scale 0.85 + 0.5 × 0.15 = 0.925 and pivotX
            // at 0.75 of the width. Position 0 gives scale 1 with the pivot at the centre.
            position <= 1 -> {
                val scaleFactor: Float
                if (position < 0) {
                    // 由小到大缩放
                    scaleFactor = minScale + (1 + position) * (1 - minScale)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // 往左边滑动的时候，pivotX调整
                    view.pivotX = pageWidth * (0.5f + 0.5f * -position)
                } else {
                    // 由大到小缩放
                    scaleFactor = minScale + (1 - position) * (1 - minScale)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // 往右边滑动，pivotX复原
                    view.pivotX = pageWidth * (0.5f * (1 - position))
                }
                // At position 0 the offset is 0. At position 1 with scale 0.85 it is -0.075h +
                // 0.075h + 0.1h = 0.1h. At -1 it is -0.075h - 0.075h - 0.1h = -0.25h.
                view.translationY = -(1 - scaleFactor) * pageHeight / 2 + (1 - scaleFactor) * pageHeight / 2 * position +
                        pageHeight * 0.1f * position
            }
            else -> {
                // Pages more than one width to the right stay at minScale, pinned to their left
                // edge.
                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }
}
