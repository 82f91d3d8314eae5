/*
 * ConstraintLayout that shows each touch event to an optional interceptor and lets the
 * interceptor's answer replace the normal dispatch result.
 */
package com.solvotec.taluo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class EventConstraintLayout : ConstraintLayout {

    var onDispatchTouchEventListener: TouchEventInterceptor? = null

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // the default dispatch always runs; the listener's result, if any, is returned instead
        val intercepted = onDispatchTouchEventListener?.dispatchTouchEvent(ev)
        val handled = super.dispatchTouchEvent(ev)
        return intercepted ?: handled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    interface TouchEventInterceptor {
        fun dispatchTouchEvent(ev: MotionEvent?): Boolean
    }

}
