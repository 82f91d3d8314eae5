/*
 * Binds week-day labels in which exactly one selected position gets a fixed highlight with its
 * marker hidden. Every other day shows bold dark text and a visible marker only when its have flag
 * is true.
 */
package com.solvotec.taluo.function.master.my.ordersetting

import androidx.core.view.isVisible
import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.bean.OrderSettingBean
import com.solvotec.taluo.databinding.MItemOrderSettingWeekBinding
import io.rong.callkit.R

class OrderSettingWeekAdapter : XRvBindingFunAdapter<OrderSettingBean.WeekBean>(R.layout.m_item_order_setting_week) {

    /**
     * Position 0 is selected without a notify, so the first day is highlighted when the rows are
     * first bound.
     */
    init {
        setSelectedPositionSilently(0)
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: OrderSettingBean.WeekBean) {
        (holder.binding as MItemOrderSettingWeekBinding).apply {
            weekLabelView.text = data.name.orEmpty()
            // The selected style ignores have, so a selected day never shows the marker.
            if (position == selectedPosition) {
                weekLabelView.setShapeBackgroundColorRes(R.color.color_00f3b8)
                weekLabelView.setBoldText(true)
                weekLabelView.setTextColorRes(R.color.color_333)
                haveIv.isVisible = false
            } else {
                weekLabelView.setShapeBackgroundColorRes(R.color.color_f4f4f4)
                weekLabelView.setBoldText(data.have)
                weekLabelView.setTextColorRes(if (data.have) R.color.color_333 else R.color.color_aaaaaa)
                haveIv.isVisible = data.have
            }
        }
    }
}
