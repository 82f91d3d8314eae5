/*
 * Image view that takes a GIF drawable id from an XML attribute and loads it through
 * ImageLoadUtils.
 */
package com.solvotec.taluo.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.solvotec.taluo.R
import com.solvotec.taluo.utils.ImageLoadUtils

/**
 * 用于展示xml指定的的gif resource
 */
class DrawableGifImageView(
        context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableGifImageView)
        // Index 0 of the styleable array; 0 means the attribute is absent, so nothing is loaded.
        val gifResource = typedArray.getResourceId(0, 0)
        if (gifResource != 0) {
            postGifResource(gifResource)
        }
        typedArray.recycle()
    }

    private fun postGifResource(@DrawableRes resourceId: Int) {
        // Posted so that loading runs after construction finishes.
        post {
            ImageLoadUtils.loadGifResource(this, resourceId)
        }
    }

}
