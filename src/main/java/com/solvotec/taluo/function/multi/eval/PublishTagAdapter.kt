/*
 * Renders tag chips for publishing an evaluation, where each tag's own select flag, not an adapter
 * index, decides whether the chip is drawn highlighted; this adapter sets no click listener and
 * never changes select itself.
 */
package com.solvotec.taluo.function.multi.eval

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemPublishEvalBinding
import util.StringUtils

class PublishTagAdapter :
    XRvBindingPureDataAdapter<PublishTagDto.StarTagDto>(R.layout.u_item_publish_eval) {

    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: PublishTagDto.StarTagDto
    ) {
        val binding = holder.binding as UItemPublishEvalBinding

        // Uses the same styling as the accuracy chips: a selected tag gets a white border,
        // transparent fill, white text and a visible image.
        binding.titleTv.setShapeBorderColorRes(if (data.select) R.color.white_FFFFFF else R.color.bg_E6E6E6)
        binding.titleTv.setShapeBackgroundColorRes(if (data.select) R.color.transparent else R.color.bg_E6E6E6)
        binding.titleTv.setTextColorRes(if (data.select) R.color.white_FFFFFF else R.color.color_242424)
        binding.evalImage.setVisibleOrGone(data.select)
        binding.titleTv.text = StringUtils.orDefault(data.title, "")
    }
}
