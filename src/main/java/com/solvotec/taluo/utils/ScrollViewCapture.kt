/*
 * Draws a NestedScrollView into a new ARGB_8888 bitmap whose height is the sum of its children's
 * heights rather than the view's own height.
 */
package com.solvotec.taluo.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.widget.NestedScrollView

object ScrollViewCapture {

    fun captureFullScrollView(scrollView: NestedScrollView): Bitmap {
        // 获取实际内容高度
        val childCount = scrollView.childCount
        // Children must already be laid out: a total of 0 makes Bitmap.createBitmap throw, since
        // it rejects a zero height.
        var actualHeight = 0
        for (i in 0 until childCount) {
            actualHeight += scrollView.getChildAt(i).height
        }

        "实际高度:$actualHeight"


        val viewHeight = scrollView.height
        " 高度:$viewHeight"

// 使用实际高度创建Bitmap
        val bitmap = Bitmap.createBitmap(
            scrollView.width,
            actualHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

// 直接绘制
        scrollView.draw(canvas)

        return bitmap
    }
}
