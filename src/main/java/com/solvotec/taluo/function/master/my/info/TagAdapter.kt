/*
 * Shows each chosen tag as a text chip, using the shared homepage text item layout. The chip shows
 * the tag's title, or an empty string when it is null. Tapping any chip reopens the tag selection
 * page through TagClickListener.
 */
package com.solvotec.taluo.function.master.my.info

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemEditMasterInfoHomepageTxtBinding
import util.orDefault as orT
import com.calrolor.baselib.utils.setThrottledClickListener as setOnThrottleClickListener

/**
 * 擅长标签adapter
 *
 */
class TagAdapter(private val fragment: EditMasterInfoHomepageFragment) :
    XRvBindingPureDataAdapter<EditMasterInfoDto.TaluoLabelDto>(R.layout.m_item_edit_master_info_homepage_txt) {
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: EditMasterInfoDto.TaluoLabelDto) {
        (holder.binding as MItemEditMasterInfoHomepageTxtBinding).let {
            it.homepageText.text = data.title.orT("")
        }
        // Set again on every bind, so recycled views keep forwarding taps to this fragment.
        holder.itemView.setOnThrottleClickListener(listener = TagClickListener(fragment))
    }

}
