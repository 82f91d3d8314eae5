/*
 * Draws five stars in a row, sized from the screen density, filling them from the left up to
 * score, so a fractional score clips the last star partway. Two setters feed score: setStartNum
 * rounds to whole stars, while setCalculationStartNum keeps the fraction and sets selectNum to the
 * next whole number. Touch works only when a listener is set: down and move events map the
 * finger's x to a star count and report each change.
 */
package com.solvotec.taluo.view.myview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * 五角星评分: draws [MAX] stars filled up to the shown score. With a listener set
 * ([setMListener]) a tap picks 1 to [MAX] whole stars.
 */
class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    companion object {
        const val MAX = 5
    }

    private val density = resources.displayMetrics.density
    /**
     * Each star is 14dp square, with a 4dp gap between stars.
     */
    private val starSize = 14 * density
    private val spacing = 4 * density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F9961E") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E0E0E0") }
    private val path = Path()

    /** 当前分数 (0..5, may be fractional) */
    private var score = 0f

    /** 选中的星数 (whole stars) */
    var selectNum = 0
        private set

    private var listener: ((Int) -> Unit)? = null

    /** 整星显示: rounds [num] to whole stars. */
    fun setStartNum(num: Float) {
        // Halves round up and negatives clamp: 2.5 gives 3, and -0.7 gives 0.
        selectNum = Math.round(num).coerceIn(0, MAX)
        score = selectNum.toFloat()
        invalidate()
    }

    /** 按分数显示: [num] is drawn exactly, e.g. 3.5 fills three and a half stars. */
    fun setCalculationStartNum(num: Float) {
        score = num.coerceIn(0f, MAX.toFloat())
        // 3.2 keeps score 3.2 and sets selectNum to 4, while 3.0 gives 3.
        selectNum = ceil(score).toInt()
        invalidate()
    }

    /** 选星回调, with the new star count; setting it lets a tap choose the stars. */
    fun setMListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, the width is 5*28 + 4*8 = 172 px plus padding.
        val w = (starSize * MAX + spacing * (MAX - 1)).toInt() + paddingLeft + paddingRight
        val h = starSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until MAX) {
            val left = paddingLeft + i * (starSize + spacing)
            starPath(left, paddingTop.toFloat())
            canvas.drawPath(path, emptyPaint)
            // With score 3.5, stars 0 to 2 fill fully, star 3 fills its left half, and star 4
            // stays empty.
            val fill = (score - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // The clip limits the fill to that fraction of the star's box, and restore keeps
                // the clip off the next star.
                canvas.clipRect(left, paddingTop.toFloat(), left + starSize * fill, paddingTop + starSize)
                canvas.drawPath(path, fillPaint)
                canvas.restore()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener, the default View handling runs and taps choose nothing.
        val l = listener ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // At density 2 each star plus gap spans 36 px: x 80 past the padding gives 2 + 1 = 3
            // stars, a touch in a gap counts for the star before it, and points outside clamp to 1
            // or 5.
            val num = ((event.x - paddingLeft) / (starSize + spacing)).toInt().plus(1).coerceIn(1, MAX)
            // Only changes are reported, so dragging within one star calls the listener once.
            if (num != selectNum) {
                setStartNum(num.toFloat())
                l.invoke(num)
            }
        }
        // With a listener, every event is consumed.
        return true
    }

    /** A five-pointed star in the square at ([left], [top]) of side [starSize]. */
    private fun starPath(left: Float, top: Float) {
        path.reset()
        val cx = left + starSize / 2
        val cy = top + starSize / 2
        val outer = starSize / 2
        // The inner points sit at 0.4 of the outer radius.
        val inner = outer * 0.4f
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            // Ten points 36 degrees apart, alternating outer and inner, start at -90 degrees,
            // which is the top point because y grows downward.
            val a = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(a)).toFloat()
            val y = cy + (r * sin(a)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }
}
