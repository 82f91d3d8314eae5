package com.calrolor.baselib.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 图标+文字的按钮: a centred TextView whose icon is its compound drawable.
 */
class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
    }
}
