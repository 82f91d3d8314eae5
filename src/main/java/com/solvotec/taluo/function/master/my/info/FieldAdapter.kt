/*
 * Shows each chosen professional field as a text chip, using the shared homepage text item layout.
 * The chip shows the field's title, or an empty string when the title is null. Tapping any chip
 * reopens the field selection page through FieldClickListener, just like tapping the field row.
 */
package com.solvotec.taluo.function.master.my.info

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemEditMasterInfoHomepageTxtBinding
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import util.orDefault as orT
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottleClickListener

/**
 * 专业领域adapter
 */
class FieldAdapter(
    private val fragment: EditMasterInfoHomepageFragment
) : XRvBindingPureDataAdapter<MasterDetailDto.ExpeitiseDto>(R.layout.m_item_edit_master_info_homepage_txt) {
    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: MasterDetailDto.ExpeitiseDto
    ) {
        (holder.binding as MItemEditMasterInfoHomepageTxtBinding).let {
            it.homepageText.text = data.title.orT("")
        }
        // A new listener is set on every bind, so a recycled item view always forwards to this
        // fragment.
        holder.itemView.setOnThrottleClickListener(listener = FieldClickListener(fragment))
    }

}
