/*
 * A plain view that reads the shared shape attributes from XML and offers the ShapeBackground
 * setters.
 */
package com.jalriren.libx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalriren.libx.R
import com.jalriren.libx.widget.shape.ShapeBackground
import ui.background.ViewBackgroundHelper

/**
 * 占位/分隔用的 View, with the shape background setters of the shape views.
 */
class SpaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ShapeBackground {

    override val xBaseShape by lazy { ViewBackgroundHelper(this) }

    init {
        // Without attributes, as when built from code, the lazy helper is first made on a setter
        // call.
        if (attrs != null) {
            xBaseShape.applyAttributes(context.obtainStyledAttributes(attrs, R.styleable.ShapeView))
        }
    }
}
