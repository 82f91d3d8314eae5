/*
 * Receives picker outcomes, and only onResult must be overridden. AlbumHelper's onSelectPicture
 * overloads hand the selection model to onConfig after setting the max count and before launch.
 */
package com.calrolor.baselib.utils.picture

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelectionModel

/**
 * 图片选取返回监听
 */
abstract class PictureSelectListener {
    /**
     * 图片选取返回
     *
     * @param result 选取的图片列表
     */
    abstract fun onResult(result: List<AlbumResultBean>)

    /**
     * 图片选取返回
     *
     * @param result 选取的图片列表
     */
    open fun onMediaResult(result: List<LocalMedia>){}

    /**
     * 选取结果为空时回调
     */
    open fun onNoResult(){}

    open fun onCancel(){}

    open fun onConfig(config: PictureSelectionModel){}
}
