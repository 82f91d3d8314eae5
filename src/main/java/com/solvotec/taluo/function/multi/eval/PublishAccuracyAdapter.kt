/*
 * Renders a list of strings as selectable chips where one index, the base adapter's
 * selectedPosition, starting at the first row, is drawn highlighted, and tapping a row stores that
 * row's position as the selection.
 */
package com.solvotec.taluo.function.multi.eval

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemPublishEvalBinding

class PublishAccuracyAdapter :
    XRvBindingFunAdapter<String>(R.layout.u_item_publish_eval) {

    /**
     * Starts with the first row highlighted so a choice exists before any tap; with an empty list
     * no row matches.
     */
    init {
        selectedPosition = 0
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: String) {
        val binding = holder.binding as UItemPublishEvalBinding

        // The highlighted row gets a white border, transparent fill, white text and a visible
        // image, while every other row gets the grey fill and dark text.
        binding.titleTv.setShapeBorderColorRes(if (selectedPosition == position) R.color.white_FFFFFF else R.color.bg_E6E6E6)
        binding.titleTv.setShapeBackgroundColorRes(if (selectedPosition == position) R.color.transparent else R.color.bg_E6E6E6)
        binding.titleTv.setTextColorRes(if (selectedPosition == position) R.color.white_FFFFFF else R.color.color_242424)
        binding.evalImage.setVisibleOrGone(selectedPosition == position)
        binding.titleTv.text = data

        holder.itemView.setOnClickListener {
            selectedPosition = position
        }
    }
}
