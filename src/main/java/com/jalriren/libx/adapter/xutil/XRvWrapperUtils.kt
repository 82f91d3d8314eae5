package com.jalriren.libx.adapter.xutil

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object XRvWrapperUtils {
    /**
     * 用于定制每个 item 项的尺寸
     * @param recyclerView RecyclerView
     * @param callback SpanSizeCallback
     * */
    @JvmStatic
    fun applySpanSizeCallback(recyclerView: RecyclerView, callback: SpanSizeCallback) {
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is GridLayoutManager) {
            // The previous lookup is passed to the callback so it can fall back to the existing
            // span sizes.
            val oldLookup = layoutManager.spanSizeLookup

            // 生成新配置，并设置回去
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return callback.getSpanSize(layoutManager, oldLookup, position)
                }
            }

            // 再次触发设置
            layoutManager.spanCount = layoutManager.spanCount
        }
    }

    /**
     * 使 RecyclerView.ViewHolder 占满宽度
     * @param holder RecyclerView.ViewHolder
     * */
    @JvmStatic
    fun applyFullSpan(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        // Only staggered grid params are changed; for any other layout manager this does nothing.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * 用于定制每个 item 项的尺寸的 callback
     * */
    interface SpanSizeCallback {
        /**
         * 自定义 item 项的尺寸占比
         * @param layoutManager GridLayoutManager
         * @param oldLookup OldSpanSizeLookup
         * @param position Int 下标
         * @return 返回某 item 项的尺寸占比
         * */
        fun getSpanSize(layoutManager: GridLayoutManager, oldLookup: GridLayoutManager.SpanSizeLookup, position: Int): Int
    }
}
