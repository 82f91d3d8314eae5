/*
 * Shows picked images in a list that ends with an "add" tile, lets the user delete, preview or
 * pick more images, and uploads the picks. The tile is one lazily created LocalMedia that
 * setDatas, addDatas and removeAt keep at the end while fewer than maxSelect images are held.
 * getSelectedMedia and getSelectableCount leave it out. onBindData treats any item with a null or
 * empty availablePath as the tile. initActions wires item clicks and the optional keyboard-hiding
 * listener, and openAlbum seeds the picker with the current images and replaces the list with what
 * comes back.
 */
package com.solvotec.taluo.function.main.adapter

import android.content.Context
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.QiNiuUploader
import app.common.UploadCallback
import com.calrolor.baselib.utils.setThrottledClickListener
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.picture.AlbumHelper
import com.calrolor.baselib.utils.picture.PictureSelectListener
import com.calrolor.baselib.utils.picture.AlbumResultBean
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.PItemSelectMoreImageBinding
import com.solvotec.taluo.function.multi.MultiMediaSwitchPageActivity
import com.solvotec.taluo.utils.ImageLoadUtils
import com.solvotec.taluo.utils.KeyboardUtils
import com.solvotec.taluo.utils.RoundBean
import com.solvotec.taluo.utils.tool.QiNiuUploadUtil
import com.luck.picture.lib.entity.LocalMedia
import androidutil.DimenUtils
import java.io.File
import listener.OnActivityResultListener
import com.luck.picture.lib.basic.PictureSelectionModel as PickerConfig

/**
 * 说明:选择多张图片的Adapter
 */
class SelectMoreImageAdapter(
    private val maxSelect: Int = 9,//最大选择图片数量
    private val mEnd: Float = 0f,//列表右边间隔
    private val mBottom: Float = 0f //列表底部边间隔
) :
    XRvBindingPureDataAdapter<LocalMedia>(R.layout.p_item_select_more_image) {

    companion object

    /**
     * Single shared tile instance, located in datas by remove, indexOf and contains, so every list
     * operation works on this one object.
     */
    private val mAddAppImgBean: LocalMedia by lazy {
        LocalMedia.create()
    }

    /**
     * Only initActions assigns this, and only when hideKeyboard is true; otherwise it stays null
     * and delete clicks report to nobody.
     */
    var resultListener: OnActivityResultListener? = null
        private set

    /**
     * 获取选择的图片
     */
    fun getSelectedMedia(): MutableList<LocalMedia> {
        // Works on a copy, so dropping the tile here leaves the adapter's own list untouched.
        return datas.toMutableList().apply {
            remove(mAddAppImgBean)
        }
    }

    /**
     * 获取已选择的图片数量
     */
    fun getSelectableCount(): Int {
        // With 3 images plus the tile, indexOf finds it and the result is 4 - 1 = 3; with 9 images
        // there is no tile and the result is 9.
        val indexOf = datas.indexOf(mAddAppImgBean)
        return if (indexOf == -1) {
            datas.size
        } else {
            datas.size - 1
        }
    }

    override fun onBindData(holder: XRvBindingHolder, position: Int, data: LocalMedia) {
        val itemBinding = holder.binding as PItemSelectMoreImageBinding
        itemBinding.imagePrimary.setVisibleOrGone(!data.availablePath.isNullOrEmpty())
        val empty = data.availablePath.isNullOrEmpty()
        if (empty) {
            ImageLoadUtils.loadRoundedResource(
                itemBinding.imageSecondary,
                R.mipmap.ic_select_image_more,
                RoundBean.of(2f)
            )
            itemBinding.textLabel.setVisibleOrGone(true)
            // This branch is the tile, so size minus one counts the images: 3 images plus the tile
            // gives "3/9张".
            val text = "${datas.size - 1}/${maxSelect}张"
            itemBinding.textLabel.text = text
        } else {
            itemBinding.textLabel.setVisibleOrGone(false)
            ImageLoadUtils.loadRoundBeanImage(
                itemBinding.imageSecondary,
                data.availablePath,
                100f,
                100f,
                RoundBean.of(2f)
            )
        }

        // The delete icon is visible only on real images; it reports request code 1111 with the
        // position captured at bind time, then removes the item.
        itemBinding.imagePrimary.setThrottledClickListener {
            resultListener?.onActivityResult(1111, position, data)
            removeItem(data)
        }

        val itemLayout = itemBinding.parentLayout
        val layoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
        // Margins are converted from dp on every bind and applied to every item, the tile
        // included.
        val maxMargin = DimenUtils.dpToPx(holder.itemView.context, mEnd)
        layoutParams.marginEnd = maxMargin
        layoutParams.bottomMargin = DimenUtils.dpToPx(holder.itemView.context, mBottom)
        itemLayout.layoutParams = layoutParams

    }

    /**
     * 设置条目点击事件
     * @param hideKeyboard 点击条目和删除图片时,是否隐藏软键盘
     */
    fun initActions(activity: AppCompatActivity, hideKeyboard: Boolean = true) {
        setOnItemClickListener { view, _, position ->
            if (hideKeyboard) {
                KeyboardUtils.hideKeyboard(activity)
            }
            // The position can point past the list after a change, so a missing item ends the
            // click.
            val data = getItemOrNull(position) ?: return@setOnItemClickListener
            // An empty path means the tile, which opens the album; a real image opens the
            // full-screen preview.
            if (data.availablePath.isNullOrEmpty()) {
                openAlbum(activity)
            } else {
                MultiMediaSwitchPageActivity.startWithImage(view.context, data.availablePath)
            }
        }
        if (hideKeyboard) {
            resultListener = object : OnActivityResultListener {
                override fun onActivityResult(requestCode: Int, position: Int, data: Any) {
                    KeyboardUtils.hideKeyboard(activity)
                }

            }
        }
    }

    /**
     * 打开相册选择图片
     */
    fun openAlbum(activity: AppCompatActivity) {
        val listener = object : PictureSelectListener() {
            override fun onConfig(config: PickerConfig) {
                config.setSelectedData(getSelectedMedia())
            }

            override fun onResult(result: List<AlbumResultBean>) {

            }

            override fun onMediaResult(result: List<LocalMedia>) {
                // The picker result replaces the whole list, and setDatas puts the tile back if
                // there is room.
                setDatas(result)
            }

        }
        AlbumHelper.onSelectPicture(
            activity,
            maxSelect,
            listener
        )
    }

    /**
     * 上传图片
     */
    fun uploadImages(
        context: Context,
        owner: LifecycleOwner,
        onResult: (result: List<String>) -> Unit
    ) {
        // Keyed by path, so two items with the same file add one upload entry.
        val fileMap = ArrayMap<String, QiNiuUploadUtil.UploadFileBean>()
        datas.forEach { data ->
            val validPath = DimenUtils.getValidImagePath(data.availablePath)
            // Items without a usable local file, such as the tile, are dropped, so the result can
            // hold fewer names than there are images.
            if (validPath == null) {
                //找不到本地图片,跳过
                return@forEach
            }
            val uploadFileBean =
                QiNiuUploadUtil.UploadFileBean.createImageBean(File(validPath))
            fileMap.put(validPath, uploadFileBean)
        }
        QiNiuUploader(owner, context)
            .clearFiles().addFiles(fileMap)
            .setCallback(object : UploadCallback() {
                override fun onSuccess(fileBeans: ArrayMap<String, QiNiuUploadUtil.UploadFileBean>) {
                    // Names come in the map's iteration order, which ArrayMap bases on key hashes,
                    // so it can differ from the on-screen order.
                    onResult.invoke(fileBeans.values.map { it.uploadFileName }.toList())
                }
            }).start()
    }


    /**
     * autoNotify is ignored and the whole list always refreshes. For example, 7 images plus the
     * tile, with 2 added, gives 9 images and no tile.
     */
    override fun addDatas(newDatas: List<LocalMedia>, autoNotify: Boolean) {
        datas.remove(mAddAppImgBean)
        datas.addAll(newDatas)
        if (datas.size < maxSelect) datas.add(mAddAppImgBean)
        notifyDataSetChanged()
    }

    override fun removeAt(index: Int): Boolean {
        // The tile is appended before removing, so deleting from a full list of 9 leaves 8 images
        // plus the tile. The index is still valid because the tile goes at the end.
        if (datas.contains(mAddAppImgBean).not()) datas.add(mAddAppImgBean)
        datas.removeAt(index)
        notifyDataSetChanged()
        return true
    }

    override fun setDatas(list: List<LocalMedia>, autoNotify: Boolean) {
        // The add tile is appended after the images; with 3 picked images and maxSelect 9, the
        // adapter holds 4 items.
        val items = list.toMutableList()
        // With exactly maxSelect images no tile is added, so the user cannot pick more.
        if (items.size < maxSelect) items.add(mAddAppImgBean)
        super.setDatas(items, autoNotify)
    }
}
