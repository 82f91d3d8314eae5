/*
 * Turns image picker results into PictureSelectListener calls: a null or empty list goes to
 * onNoResult, otherwise onResult gets one AlbumResultBean per item from availablePath, then
 * onMediaResult gets the raw list; cancel passes straight through.
 */
package com.calrolor.baselib.utils.picture

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 图片选取返回
 */
internal class PictureResultCallback(private val listener: PictureSelectListener) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) listener.onNoResult()
        else {
            listener.onResult(
                ArrayList<AlbumResultBean>().apply{
                    result.forEach{ localMedia->
                        add(AlbumResultBean(localMedia.availablePath))
                    }
                }
            )
            listener.onMediaResult(result)
        }
    }

    override fun onCancel() {
        listener.onCancel()
    }
}
