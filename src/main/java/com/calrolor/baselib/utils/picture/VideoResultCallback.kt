package com.calrolor.baselib.utils.picture

import com.luck.picture.lib.entity.LocalMedia
import k8.n_2

internal class VideoResultCallback(private val listener: PictureSelectListener) : n_2 {
    override fun a(result: java.util.ArrayList<LocalMedia>?) {
        // Same contract as PictureResultCallback: an empty or null result goes to onNoResult
        // alone.
        if (result.isNullOrEmpty()) listener.onNoResult()
        else {
            listener.onResult(
                ArrayList<AlbumResultBean>().apply{
                    result.forEach{ localMedia->
                        add(AlbumResultBean(localMedia.d()))
                    }
                }
            )
            // Each entry is mapped one-to-one through localMedia.d(), and the raw list is then
            // passed on.
            listener.onMediaResult(result)
        }
    }

    override fun onCancel() {
        listener.onCancel()
    }
}
