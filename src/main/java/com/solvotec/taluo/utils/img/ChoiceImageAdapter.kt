/*
 * Manages a grid of picked images: the real images come first, followed by at most one trailing
 * placeholder item with status 1 whose add button opens the album. Album picks go through
 * appendImages and deletions go through removeImageAt. Both end in updatePlaceholder, which
 * re-adds the placeholder while the list is under the limit and then refreshes the view. After
 * each change the listener gets getSelectedImages, a copy of the list without the placeholder. The
 * limit is maxCount, or 9 when StringUtils.orDefault falls back for a null maxCount.
 */
package com.solvotec.taluo.utils.img

import json.JsonUtil
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.Logger
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.AdapterChoiceImageBinding
import com.solvotec.taluo.utils.ImageLoadUtils as ImageLoader
import java.io.File
import util.StringUtils

class ChoiceImageAdapter(
    private val activity: AppCompatActivity, private val maxCount: Int?, private val selectListener: OnSelectListener?
) : XRvBindingPureDataAdapter<ImageDTO>(R.layout.adapter_choice_image) {

    /**
     * Deletes the tapped image, then reports only the real images, so the listener never sees the
     * placeholder.
     */
    private fun onDeleteClick(position: Int, view: View) {
        removeImageAt(position)
        selectListener?.onImagesSelected(getSelectedImages())
    }

    private fun onAddClick(view: View) {
        val currentCount = datas.size
        val max = StringUtils.orDefault(maxCount, 9)

        // The add button is only shown on the placeholder, so datas normally includes it. With max
        // 9, eight images plus the placeholder give size 9 and land here, and so do nine real
        // images with no placeholder.
        if (currentCount >= max) {
            // Picking is allowed only when the last allowed slot holds the placeholder, so a full
            // list of real images makes the tap do nothing. In the allowed case max - size + 1
            // asks for exactly 1 image.
            val last = datas[max - 1]
            if (last.status == 1) {
                AlbumHelper.onSelectPicture(
                    activity, max - datas.size + 1, object : PictureSelectListener() {
                        override fun onResult(list: List<AlbumResultBean>) {
                            val addList: MutableList<ImageDTO> = ArrayList()
                            list.forEach {
                                // Results with a null or empty mediaUrl are dropped rather than
                                // turned into files.
                                if (!it.mediaUrl.isNullOrEmpty()) {
                                    addList.add(ImageDTO(File(StringUtils.orDefault(it.mediaUrl, ""))))
                                }
                            }
                            appendImages(addList)
                            getSelectListener()?.onImagesSelected(getSelectedImages())
                        }
                    }
                )
            }
        } else {
            // The request count equals the free slots. With 3 images plus the placeholder (size 4)
            // and max 9, it asks for 9 - 4 + 1 = 6, because the +1 cancels out the placeholder.
            AlbumHelper.onSelectPicture(
                activity, max - datas.size + 1, object : PictureSelectListener() {
                    override fun onResult(list: List<AlbumResultBean>) {
                        val addList: MutableList<ImageDTO> = ArrayList()
                        list.forEach {
                            if (!it.mediaUrl.isNullOrEmpty()) {
                                addList.add(ImageDTO(File(StringUtils.orDefault(it.mediaUrl, ""))))
                            }
                        }
                        appendImages(addList)
                        getSelectListener()?.onImagesSelected(getSelectedImages())
                    }
                }
            )
        }
    }

    /**
     * A null list is ignored. Otherwise the placeholder is taken off the end first, so new images
     * follow the real ones, and updatePlaceholder puts it back if room remains.
     */
    fun appendImages(list: List<ImageDTO>?) {
        if (list == null) return
        if (datas.size > 0) {
            val end = datas[datas.size - 1]
            if (end.status == 1) {
                datas.removeAt(datas.size - 1)
            }
        }
        val start = datas.size
        // The view is refreshed even for an empty pick so the placeholder is restored.
        datas.addAll(list)
        updatePlaceholder()
    }

    /**
     * Returns a new list, so callers can keep or change it without touching the adapter's data.
     */
    fun getSelectedImages(): List<ImageDTO> {
        val list: MutableList<ImageDTO> = java.util.ArrayList()
        list.addAll(datas)
        if (list.size > 0) {
            val end = list[list.size - 1]
            if (end.status == 1) {
                list.removeAt(list.size - 1)
            }
        }
        Logger.e("getList", JsonUtil.toJson(list))
        return list
    }

    fun getSelectListener(): OnSelectListener? {
        return selectListener
    }

    // An item with status 1 is the trailing "add" placeholder
    fun updatePlaceholder() {
        Logger.e("listData==", JsonUtil.toJson(datas) + maxCount)
        // A placeholder is added only below the limit and only if the last item is not one
        // already, which keeps at most one at the end. With 9 real images and max 9, no add button
        // is shown.
        if (datas.size < StringUtils.orDefault(maxCount, 9)) {
            if (datas.size > 0) {
                if (datas[datas.size - 1].status != 1) {
                    datas.add(ImageDTO(null, 1))
                }
            } else {
                Logger.e("listData==", JsonUtil.toJson(datas) + maxCount)
                datas.add(ImageDTO(null, 1))
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, dto: ImageDTO) {
        val binding = holder.binding as AdapterChoiceImageBinding

        // The placeholder has no file, so image loading is skipped for it.
        if (dto.status != 1) {
            ImageLoader.load(binding.ivImage, dto.file, 4)
        }

        binding.imageLayout.visibility = if (dto.status == 1) View.INVISIBLE else View.VISIBLE
        binding.ivAdd.visibility = if (dto.status == 1) View.VISIBLE else View.INVISIBLE

        // The position captured here is the one from bind time. updatePlaceholder refreshes the
        // view after every insert or removal.
        binding.ivDelete.setOnClickListener { view -> onDeleteClick(position, view) }
        binding.ivAdd.setOnClickListener { view -> onAddClick(view) }
    }

    /**
     * Removing from a full list reopens a slot: 9 images at max 9 drop to 8, and updatePlaceholder
     * appends the add item.
     */
    fun removeImageAt(position: Int) {
        datas.removeAt(position)
        updatePlaceholder()
    }

    /**
     * Called with the real images after every pick or deletion.
     */
    interface OnSelectListener {
        fun onImagesSelected(list: List<ImageDTO>)
    }
}
