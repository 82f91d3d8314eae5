/*
 * Shows each chosen divination method as a text chip, using the shared homepage text item layout.
 * The chip shows the method's title, or an empty string when it is null. Tapping any chip reopens
 * the method selection page through MethodClickListener.
 */
package com.solvotec.taluo.function.master.my.info

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemEditMasterInfoHomepageTxtBinding
import util.orDefault as orT
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottleClickListener

/**
 * 占卜方式adapter
 */
class MethodAdapter(
    private val fragment: EditMasterInfoHomepageFragment
) : XRvBindingPureDataAdapter<EditMasterInfoDto.DivinationDto>(R.layout.m_item_edit_master_info_homepage_txt) {
    override fun onBindData(
        holder: XRvBindingHolder,
        position: Int,
        data: EditMasterInfoDto.DivinationDto
    ) {
        (holder.binding as MItemEditMasterInfoHomepageTxtBinding).let {
            it.homepageText.text = data.title.orT("")
        }
        // Set again on every bind, so recycled views keep forwarding taps to this fragment.
        holder.itemView.setOnThrottleClickListener(listener = MethodClickListener(fragment))
    }

}
