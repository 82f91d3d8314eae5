/*
 * Handles a tap on an album grid cell. It hides the keyboard first. A cell whose item has no url
 * opens the fragment's picture picker, and a cell with a url opens that image in the media viewer
 * page.
 */
package com.solvotec.taluo.function.master.my.info

import android.view.View
import listener.ItemClickListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.utils.KeyboardUtils

/**
 * 相册图片点击：空位选择图片，已有图片则预览
 *
 */
class AlbumItemClickListener(
    private val fragment: EditMasterInfoHomepageFragment,
    private val adapter: EditAlbumAdapter
) : ItemClickListener {
    override fun onItemClick(view: View, holder: XRvBindingHolder, position: Int) {
        KeyboardUtils.hideKeyboard(fragment.activity)
        // A position with no adapter item ends the tap without doing anything.
        adapter.getItemOrNull(position)?.let {
            if (it.url.isNullOrEmpty()) {
                fragment.pickPicture()
            } else {
                MultiMediaSwitchPageActivity.startWithImage(fragment.context, it.url)
            }
        }
    }
}
