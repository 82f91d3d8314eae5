/*
 * Binds each expertise entry to a list row, loading its imgurl into a 40 by 40 icon and showing
 * its title. A null title is shown as empty text.
 */
package com.solvotec.taluo.function.user.consult.detail

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemMasterDetailFieldListBinding
import com.solvotec.taluo.utils.loadImage
import util.orDefault

class MasterDetailFieldAdapter() : XRvBindingPureDataAdapter<MasterDetailDto.ExpeitiseDto>(R.layout.u_item_master_detail_field_list) {
    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: MasterDetailDto.ExpeitiseDto
    ) {
        val binding = holder.getBinding<UItemMasterDetailFieldListBinding>()
        binding.icon.loadImage(data.imgurl, 40f, 40f)
        binding.label.text = data.title.orDefault("")
    }
}
