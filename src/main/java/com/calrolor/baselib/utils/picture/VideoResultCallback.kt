/*
 * Delivers video picker results to a PictureSelectListener the same way PictureResultCallback does
 * for images: null or empty results go to onNoResult, others arrive first as path beans and then
 * as the raw list, and cancel is forwarded.
 */
package com.calrolor.baselib.utils.picture

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class VideoResultCallback(private val listener: PictureSelectListener) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // A null list and an empty list are treated alike, so onResult is never called with an
        // empty list.
        if (result.isNullOrEmpty()) listener.onNoResult()
        else {
            listener.onResult(
                ArrayList<AlbumResultBean>().apply{
                    result.forEach{ localMedia->
                        add(AlbumResultBean(localMedia.availablePath))
                    }
                }
            )
            // Each entry is mapped one-to-one through localMedia.availablePath, and the raw list is then
            // passed on.
            listener.onMediaResult(result)
        }
    }

    override fun onCancel() {
        listener.onCancel()
    }
}
