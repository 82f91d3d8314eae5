/*
 * RecyclerView whose background fill colour, stroke and corner radius are set through a lazily
 * created ViewBackgroundHelper; each setter only forwards to that helper.
 */
package com.jalriren.libx.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import ui.background.ViewBackgroundHelper

/**
 * 支持背景、边框、圆角的 RecyclerView
 */
class ShapeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Created on first access, so no helper exists until a setter or this property is touched.
     */
    val xBaseShape by lazy { ViewBackgroundHelper(this) }
    /**
     * dashWidth defaults to -1 and is passed unchanged to setStroke, as is width.
     */
    fun setShapeBorderWidth(width: Int, dashWidth: Float = -1f) {
        xBaseShape.setStroke(width, dashWidth)
    }


    fun setShapeBackgroundColor(@ColorInt solidColor: Int) {
        xBaseShape.setSolidColor(solidColor)
    }

    fun setShapeBackgroundColorRes(@ColorRes solidColorId: Int) {
        xBaseShape.setSolidColorRes(solidColorId)
    }

    fun setShapeCorners(radius: Float) {
        xBaseShape.setCornerRadius(radius)
    }

    fun setShapeBorderColorRes(@ColorRes borderColor: Int) {
        setShapeBorderWidth(borderColor)
    }
}
