/*
 * Extends the SVGA player view with one nullable asset-name field. Both setters write that same
 * field, and the getter returns whatever value was stored last.
 */
package com.calrolor.baselib.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class AppSVGAImageView(
    context: Context, attrs: AttributeSet?
) : SVGAImageView(context, attrs) {

    private var assetName: String? = null

    fun setAssetNameTag(assetName: String?) {
        this.assetName = assetName
    }

    fun setAppAssetName(assetName: String?) {
        this.assetName = assetName
    }

    fun getAppAssetName(): String? {
        return assetName
    }
}
