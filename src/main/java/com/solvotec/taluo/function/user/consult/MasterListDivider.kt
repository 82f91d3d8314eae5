/*
 * Picks the bottom divider for each list item. A line is drawn only between two neighbouring items
 * of the same view type. The base class's defaultDivider is returned for empty lists, invalid
 * positions, type-11111 items, single-row lists and type changes. The line is built lazily on
 * first use from the color, thickness and margin fields, so any later change to those fields is
 * not seen.
 */
package com.solvotec.taluo.function.user.consult

import android.content.Context
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.divider.util.XBaseDivider
import com.solvotec.taluo.R
import com.yanyusong.y_divideritemdecoration.Y_Divider
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder
import com.calrolor.baselib.utils.getCompatColor

class MasterListDivider(context: Context) : XBaseDivider(context) {

    @get:ColorInt
    private val dividerColor: Int by lazy { context.getCompatColor(R.color.color_e5e5e5) }

    /** 分割线宽度 */
    private var thickness = 0.5f

    /** 分割线左 Margin */
    private var startMargin = 12f

    /** 分割线右 Margin */
    private var endMargin = 12f

    /**
     * Created once and returned for every item that gets a line.
     */
    private val divider: Y_Divider by lazy {
        Y_DividerBuilder().setBottomSideLine(
            true,
            dividerColor,
            thickness,
            startMargin,
            endMargin
        ).create()
    }

    override fun getItemDivider(
        adapter: RecyclerView.Adapter<*>,
        itemPosition: Int
    ): Y_Divider {
        // An empty adapter and a negative position both return the empty divider before
        // any view type is read.
        if (adapter.itemCount <= 0) {
            // 空界面
            return defaultDivider
        }
        if (itemPosition < 0) {
            // 位置无效时无分割线
            return defaultDivider
        }
        // This checks the current item, so with view types [1, 1, 11111], position 2 gets no line.
        if (adapter.getItemViewType(itemPosition) == 11111) {
            // 类型 11111 的 item 下方无分割线
            return defaultDivider
        }
        // 最后一个是 11111 类型时不计入
        val bottomCount = if (adapter.getItemViewType(adapter.itemCount - 1) == 11111) adapter.itemCount - 1 else adapter.itemCount
        // 无数据时无分割线
        if (bottomCount <= 0) {
            return defaultDivider
        }
        // 只有 1 data 时 NO divider
        return when {
            // A trailing 11111 item is not counted, so one data row plus such an item (itemCount
            // 2, bottomCount 1) gets no line.
            bottomCount == 1 -> defaultDivider
            // With view types [1, 1, 2], position 0 gets the line because 1 equals 1, and position
            // 1 gets none because 1 differs from 2. This keeps groups of one type apart without a
            // line.
            adapter.getItemViewType(itemPosition) != adapter.getItemViewType(itemPosition + 1) -> defaultDivider
            else -> divider
        }
    }
}
