/*
 * Header for a SmartRefreshLayout list: a centred grey TextView whose text onStateChanged picks
 * from each refresh state. Unlike the footer, it keeps no flag, so every state change rewrites the
 * text.
 */
package com.solvotec.taluo.widget.smart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.solvotec.taluo.R

/**
 * 下拉刷新头: one line of text that follows the refresh state.
 */
class AppRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val stateTv = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.color_999))
        text = "下拉刷新"
    }

    init {
        // 16dp turned into pixels for the top and bottom margin; at density 2 that is 32px on each
        // side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        addView(stateTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(0, pad, 0, pad) })
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved against this view's context
     * before it is applied.
     */
    fun setLoadBackgroundColor(@ColorRes color: Int) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // RefreshFinish has its own text, so the done message shows while the header closes;
        // states not listed, such as None or PullDownToRefresh, show the pull-down prompt.
        stateTv.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            RefreshState.RefreshFinish -> "刷新完成"
            else -> "下拉刷新"
        }
    }
}
