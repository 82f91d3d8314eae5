/*
 * Shows album entries as 80 by 80 images with rounded corners of 4. A second image is visible only
 * for entries whose type is "2". A click opens the multimedia page with the whole list and the
 * tapped position.
 */
package com.solvotec.taluo.function.user.consult.detail

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrInvisible
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.AppAlbumBean
import com.solvotec.taluo.databinding.UItemMasterDetailImgBinding
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.loadRoundImage
import com.calrolor.baselib.utils.setThrottledClickListener as onClick

class MasterDetailImgAdapter : XRvBindingPureDataAdapter<AppAlbumBean>(R.layout.u_item_master_detail_img) {
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: AppAlbumBean) {
        val binding = holder.getBinding<UItemMasterDetailImgBinding>()
        binding.firstImage.loadRoundImage(
            data.img,
            80f,
            80f,
            RoundBean.of(4f)
        )
        // Type "2" marks a video entry
        binding.secondImage.setVisibleOrInvisible(data.type == "2")
        // The full datas list is passed, not just the tapped entry, together with its index.
        holder.itemView.onClick {
            MultiMediaSwitchPageActivity.start(it.context, datas, position)
        }
    }
}
