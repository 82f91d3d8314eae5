package com.solvotec.taluo.function.user.consult

import android.content.Context
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.divider.util.XBaseDivider
import com.calrolor.baselib.utils.getColorSafe
import com.solvotec.taluo.R
import q1.a_2
import q1.b

class MasterListDivider(context: Context) : XBaseDivider(context) {

    @get:ColorInt
    private val dividerColor: Int by lazy { getColorSafe(context, R.color.color_e5e5e5) }

    /** 分割线宽度 */
    private var thickness = 0.5f

    /** 分割线左 Margin */
    private var startMargin = 12f

    /** 分割线右 Margin */
    private var endMargin = 12f

    /**
     * Built once on first use from the color, 0.5 thickness and 12 start and end margins; later
     * changes to those fields do not reach it.
     */
    private val divider: a_2 by lazy {
        b().b(
            true,
            dividerColor,
            thickness,
            startMargin,
            endMargin
        ).a()
    }

    override fun h(
        adapter: RecyclerView.Adapter<*>,
        itemPosition: Int
    ): a_2 {
        // An empty adapter and a negative position both return the empty divider from g() before
        // any view type is read.
        if (adapter.itemCount <= 0) {
            // 空界面
            return g()
        }
        if (itemPosition < 0) {
            // 位置无效时无分割线
            return g()
        }
        // Rows of view type 11111 never get a line under them, whatever follows.
        if (adapter.getItemViewType(itemPosition) == 11111) {
            // 类型 11111 的 item 下方无分割线
            return g()
        }
        // 最后一个是 11111 类型时不计入
        val bottomCount = if (adapter.getItemViewType(adapter.itemCount - 1) == 11111) adapter.itemCount - 1 else adapter.itemCount
        // 无数据时无分割线
        if (bottomCount <= 0) {
            return g()
        }
        // 只有 1 data 时 NO divider
        return when {
            // With a single counted row there is nothing to separate, so no line is drawn.
            bottomCount == 1 -> g()
            // Only reached for itemPosition at or below the last index; a view-type change between
            // this row and the next means the rows belong to different groups, so no line is drawn
            // between them.
            adapter.getItemViewType(itemPosition) != adapter.getItemViewType(itemPosition + 1) -> g()
            else -> divider
        }
    }
}
