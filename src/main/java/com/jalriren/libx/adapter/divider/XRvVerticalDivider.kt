/*
 * Picks, for each item of a vertical RecyclerView, one of three lazily built Y_Divider shapes or
 * the inherited blank default. The choice depends on the item count, on view type 11111 and on the
 * flags below. Color, width and margins are read only when each divider is first built, so set
 * them before the first layout.
 */
package com.jalriren.libx.adapter.divider

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.divider.util.XBaseDivider
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder

open class XRvVerticalDivider(private val context: Context) : XBaseDivider(context) {

    /**
     * Top and bottom line, for the first item when showTopDivider is set.
     */
    private val combinedDivider: Y_Divider by lazy {
        Y_DividerBuilder()
            .setTopSideLine(true, getDividerColor(), getDividerWidth(), getDividerStartMargin(), getDividerEndMargin())
            .setBottomSideLine(true, getDividerColor(), getDividerWidth(), getDividerStartMargin(), getDividerEndMargin())
            .create()
    }

    private val plainDivider: Y_Divider by lazy {
        Y_DividerBuilder()
            .setBottomSideLine(true, getDividerColor(), getDividerWidth(), getDividerStartMargin(), getDividerEndMargin())
            .create()
    }

    /**
     * Top line only, for a single drawable item when singleItemDivider is off.
     */
    private val edgeDivider: Y_Divider by lazy {
        Y_DividerBuilder()
            .setTopSideLine(true, getDividerColor(), getDividerWidth(), getDividerStartMargin(), getDividerEndMargin())
            .create()
    }

    /**
     * Stores a resolved color int; setDividerColor converts it from a resource id.
     */
    private var dividerColor: Int = 0
    private var dividerWidth = 1f
    private var dividerStartMargin = 0f
    private var dividerEndMargin = 0f

    private var showTopDivider: Boolean = false
    private var showLastDivider: Boolean = false
    private var singleItemDivider: Boolean = false
    private var excludedPositions = mutableListOf<Int>()

    override fun getItemDivider(adapter: RecyclerView.Adapter<*>, itemPosition: Int): Y_Divider {
        // Excluded positions, an empty adapter, a negative position and view type 11111 all get
        // defaultDivider before any counting.
        if (excludedPositions.size > 0 && excludedPositions.contains(itemPosition)) return defaultDivider
        // 没有数据
        if (adapter.itemCount <= 0) return defaultDivider
        // 非法下标
        if (itemPosition < 0) return defaultDivider
        // 如果是 Header，返回默认分割线
        if (adapter.getItemViewType(itemPosition) == 11111) return defaultDivider

        // 判断 footer
        val containsFooter = adapter.getItemViewType(adapter.itemCount - 1) == 11111
        // 需要绘制分割线的 item 总数
        val drawableItemCount = if (containsFooter) adapter.itemCount - 1 else adapter.itemCount
        if (drawableItemCount <= 0) return defaultDivider

        // Example: 4 items, the last of view type 11111, with showTopDivider on and
        // showLastDivider off, gives a count of 3. Position 0 gets combinedDivider, 1 gets
        // plainDivider, and 2 gets defaultDivider since 2 + 1 equals 3.
        return when {
            // 只有一条需要绘制分割线的 item
            drawableItemCount == 1 -> {
                // With one drawable item, singleItemDivider decides on a bottom line and
                // showTopDivider decides on a top line.
                when {
                    singleItemDivider -> {
                        if (showTopDivider) {
                            combinedDivider
                        } else {
                            plainDivider
                        }
                    }
                    showTopDivider -> {
                        edgeDivider
                    }
                    else -> {
                        defaultDivider
                    }
                }
            }
            // 本条 item 是第一个可以绘制分割线的 item
            itemPosition == 0 && showTopDivider -> {
                combinedDivider
            }
            // 最后一个不绘制下分割线
            showLastDivider || drawableItemCount != itemPosition + 1 -> {
                plainDivider
            }
            else -> {
                defaultDivider
            }
        }
    }

    fun getDividerColor(): Int = dividerColor

    fun getDividerWidth(): Float = dividerWidth

    fun getDividerStartMargin(): Float = dividerStartMargin

    fun getDividerEndMargin(): Float = dividerEndMargin

    /**
     * Expects a color resource id, not a color value.
     */
    fun setDividerColor(color: Int) {
        this.dividerColor = ContextCompat.getColor(context, color)
    }

    fun setDividerWidth(width: Float) {
        this.dividerWidth = width
    }

    fun setDividerStartMargin(inset1: Float) {
        this.dividerStartMargin = inset1
    }

    fun setDividerEndMargin(inset2: Float) {
        this.dividerEndMargin = inset2
    }

    /**
     * Read on each getItemDivider call, so it can change after the dividers are built.
     */
    fun setShowTopDivider(isShow: Boolean) {
        this.showTopDivider = isShow
    }

    fun setShowLastDivider(isShow: Boolean) {
        this.showLastDivider = isShow
    }

}
