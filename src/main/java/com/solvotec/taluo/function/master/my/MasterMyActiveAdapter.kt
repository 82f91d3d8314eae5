/*
 * Binds each active entry of the master home data into an item row. It loads the entry's image,
 * fills two text views, and makes the whole row open the entry's url in WebActivity.
 */
package com.solvotec.taluo.function.master.my

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemMyActiveBinding
import com.solvotec.taluo.function.main.web.WebActivity
import com.solvotec.taluo.utils.ImageLoadUtils
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener

class MasterMyActiveAdapter : XRvBindingPureDataAdapter<MasterHomeDto.ActiveDto>(R.layout.m_item_my_active) {
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: MasterHomeDto.ActiveDto) {
        // The cast assumes the holder was inflated from m_item_my_active; any other binding type
        // throws ClassCastException here.
        val binding = holder.binding as MItemMyActiveBinding

        ImageLoadUtils.loadImage(binding.iconView, data.imgurl, 32f, 32f)
        binding.subtitleText.text = data.title.orDefault("")
        binding.titleText.text = data.desc.orDefault("")

        holder.itemView.setThrottledClickListener{
            WebActivity.launch(it.context, data.url)
        }
    }
}
