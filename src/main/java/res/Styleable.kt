/*
 * Re-exports generated resource ids so view code can reach them through one object. The two
 * IntArray fields are attribute sets for obtainStyledAttributes, and each const is an index into
 * the TypedArray that such a set returns.
 */
package res

import com.solvotec.taluo.R

/**
 * Short names for the styleable indices the background helpers and proportion views read; each
 * one is the generated R.styleable value (text_ = ShapeTextView, vb_ = ShapeView).
 */
object Styleable {
    @JvmField val XProportionFrameLayout: IntArray = R.styleable.XProportionFrameLayout
    /**
     * These three indices are valid only in a TypedArray obtained with XProportionFrameLayout; the
     * ImageView indices pair with XProportionImageView.
     */
    const val XProportionFrameLayout_widthRatio = R.styleable.XProportionFrameLayout_widthRatio
    const val XProportionFrameLayout_heightRatio = R.styleable.XProportionFrameLayout_heightRatio
    const val XProportionFrameLayout_measureByWidth = R.styleable.XProportionFrameLayout_measureByWidth
    @JvmField val XProportionImageView: IntArray = R.styleable.XProportionImageView
    const val XProportionImageView_widthRatio = R.styleable.XProportionImageView_widthRatio
    const val XProportionImageView_heightRatio = R.styleable.XProportionImageView_heightRatio
    const val XProportionImageView_measureByWidth = R.styleable.XProportionImageView_measureByWidth

    /**
     * No ShapeTextView array is exported here, so text_ indices must be read from a TypedArray
     * obtained with R.styleable.ShapeTextView itself; read against another set, an index points to
     * a different attribute.
     */
    const val text_backgroundStrokeWidth = R.styleable.ShapeTextView_backgroundStrokeWidth
    const val text_backgroundStrokeColor = R.styleable.ShapeTextView_backgroundStrokeColor
    const val text_backgroundSolidColor = R.styleable.ShapeTextView_backgroundSolidColor
    /**
     * Gradient colours come either as an array or as three separate colours, and the orientation
     * is read separately.
     */
    const val text_backgroundGradientColorArray = R.styleable.ShapeTextView_backgroundGradientColorArray
    const val text_backgroundGradientStartColor = R.styleable.ShapeTextView_backgroundGradientStartColor
    const val text_backgroundGradientMiddleColor = R.styleable.ShapeTextView_backgroundGradientMiddleColor
    const val text_backgroundGradientEndColor = R.styleable.ShapeTextView_backgroundGradientEndColor
    const val text_backgroundGradientOrientation = R.styleable.ShapeTextView_backgroundGradientOrientation
    /**
     * backgroundRadius covers all corners at once; the four indices after it each name a single
     * corner.
     */
    const val text_backgroundRadius = R.styleable.ShapeTextView_backgroundRadius
    const val text_backgroundRadiusTopLeft = R.styleable.ShapeTextView_backgroundRadiusTopLeft
    const val text_backgroundRadiusTopRight = R.styleable.ShapeTextView_backgroundRadiusTopRight
    const val text_backgroundRadiusBottomLeft = R.styleable.ShapeTextView_backgroundRadiusBottomLeft
    const val text_backgroundRadiusBottomRight = R.styleable.ShapeTextView_backgroundRadiusBottomRight
    /**
     * One text colour for each view state, plus defaultTextColor.
     */
    const val text_pressedTextColor = R.styleable.ShapeTextView_pressedTextColor
    const val text_selectedTextColor = R.styleable.ShapeTextView_selectedTextColor
    const val text_checkedTextColor = R.styleable.ShapeTextView_checkedTextColor
    const val text_enabledTextColor = R.styleable.ShapeTextView_enabledTextColor
    const val text_defaultTextColor = R.styleable.ShapeTextView_defaultTextColor

    /**
     * These have the same attribute names as the text_ set but are indices into
     * R.styleable.ShapeView. Their numbers need not match the text_ ones, so a text_ constant must
     * never stand in for a vb_ one.
     */
    const val vb_backgroundStrokeWidth = R.styleable.ShapeView_backgroundStrokeWidth
    const val vb_backgroundStrokeColor = R.styleable.ShapeView_backgroundStrokeColor
    const val vb_backgroundSolidColor = R.styleable.ShapeView_backgroundSolidColor
    const val vb_backgroundGradientColorArray = R.styleable.ShapeView_backgroundGradientColorArray
    const val vb_backgroundGradientStartColor = R.styleable.ShapeView_backgroundGradientStartColor
    const val vb_backgroundGradientMiddleColor = R.styleable.ShapeView_backgroundGradientMiddleColor
    const val vb_backgroundGradientEndColor = R.styleable.ShapeView_backgroundGradientEndColor
    const val vb_backgroundGradientOrientation = R.styleable.ShapeView_backgroundGradientOrientation
    const val vb_backgroundRadius = R.styleable.ShapeView_backgroundRadius
    const val vb_backgroundRadiusTopLeft = R.styleable.ShapeView_backgroundRadiusTopLeft
    const val vb_backgroundRadiusTopRight = R.styleable.ShapeView_backgroundRadiusTopRight
    const val vb_backgroundRadiusBottomLeft = R.styleable.ShapeView_backgroundRadiusBottomLeft
    const val vb_backgroundRadiusBottomRight = R.styleable.ShapeView_backgroundRadiusBottomRight
}
