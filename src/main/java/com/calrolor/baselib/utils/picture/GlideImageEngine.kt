package com.calrolor.baselib.utils.picture

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import db.l_2

/**
 * glide加载图片
 */
internal class GlideImageEngine : l_2 {
    /**
     * Only full loading is used by the cropper here; the sized bitmap request in a() is left
     * empty.
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The call argument is never invoked, so anything that waits on it gets no result.
     */
    override fun a(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: l_2.a_2
    ) {
        // 空实现
    }

}
