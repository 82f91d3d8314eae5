/*
 * Renders one category tab, shown either as an image or as a text label depending on whether
 * imgDefault is set. Whether a tab is selected comes from comparing the adapter's selectedPosition
 * with the bound position. That choice switches the image resource, the indicator, the label
 * colour and weight, and the highlight behind text tabs.
 */
package com.solvotec.taluo.function.user.consult

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setTextColorRes as bbTextColor
import com.calrolor.baselib.utils.setBold as textBold
import com.calrolor.baselib.utils.setVisibleOrGone as visible
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemConsultTabBinding

import util.orDefault

class ConsultCategoryTabAdapter : XRvBindingFunAdapter<ConsultIndexDto.ItemDto>(
    R.layout.u_item_consult_tab
) {
    init {
        // Position 0 is set as selected at construction, so the first tab draws as selected before
        // any tab is picked.
        setSelectedPositionSilently(0)
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: ConsultIndexDto.ItemDto) {
        holder.getBinding<UItemConsultTabBinding>().apply {
            // A tab with imgDefault shows only the image; one without shows only the label.
            imageView.visible(data.imgDefault != null)
            labelView.visible(data.imgDefault == null)
            if (selectedPosition == position) {
                // A missing image resource falls back to 0.
                imageView.setImageResource(data.imgSelect.orDefault(0))
                // The selected highlight is shown only for text tabs; image tabs rely on imgSelect
                // instead.
                selectedView.visible(data.imgDefault == null)
                indicatorView.visible(true)
                labelView.bbTextColor(R.color.baseWhite)
            } else {
                imageView.setImageResource(data.imgDefault.orDefault(0))
                indicatorView.visible(false)
                labelView.bbTextColor(R.color.baseTextColor2)
                selectedView.visible(false)
            }
            labelView.textBold(selectedPosition == position)
            labelView.text = data.name.orDefault("")
        }
    }
}
