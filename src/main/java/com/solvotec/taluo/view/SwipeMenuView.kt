/*
 * A row that scrolls its own content. Measuring sums the menu children's natural widths into
 * menuWidth, and layout places them past the right edge, outside the view's bounds. Once a
 * horizontal move passes the touch slop, the view intercepts the gesture and follows the finger
 * with scrollTo, clamped between 0 and menuWidth. On release, the end position is handed to a
 * Scroller, which computeScroll steps frame by frame.
 */
package com.solvotec.taluo.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * 侧滑菜单: the first child is the row's content and takes the full width, the other children are
 * the menu laid out to its right. Swiping left reveals the menu; on release it snaps open when
 * dragged past half of the menu, else closed.
 */
class SwipeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * menuWidth is recomputed on every measure and bounds every scroll position.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * This is also true while the menu is half dragged or still animating.
     */
    val isOpen: Boolean
        get() = scrollX > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            } else {
                // An UNSPECIFIED width lets each menu child take its own width, whatever the row's
                // width is.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
                menuWidth += child.measuredWidth
            }
            height = maxOf(height, child.measuredHeight)
        }
        // The width comes from the content child alone, so the menu can only be seen by scrolling;
        // the height is the tallest visible child plus padding.
        setMeasuredDimension(resolveSize(getChildAt(0)?.measuredWidth ?: 0, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // The content fills the inner width. Each menu child then starts where the previous
            // one ended, beyond the right padding.
            val w = if (i == 0) measuredWidth - paddingLeft - paddingRight else child.measuredWidth
            child.layout(left, paddingTop, left + w, paddingTop + child.measuredHeight)
            left += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // The parent is told not to intercept once the slop is passed, so an enclosing list
            // keeps its hands off the drag.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Before the slop is passed, taps still reach the children; after that the gesture comes
        // to onTouchEvent.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Taking the down keeps later events coming when no child consumed it.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. With scrollX 40, lastX 300 and x 280, the
                // view scrolls to 60, clamped between 0 and menuWidth.
                val x = (scrollX + lastX - ev.x).toInt().coerceIn(0, menuWidth)
                scrollTo(x, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // With menuWidth 200, releasing at 101 opens the menu and releasing at 100 closes
                // it.
                if (scrollX > menuWidth / 2) openMenu() else close()
            }
        }
        return true
    }

    fun openMenu() = smoothTo(menuWidth)

    /** 收起菜单 */
    fun close() = smoothTo(0)

    private fun smoothTo(x: Int) {
        // The animation takes 200 ms from the current position; invalidate leads to the
        // computeScroll calls that move it.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            // The view keeps asking for frames until the Scroller reports that it has finished.
            postInvalidate()
        }
    }
}
