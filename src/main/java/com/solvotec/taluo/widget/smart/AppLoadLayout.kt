/*
 * Footer for a SmartRefreshLayout list: a centred grey TextView whose text the layout's state
 * callbacks rewrite. A no-more-data flag freezes the end-of-list text until setNoMoreData clears
 * it.
 */
package com.solvotec.taluo.widget.smart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.solvotec.taluo.R

/**
 * 上拉加载尾: one line of text that follows the load state, or tells that no more data comes.
 */
class AppLoadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshFooter {

    /**
     * Set only through setNoMoreData; while true, onStateChanged returns early, so the end-of-list
     * text is not replaced by load prompts.
     */
    private var noMoreData = false
    private val stateTv = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.color_999))
        text = "上拉加载更多"
    }

    init {
        // 16dp turned into pixels for the top and bottom margin; at density 3 that is 48px on each
        // side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        addView(stateTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(0, pad, 0, pad) })
    }

    fun setLoadBackgroundColor(@ColorRes color: Int) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        stateTv.text = if (noMoreData) "没有更多了" else "上拉加载更多"
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        // Loading and LoadReleased both show the loading text; every other state, such as a
        // finished load, falls back to the pull-up prompt.
        stateTv.text = when (newState) {
            RefreshState.ReleaseToLoad -> "释放立即加载"
            RefreshState.Loading, RefreshState.LoadReleased -> "正在加载..."
            else -> "上拉加载更多"
        }
    }
}
