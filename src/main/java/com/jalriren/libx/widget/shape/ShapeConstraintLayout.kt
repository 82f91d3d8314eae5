/*
 * A ConstraintLayout that takes its background, border and corners from the shared ShapeView
 * attributes and the ShapeBackground setters.
 */
package com.jalriren.libx.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalriren.libx.R
import ui.background.ViewBackgroundHelper

/**
 * 支持背景、边框、圆角的 ConstraintLayout
 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ShapeBackground {

    /** 背景辅助类 */
    override val xBaseShape by lazy { ViewBackgroundHelper(this) }

    init {
        // Skipped for views built in code; the lazy helper is then made on the first setter call.
        if (attrs != null) {
            xBaseShape.applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.ShapeView))
        }
    }
}
