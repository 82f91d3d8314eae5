/*
 * A centred text button whose compound-drawable icon can be tinted to match its text colour.
 */
package com.calrolor.baselib.view

import android.content.Context
import android.util.AttributeSet
import android.content.res.ColorStateList
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jalriren.libx.widget.shape.ShapeTextView

/**
 * 图标+文字的按钮: a centred TextView whose icon is its compound drawable.
 */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShapeTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        // 4 dp between icon and text, truncated to whole pixels: at density 2.75 this gives 11 px.
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
    }

    /** Text and icon (the compound drawables) in one colour. */
    fun setTextAndImgColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        setTextColor(color)
        // A single-colour list tints the icons the same in every state, pressed and disabled
        // included.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }
}
