/*
 * Binds one album slot. An item without a url shows the add drawable with the cover view hidden,
 * while an item with a url loads a 100×100 image with 2f rounding and shows the cover. Tapping the
 * cover removes the photo from that slot.
 */
package com.solvotec.taluo.function.master.my.info

import listener.ItemChangeListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setVisibleOrGone as setVisible
import com.solvotec.taluo.R
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.databinding.MItemEditAlbumBinding
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.RoundBean
import com.calrolor.baselib.utils.setThrottledClickListener as doOnClick
import util.orDefault

class EditAlbumAdapter : XRvBindingPureDataAdapter<AppImgBean>(R.layout.m_item_edit_album) {
    var listener: ItemChangeListener<String>? = null

    override fun onBindData(holder: XRvBindingHolder, position: Int, item: AppImgBean) {
        val binding = holder.binding as MItemEditAlbumBinding

        // The cover is the tappable control, so an empty slot offers nothing to tap here.
        binding.albumCover.setVisible(!item.url.isNullOrEmpty())

        if (item.url.isNullOrEmpty()) {
            ImageLoadUtils.loadRoundedResource(
                binding.albumCheck,
                R.drawable.m_ic_album_add,
                RoundBean.of(2f)
            )
        } else {
            ImageLoadUtils.loadRoundBeanImage(
                binding.albumCheck,
                item.url,
                width = 100f,
                height = 100f,
                roundBean = RoundBean.of(2f)
            )
        }

        // The listener receives the url before the fields are cleared. The item is then emptied in
        // place and the row is rebound, so it turns into an add slot.
        binding.albumCover.doOnClick {
            listener?.onItemChanged(
                position,
                item.url.orDefault("")
            )
            item.name = null
            item.url = null
            notifyItemChanged(position)
        }
    }
}
