/*
 * Builds a rectangular GradientDrawable for a TextView from styled attributes, installs it as the
 * background, and can also give the text per-state colors. applyAttributes is the entry point: it
 * reads every attribute, recycles the TypedArray, chooses a solid fill or a gradient, and sets
 * stroke and corners. It also stores the stroke width and the four corner radii in fields. The
 * later setters edit that same drawable and reassign it to the view, and setStroke(-1f) and
 * setRadiiDirection read the stored fields, so they depend on applyAttributes having run first.
 */
package ui.background

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import res.Styleable

open class TextViewBackgroundHelper(private val view: TextView) {


    /**
     * Pixel stroke width from the attributes, kept so setStroke can reuse it when passed -1f.
     */
    private var strokeWidth = 0
    /**
     * Per-corner radii in pixels, kept for setRadiiDirection; all stay 0 until applyAttributes
     * runs.
     */
    private var radiusTopLeft: Float = 0f
    private var radiusBottomLeft: Float = 0f
    private var radiusTopRight: Float = 0f
    private var radiusBottomRight: Float = 0f
    /**
     * The single drawable every method edits; each setter reassigns it to view.background after
     * changing it.
     */
    private val background = GradientDrawable()

    /**
     * Example for dpToPx: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    companion object {
        // Converts a dp value to pixels, rounded to the nearest whole pixel.
        private fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Every attribute is read before the TypedArray is recycled, so the caller must not use the
     * array afterwards. Missing sizes default to 0, missing background colors to transparent, and
     * missing text colors to -1.
     */
    fun applyAttributes(typedArray: TypedArray) {
        val transparent = ContextCompat.getColor(view.context, android.R.color.transparent)
        strokeWidth = typedArray.getDimensionPixelSize(Styleable.text_backgroundStrokeWidth, 0)
        val strokeColor = typedArray.getColor(Styleable.text_backgroundStrokeColor, transparent)
        val solidColor = typedArray.getColor(Styleable.text_backgroundSolidColor, transparent)
        val gradientArrayRes = typedArray.getResourceId(Styleable.text_backgroundGradientColorArray, 0)
        val gradientStartColor = typedArray.getColor(Styleable.text_backgroundGradientStartColor, transparent)
        val gradientMiddleColor = typedArray.getColor(Styleable.text_backgroundGradientMiddleColor, transparent)
        val gradientEndColor = typedArray.getColor(Styleable.text_backgroundGradientEndColor, transparent)
        // An absent orientation defaults to 6, which is left to right; values outside 0..7 fall
        // back to top to bottom below.
        var orientation= typedArray.getInt(Styleable.text_backgroundGradientOrientation, 6)
        val cornerRadius = typedArray.getDimensionPixelSize(Styleable.text_backgroundRadius, 0)
        radiusTopLeft = typedArray.getDimensionPixelSize(Styleable.text_backgroundRadiusTopLeft, 0).toFloat()
        radiusTopRight = typedArray.getDimensionPixelSize(Styleable.text_backgroundRadiusTopRight, 0).toFloat()
        radiusBottomLeft = typedArray.getDimensionPixelSize(Styleable.text_backgroundRadiusBottomLeft, 0).toFloat()
        radiusBottomRight = typedArray.getDimensionPixelSize(Styleable.text_backgroundRadiusBottomRight, 0).toFloat()
        // -1 marks a text color as unset, so any value equal to -1 (0xFFFFFFFF, opaque white) is
        // skipped like a missing one.
        val pressedTextColor = typedArray.getColor(Styleable.text_pressedTextColor, -1)
        val selectedTextColor = typedArray.getColor(Styleable.text_selectedTextColor, -1)
        val checkedTextColor = typedArray.getColor(Styleable.text_checkedTextColor, -1)
        val enabledTextColor = typedArray.getColor(Styleable.text_enabledTextColor, -1)
        val defaultTextColor = typedArray.getColor(Styleable.text_defaultTextColor, -1)
        typedArray.recycle()



        background.shape = GradientDrawable.RECTANGLE

        // Explicit start, middle and end colors are taken in that order, and any that equals
        // transparent is dropped as if absent.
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
        // The color-array resource is used only when no explicit gradient color survived.
        if (colors.size == 0 && gradientArrayRes != 0) {
            val array = view.context.resources.getIntArray(gradientArrayRes)
            colors.addAll(array.toList())
        }

        when {
            // No colors falls back to the solid color, which defaults to transparent. One color is
            // drawn as a plain fill. Two or more colors become a gradient, so a start and end
            // color alone give two stops.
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

        when {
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
        // A positive uniform radius takes precedence; otherwise the array holds x,y pairs for
        // top-left, top-right, bottom-right and bottom-left.
        if (cornerRadius > 0) {
            background.cornerRadius = cornerRadius.toFloat()
        } else {
            background.cornerRadii = floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft
            )
        }
        view.background = background

        // set color state list for text
        val states = mutableListOf<IntArray>()
        // ColorStateList picks the first entry whose states match, so this order sets priority.
        // The empty state set matches anything, so the default color is added last as the
        // fallback.
        val colorsCsl = mutableListOf<Int>()
        if (pressedTextColor != -1) {
            states.add(intArrayOf(android.R.attr.state_pressed))
            colorsCsl.add(pressedTextColor)
        }
        if (selectedTextColor != -1) {
            states.add(intArrayOf(android.R.attr.state_selected))
            colorsCsl.add(selectedTextColor)
        }
        if (checkedTextColor != -1) {
            states.add(intArrayOf(android.R.attr.state_checked))
            colorsCsl.add(checkedTextColor)
        }
        if (enabledTextColor != -1) {
            states.add(intArrayOf(android.R.attr.state_enabled))
            colorsCsl.add(enabledTextColor)
        }
        if (defaultTextColor != -1) {
            states.add(intArrayOf())
            colorsCsl.add(defaultTextColor)
        }
        // The text color is replaced only if at least one state color was given.
        if (states.size > 0 && colorsCsl.size > 0) {
            view.setTextColor(ColorStateList(states.toTypedArray(), colorsCsl.toIntArray()))
        }
    }

    /**
     * Replaces any gradient with a single fill color and leaves stroke and corners as they are.
     */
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
     * cStrokeWidth is in dp, so 2f at density 2 gives 4 px. -1f reuses the attribute width.
     * strokeColorRes is a resource id, not a color.
     */
    fun setStroke(strokeColorRes: Int, cStrokeWidth: Float) {
        val width = if (cStrokeWidth == -1f)
            this@TextViewBackgroundHelper.strokeWidth
        else
            dpToPx(view.context, cStrokeWidth)
        background.setStroke(width, ContextCompat.getColor(view.context, strokeColorRes))
        view.background = background
    }

    /**
     * Converts dp to pixels for all four corners, e.g. 8 dp at density 2 gives 16 px.
     */
    fun setCornerRadius(cornerRadius: Float) {
        background.cornerRadius = dpToPx(view.context, cornerRadius).toFloat()
        view.background = background
    }

    /**
     * Rebuilds the corners from the stored radii. With a nonzero direction, an 8 px top-left
     * radius ends up on the top-right corner, and the bottom corners swap the same way.
     */
    fun setRadiiDirection(direction: Int) {
        // direction 0 keeps the configured corners, any other value swaps left and right
        background.cornerRadii = if (direction == 0)
            floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft
            )
        else
            floatArrayOf(
                radiusTopRight, radiusTopRight,
                radiusTopLeft, radiusTopLeft,
                radiusBottomLeft, radiusBottomLeft,
                radiusBottomRight, radiusBottomRight
            )
    }
}
