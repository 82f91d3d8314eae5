/*
 * Makes a floating view draggable inside its parent and treats small taps as clicks. The view
 * snaps to a side edge after each drag and when the lifecycle owner stops, and its position is
 * saved in KvCache under a key ending in tag. Call init once the view is attached, to place it and
 * register the lifecycle observer, and call setOnTouch to enable dragging. Every snap uses one
 * rule: gravity END or START forces that side, and any other value picks the side nearer the
 * view's centre.
 */
package com.solvotec.taluo.utils

import android.animation.Animator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calrolor.baselib.utils.LogHelper
import androidutil.AppInfoUtil
import androidutil.DimenUtils
import json.JsonUtil
import util.StringUtils

class ViewMoveHelper(
    val tag: String,
    val view: View,
    val owner: LifecycleOwner,
    val gravity: Int = 0
) {
    /**
     * Serves as the top bound while dragging, so the view cannot be moved above this height.
     */
    private val mTitleHeight = AppInfoUtil.getTitleHeight(view.context)

    // 点击判定阈值（10dp）
    private val clickThreshold = DimenUtils.dp2px(view.context, 10f)


    /**
     * Offset from the finger's raw screen position to the view's x and y, fixed at ACTION_DOWN so
     * the view keeps the same spot under the finger while it moves.
     */
    private var dX = 0f
    private var dY = 0f
    var isTouchIng = false
        private set

    /*记录 DOWN 时的原始坐标（用于判断点击）*/
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Called when a snap animation ends; onEdge starts none if the view is already on its edge, so
     * no call happens then.
     */
    var onEdgeEndCallback: (() -> Unit)? = null


    /**
     * Returns true when the view has no View parent. Example with no gravity: parent 1080 wide,
     * view 200 wide at x 500. The centre 600 is past 540, so the target is 880 and the result is
     * false.
     */
    fun isEdge(): Boolean {
        val parent = view.parent as? View ?: return true
        val centerX = view.x + view.width / 2
        val targetX = when {
            gravity == Gravity.END -> {
                (parent.width - view.width).toFloat()
            }
            gravity == Gravity.START -> {
                0f
            }
            centerX < parent.width / 2 -> 0f
            else -> (parent.width - view.width).toFloat()
        }

        return view.x == targetX
    }

    fun onEdge() {
        val parent = view.parent as? View ?: return
        val centerX = view.x + view.width / 2
        val targetX = when {
            gravity == Gravity.END -> {
                (parent.width - view.width).toFloat()
            }
            gravity == Gravity.START -> {
                0f
            }
            centerX < parent.width / 2 -> 0f
            else -> (parent.width - view.width).toFloat()
        }
        // The target x is saved at once, before the 300 ms animation finishes, and y is kept as it
        // is.
        if (view.x != targetX) {
            view.animate()
                .setListener(mMoveEdgeListener)
                .x(targetX)
                .setDuration(300)
                .start()
            // 保存新位置
            saveViewPosition(targetX, view.y)

        }

    }

    fun init() {
        // A missing or empty entry falls to the default-position branch. The saved JSON holds
        // nullable x and y, and a null coordinate is read as 0.
        val jsonPosition = KvCache.getString("move_view_position${tag}", "")
        val beanPosition =
            if (jsonPosition.isNullOrEmpty()) null else JsonUtil.fromJson(
                jsonPosition,
                ViewPositionBean::class.java
            )
        if (beanPosition != null) {
            // ✅ 直接读取！无需 post
            val parent = view.parent as? View
            // This branch reads parent and view sizes without waiting for layout, so they must
            // already be measured for the bounds checks below to keep a saved position.
            if (parent != null) {
                var x = StringUtils.orDefault(beanPosition.x, 0f)
                var y = StringUtils.orDefault(beanPosition.y, 0f)

                // 防越界：确保 x 在 [0, parentWidth - viewWidth] 范围内
                if (x < 0 || x > parent.width - view.width) {
                    x = when {
                        gravity == Gravity.END -> {
                            (parent.width - view.width).toFloat()
                        }
                        gravity == Gravity.START -> {
                            0f
                        }
                        else -> {
                            0f
                        }
                    }
                }
                // An out-of-range y is centred vertically: a parent 2000 tall and a view 200 tall
                // give 1000 - 100 = 900.
                if (y < 0 || y > parent.height - view.height) {
                    y = (parent.height / 2 - view.height / 2).toFloat()
                }

                view.x = x
                view.y = y
            }

        } else {
            // 无保存位置：延迟布局后设置默认位置
            val parent = view.parent as? View
            if (parent != null) {
                // Posting waits for the parent's layout. Default y example: parent 2000 and view
                // 200 give (2000 - 100) * 0.85 = 1615.
                parent.post {
                    val x = when {
                        gravity == Gravity.END -> {
                            (parent.width - view.width).toFloat()
                        }
                        gravity == Gravity.START -> {
                            0f
                        }
                        else -> {
                            0f
                        }
                    }
                    val y = (parent.height - view.height / 2) * 0.85f
                    view.x = x
                    view.y = y
                }
            }
        }

        // Each ON_STOP snaps the view to its edge and saves that position.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    onEdge()
                }
            }
        })


    }

    private val mMoveEdgeListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            isTouchIng = false
            LogHelper.e("ViewMoveHelper", "onAnimationEnd")
            onEdgeEndCallback?.invoke()
            // ViewPropertyAnimator keeps its listener for later animations, so it is detached
            // here; the drag frames in ACTION_MOVE also clear it before starting.
            view.animate().setListener(null)
            animation.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }


    private class ViewPositionBean(
        var x: Float? = null,
        var y: Float? = null
    )

    private fun saveViewPosition(x: Float, y: Float) {
        KvCache.putObject("move_view_position${tag}", ViewPositionBean(x, y))
    }

    fun setOnTouch() {
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (v == null) return false
                if (event == null) return false
                val parent = v.parent as View
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isTouchIng = true
                        LogHelper.e("ViewMoveHelper", "onTouchEvent:DOWN  isMoveIng${isTouchIng}")
                        // 记录相对偏移和原始坐标
                        dX = v.x - event.rawX
                        dY = v.y - event.rawY
                        downRawX = event.rawX
                        downRawY = event.rawY
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        isTouchIng = true
                        LogHelper.e("ViewMoveHelper", "onTouchEvent:MOVE  isMoveIng${isTouchIng}")
                        val newX = event.rawX + dX
                        val newY = event.rawY + dY

                        // 限制在父容器内
                        val maxX = 0f.coerceAtLeast(newX)
                        // x is clamped to [0, parent width - view width] and y to [mTitleHeight,
                        // parent height - view height]. When the view is larger than the parent,
                        // the upper bound wins because coerceAtMost runs last.
                        val maxY = mTitleHeight.coerceAtLeast(newY)
                        val finalX = (parent.width - v.width).toFloat().coerceAtMost(maxX)
                        val finalY = (parent.height - v.height).toFloat().coerceAtMost(maxY)

                        // Duration 0 moves the view on this frame, and clearing the listener keeps
                        // the snap callback from firing during the drag.
                        v.animate()
                            .setListener(null)
                            .x(finalX)
                            .y(finalY)
                            .setDuration(0)
                            .start()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        isTouchIng = false
                        LogHelper.e("ViewMoveHelper", "onTouchEvent:UP  isMoveIng${isTouchIng}")
                        // The tap test compares raw screen coordinates of DOWN and UP. A move
                        // under 10 dp on both axes is a click, so the view is neither snapped nor
                        // saved.
                        val upX = event.rawX
                        val upY = event.rawY

                        // ✅ 判断是否为点击（位移 < clickThreshold）
                        if (kotlin.math.abs(upX - downRawX) < clickThreshold &&
                            kotlin.math.abs(upY - downRawY) < clickThreshold
                        ) {
                            // 触发点击事件（这里即为视图的onClick）
                            v.performClick()
                            return true
                        }
                        // 吸边效果
                        val centerX = v.x + v.width / 2
                        // The release snap always animates and saves targetX with the current y,
                        // even when the view already sits on that edge.
                        val targetX = when {
                            gravity == Gravity.END -> {
                                (parent.width - v.width).toFloat()
                            }
                            gravity == Gravity.START -> {
                                0f
                            }
                            centerX < parent.width / 2 -> 0f
                            else -> (parent.width - v.width).toFloat()
                        }

                        v.animate()
                            .setListener(mMoveEdgeListener)
                            .x(targetX)
                            .setDuration(300)
                            .start()

                        // 保存新位置
                        saveViewPosition(targetX, v.y)
                        return true
                    }
                }
                return false
            }

        })
    }
}
