/*
 * Binds comment tags, each showing a count and a title, and styles only the tag at
 * selectedPosition as selected. The selected tag gets a dark background and bold white text. The
 * other tags get a transparent background and regular dark text. The first selection comes from
 * the constructor, where the default of -1 matches no position, so no tag starts selected.
 */
package com.solvotec.taluo.function.user.consult.detail

import com.jalriren.libx.adapter.binding.XRvBindingFunAdapter
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setTextColorRes
import com.solvotec.taluo.databinding.UItemMasterDetailEvalTagBinding
import io.rong.callkit.R
import util.orDefault

class MasterDetailEvalTagAdapter(defaultIndex: Int = -1) : XRvBindingFunAdapter<MasterDetailDto.CommentTagDto>(R.layout.u_item_master_detail_eval_tag) {

    init {
        selectedPosition = defaultIndex
    }

    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: MasterDetailDto.CommentTagDto
    ) {
        val binding = holder.getBinding<UItemMasterDetailEvalTagBinding>()
        binding.title.text = data.num.orDefault("")
        binding.tagText.text = data.title.orDefault("")

        // The background and both text colours are set for the selected and the unselected state
        // on every bind, so a recycled view never keeps the styling of the item it showed before.
        binding.tagContainer.setShapeBackgroundColorRes(
            if (selectedPosition == position) {
                R.color.color_1e1e1e
            } else {
                R.color.transparent
            }
        )
        binding.title.setTextColorRes(
            if (selectedPosition == position) {
                R.color.color_fff
            } else {
                R.color.color_1e1e1e
            }
        )
        binding.tagText.setTextColorRes(
            if (selectedPosition == position) {
                R.color.color_fff
            } else {
                R.color.color_1e1e1e
            }
        )
        binding.title.setBoldText(selectedPosition == position)
        binding.tagText.setBoldText(selectedPosition == position)
    }
}
