/*
 * Default methods that pass shape styling calls to a view's background helper, so each
 * implementing view only has to supply xBaseShape.
 */
package com.jalriren.libx.widget.shape

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import ui.background.ViewBackgroundHelper

/**
 * 背景、边框、圆角的设置方法, shared by the shape layouts and views; each setter goes to the
 * view's [ViewBackgroundHelper].
 */
interface ShapeBackground {
    /**
     * Each implementing view creates its own helper lazily from itself.
     */
    val xBaseShape: ViewBackgroundHelper

    /** 设置边框颜色(Res)和宽度(dp, -1 为属性里的宽度) */
    fun setShapeBorderWidth(@ColorRes borderColor: Int, dashWidth: Float = -1f) =
        xBaseShape.setStroke(borderColor, dashWidth)

    /**
     * Takes a resolved colour value; the Res variant below takes a resource id instead.
     */
    fun setShapeBackgroundColor(@ColorInt solidColor: Int) = xBaseShape.setSolidColor(solidColor)

    fun setShapeBackgroundColorRes(@ColorRes solidColorId: Int) = xBaseShape.setSolidColorRes(solidColorId)

    /** 设置圆角半径(dp) */
    fun setShapeCorners(radius: Float) = xBaseShape.setCornerRadius(radius)

    /** 设置边框颜色(Res), with the width from the attributes */
    fun applyBorderColorRes(@ColorRes borderColor: Int) = xBaseShape.setStroke(borderColor, -1f)

    /**
     * Same call as applyBorderColorRes; it also takes a resource id, not a colour value.
     */
    fun applyBorderColor(@ColorRes borderColor: Int) = applyBorderColorRes(borderColor)

    /** 设置渐变色(Res) */
    fun setGradientColors(orientation: GradientDrawable.Orientation, @ColorRes startColor: Int, @ColorRes endColor: Int) =
        xBaseShape.setGradientColors(orientation, startColor, endColor, 0)
}
