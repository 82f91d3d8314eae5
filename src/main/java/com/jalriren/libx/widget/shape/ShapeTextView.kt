/*
 * TextView that draws a configurable background shape via a lazily created
 * TextViewBackgroundHelper, which reads the ShapeTextView styleable attributes at construction and
 * is then adjusted by setters for stroke, fill colour, corner radius and corner direction. The
 * border-colour setters go through the stroke setters with the default width, and the text-colour
 * setter resolves a colour resource directly.
 */
package com.jalriren.libx.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ui.background.TextViewBackgroundHelper
import com.jalriren.libx.R

/**
 * 一个支持边框，背景，圆角的TextView。
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 背景辅助类 */
    val xBaseShape by lazy { TextViewBackgroundHelper(this) }

    /**
     * Only views built with attributes, such as inflated ones, parse them; reading xBaseShape here
     * creates the helper during construction.
     */
    init {
        if (attrs != null) {
            xBaseShape.applyAttributes(
                context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
            )
        }
    }

    /** 设置边框颜色和宽度 */
    fun setShapeBorderWidth(@ColorRes borderColor: Int, borderWidth: Float = -1f) {
        // The default borderWidth of -1 is forwarded unchanged to the helper.
        xBaseShape.setStroke(borderColor, borderWidth)
    }

    /** 设置边框颜色和宽度 */
    fun setShapeBorderWidthRes(
        @ColorRes borderColor: Int, borderWidth: Float = -1f
    ) {
        // Makes the same call as setShapeBorderWidth, passing the colour resource and width to
        // setStroke.
        xBaseShape.setStroke(borderColor, borderWidth)
    }

    /** 设置背景色(ColorInt) */
    fun setShapeBackgroundColor(@ColorInt solidColor: Int) {
        xBaseShape.setSolidColor(solidColor)
    }

    /** 设置背景色(Res) */
    fun setShapeBackgroundColorRes(@ColorRes solidColorId: Int) {
        xBaseShape.setSolidColorRes(solidColorId)
    }

    /** 设置圆角半径 */
    fun setShapeCorners(radius: Float) {
        xBaseShape.setCornerRadius(radius)
    }

    /** 设置圆角方向 */
    fun setShapeCornersDirection(direction: Int) {
        xBaseShape.setRadiiDirection(direction)
    }

    /**
     * 设置边框颜色
     */
    fun setShapeBorderColor(@ColorRes borderColor: Int) {
        setShapeBorderWidth(borderColor)
    }


    /** 设置边框颜色(Res) */
    fun setShapeBorderColorRes(@ColorRes borderColor: Int) {
        setShapeBorderWidthRes(borderColor)
    }

    /** 设置文字颜色(Res) */
    fun setShapeTextColorRes(@ColorRes textColor: Int) {
        // ContextCompat.getColor resolves the resource against this view's context and theme;
        // setTextColor then applies it for all states.
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
