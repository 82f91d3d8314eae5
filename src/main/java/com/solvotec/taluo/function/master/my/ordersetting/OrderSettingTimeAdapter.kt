/*
 * Shows a grid of time settings in which header rows take the full width and selectable time cells
 * take one column each. Each item's class decides its view type, and that type then decides the
 * layout, the span size and how the row is bound. Tapping a cell flips its have flag and redraws
 * it. It then finds the header whose id equals the cell's parentId, moves that header's settingNum
 * up or down by one, and redraws the header. The span lookup is set only when the RecyclerView
 * uses a GridLayoutManager.
 */
package com.solvotec.taluo.function.master.my.ordersetting

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.bean.OrderSettingBean
import com.solvotec.taluo.databinding.MItemOrderSettingTimeContentBinding
import com.solvotec.taluo.databinding.MItemOrderSettingTimeTitleBinding
import com.calrolor.baselib.utils.setThrottledClickListener as setSingleClick
import io.rong.callkit.R

/**
 * Items are held as Any so headers and cells can share one list; other item kinds fall back to the
 * base view type.
 */
class OrderSettingTimeAdapter : XRvBindingPureDataAdapter<Any>() {

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_CONTENT = 2
    }

    /**
     * Any type other than the two constants inflates the empty item layout, so base-class types
     * still get a view.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_TITLE -> R.layout.m_item_order_setting_time_title
            VIEW_TYPE_CONTENT -> R.layout.m_item_order_setting_time_content
            else -> R.layout.m_item_empty
        }
    }

    override fun getViewTypeForPosition(position: Int): Int {
        return when (getItem(position)) {
            is OrderSettingBean.TimeTitleBean -> VIEW_TYPE_TITLE
            is OrderSettingBean.TimeContentBean -> VIEW_TYPE_CONTENT
            else -> super.getViewTypeForPosition(position)
        }
    }

    /**
     * Only grid layouts get the lookup. With a 4-column grid, a header spans all 4 columns and
     * each cell spans 1, so cells wrap four to a row under their header.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Span size calls getViewTypeForPosition, so a row's width and its layout always
                // agree.
                override fun getSpanSize(position: Int) = when (getViewTypeForPosition(position)) {
                    VIEW_TYPE_TITLE -> manager.spanCount
                    VIEW_TYPE_CONTENT -> 1
                    else -> manager.spanCount
                }
            }
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        when (getViewTypeForPosition(position)) {
            // A header with title "Morning" and settingNum 2 reads Morning（2/6）. A null title
            // leaves just （2/6）. The full-width parentheses are literal text.
            VIEW_TYPE_TITLE -> {
                (data as? OrderSettingBean.TimeTitleBean)?.let {
                    (holder.binding as MItemOrderSettingTimeTitleBinding)
                            .titleView.text = "${it.title.orEmpty()}（${it.settingNum}/6）"
                }
            }
            VIEW_TYPE_CONTENT -> {
                (data as? OrderSettingBean.TimeContentBean)?.let {
                    (holder.binding as MItemOrderSettingTimeContentBinding).apply {
                        titleTv.text = it.title.orEmpty()
                        // Background, bold and text colour are all set on every bind for both
                        // states, so a recycled view never keeps the look of its previous cell.
                        titleTv.setShapeBackgroundColorRes(if (it.have) R.color.color_00f3b8 else R.color.color_e3e3e3)
                        titleTv.setBoldText(it.have)
                        titleTv.setTextColorRes(
                                if (it.have) R.color.color_333 else R.color.color_c9c9c9
                        )
                        // The handler uses the position and bean captured when this cell was
                        // bound.
                        titleTv.setSingleClick(300) { _ ->
                            it.have = !it.have
                            notifyItemChanged(position)
                            // Scans the whole list and updates every header whose id matches the
                            // cell's parentId. For example, a header at 2 becomes 3 after an
                            // unselected child is tapped, and is rebound to show 3/6.
                            datas.forEachIndexed { index, any ->
                                (any as? OrderSettingBean.TimeTitleBean)?.run {
                                    if (id == it.parentId) {//对应父标签
                                        if (it.have) {
                                            settingNum++
                                        } else {
                                            settingNum--
                                        }
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
