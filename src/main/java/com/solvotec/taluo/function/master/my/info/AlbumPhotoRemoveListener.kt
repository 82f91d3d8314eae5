/*
 * Handles a remove request from the album adapter. It hides the keyboard, then deletes the item at
 * that position from the fragment's upload bean album list.
 */
package com.solvotec.taluo.function.master.my.info

import com.solvotec.taluo.utils.KeyboardUtils
import listener.ItemChangeListener

/**
 * 移除相册图片
 *
 * @property fragment EditMasterInfoHomepageFragment
 * @property adapter EditAlbumAdapter
 */
class AlbumPhotoRemoveListener(
    private val fragment: EditMasterInfoHomepageFragment,
    private val adapter: EditAlbumAdapter
) : ItemChangeListener<String> {
    override fun onItemChanged(position: Int, t: String) {
        KeyboardUtils.hideKeyboard(fragment.activity)
        adapter.getItemOrNull(position)?.let {
            // Removal matches by element equality. Nothing happens when uploadBean or its album
            // list is null.
            fragment.uploadBean?.photoalbum?.remove(it)
        }
    }
}
