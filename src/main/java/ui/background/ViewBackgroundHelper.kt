/*
 * Builds a rectangular GradientDrawable for any View from styled attributes, installs it as the
 * background, and offers setters that edit that same drawable. applyAttributes reads and recycles
 * the TypedArray, chooses a solid fill or a gradient, then sets stroke and corners. The only value
 * it keeps is the stroke width, which setStroke reuses when passed -1f. setGradientColors builds a
 * gradient from color resources at runtime instead of attributes.
 */
package ui.background

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import res.Styleable

open class ViewBackgroundHelper(private val view: View) {

    /**
     * The drawable shared by every method; each change is followed by reassigning it to the view.
     */
    private val background = GradientDrawable()
    private var strokeWidth = 0

    companion object {
        // Converts a dp value to pixels, rounded to the nearest whole pixel.
        private fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * All attributes are read before the TypedArray is recycled, so the caller must not reuse it.
     * Transparent marks an unset color, and 0 marks an unset size or array resource.
     */
    fun applyAttributes(typedArray: TypedArray) {
        val transparent = ContextCompat.getColor(view.context, android.R.color.transparent)
        strokeWidth = typedArray.getDimensionPixelSize(Styleable.vb_backgroundStrokeWidth, 0)
        val strokeColor = typedArray.getColor(Styleable.vb_backgroundStrokeColor, transparent)
        val solidColor = typedArray.getColor(Styleable.vb_backgroundSolidColor, transparent)
        val gradientArrayRes = typedArray.getResourceId(Styleable.vb_backgroundGradientColorArray, 0)
        val gradientStartColor = typedArray.getColor(Styleable.vb_backgroundGradientStartColor, transparent)
        val gradientMiddleColor = typedArray.getColor(Styleable.vb_backgroundGradientMiddleColor, transparent)
        val gradientEndColor = typedArray.getColor(Styleable.vb_backgroundGradientEndColor, transparent)
        // An absent orientation defaults to 6, left to right; values outside 0..7 fall back to top
        // to bottom.
        var orientation= typedArray.getInt(Styleable.vb_backgroundGradientOrientation, 6)
        val cornerRadius = typedArray.getDimensionPixelSize(Styleable.vb_backgroundRadius, 0)
        val topLeftRadius = typedArray.getDimensionPixelSize(Styleable.vb_backgroundRadiusTopLeft, 0)
        val topRightRadius = typedArray.getDimensionPixelSize(Styleable.vb_backgroundRadiusTopRight, 0)
        val bottomRightRadius = typedArray.getDimensionPixelSize(Styleable.vb_backgroundRadiusBottomRight, 0)
        val bottomLeftRadius = typedArray.getDimensionPixelSize(Styleable.vb_backgroundRadiusBottomLeft, 0)
        typedArray.recycle()

        background.shape = GradientDrawable.RECTANGLE

        // Start, middle and end colors are kept in that order, and one explicitly set to
        // transparent is dropped like an absent one.
        val colors: MutableList<Int> = mutableListOf()
        if (gradientStartColor != transparent) {
            colors.add(gradientStartColor)
        }
        if (gradientMiddleColor != transparent) {
            colors.add(gradientMiddleColor)
        }
        if (gradientEndColor != transparent) {
            colors.add(gradientEndColor)
        }
        // The array resource is read only when none of the explicit gradient colors is set.
        if (colors.size == 0 && gradientArrayRes != 0) {
            val array = view.context.resources.getIntArray(gradientArrayRes)
            colors.addAll(array.toList())
        }

        when {
            // No colors uses the solid color, one color is a plain fill, and two or more form a
            // gradient. For example, start plus end gives two stops, left to right by default.
            colors.size == 0 ->
                background.setColor(solidColor)
            colors.size == 1 ->
                background.setColor(colors[0])
            else -> {
                background.colors = colors.toIntArray()
                background.orientation = when(orientation) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
            }
        }

        background.setStroke(strokeWidth, strokeColor)
        // A positive uniform radius overrides the four corner attributes; otherwise x,y pairs go
        // top-left, top-right, bottom-right, bottom-left.
        if (cornerRadius > 0) {
            background.cornerRadius = cornerRadius.toFloat()
        } else {
            background.cornerRadii = floatArrayOf(
                topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                topRightRadius.toFloat(), topRightRadius.toFloat(),
                bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
            )
        }
        view.background = background
    }

    fun setSolidColor(solidColor: Int) {
        background.setColor(solidColor)
        view.background = background
    }

    fun setSolidColorRes(solidColorRes: Int) {
        val solidColor = ContextCompat.getColor(view.context, solidColorRes)
        background.setColor(solidColor)
        view.background = background
    }

    /**
     * cStrokeWidth is in dp, e.g. 1.5 at density 2 gives 3.0 + 0.5 = 3.5, which truncates to 3 px.
     * -1f reuses the attribute width, and the color comes from a resource id.
     */
    fun setStroke(strokeColorRes: Int, cStrokeWidth: Float) {
        val width = if (cStrokeWidth == -1f)
            this@ViewBackgroundHelper.strokeWidth
        else
            dpToPx(view.context, cStrokeWidth)
        background.setStroke(width, ContextCompat.getColor(view.context, strokeColorRes))
        view.background = background
    }

    /**
     * Converts dp to pixels and applies one radius to all four corners.
     */
    fun setCornerRadius(cornerRadius: Float) {
        background.cornerRadius = dpToPx(view.context, cornerRadius).toFloat()
        view.background = background
    }

    /**
     * All colors are resource ids. Start and end are always added, even if they resolve to
     * transparent, so passing start, 0 and end yields a two-stop gradient in the given
     * orientation.
     */
    fun setGradientColors(gradientOrientation: GradientDrawable.Orientation, gradientStartColorRes: Int, gradientEndColorRes: Int, gradientCenterColorRes: Int) {
        val transparent = ContextCompat.getColor(view.context, android.R.color.transparent)
        val gradientStartColor = ContextCompat.getColor(view.context, gradientStartColorRes)
        // A center resource of 0 leaves the middle color transparent, so the check below skips it.
        val gradientMiddleColor = if (gradientCenterColorRes != 0)
            ContextCompat.getColor(view.context, gradientCenterColorRes)
        else
            transparent
        val gradientEndColor = ContextCompat.getColor(view.context, gradientEndColorRes)
        val colors: MutableList<Int> = mutableListOf()
        colors.add(gradientStartColor)
        if (gradientMiddleColor != transparent) {
            colors.add(gradientMiddleColor)
        }
        colors.add(gradientEndColor)
        background.colors = colors.toIntArray()
        background.orientation = gradientOrientation
        view.background = background
    }
}
